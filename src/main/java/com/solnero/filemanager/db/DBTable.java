package com.solnero.filemanager.db;

import java.util.ArrayList;
import java.util.List;

/**
 * A table's name and columns, built column by column; {@link #getCreateSql()} gives its CREATE TABLE statement.
 */
public class DBTable {

    private final String tableName;
    private final List<Column> columns = new ArrayList<>();

    public DBTable(String tableName) {
        this.tableName = tableName;
    }

    public DBTable addColumn(String name, Column.Constraint constraint, Column.DataType dataType) {
        columns.add(new Column(name, constraint, dataType));
        return this;
    }

    public DBTable addColumn(String name, Column.DataType dataType) {
        return addColumn(name, null, dataType);
    }

    public String getTableName() {
        return tableName;
    }

    public String getCreateSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (");
        for (int i = 0; i < columns.size(); i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(columns.get(i).toSql());
        }
        return sql.append(")").toString();
    }
}
