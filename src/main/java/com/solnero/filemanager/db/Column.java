package com.solnero.filemanager.db;

/**
 * One column of a {@link DBTable}: its name, type and constraint as they go into CREATE TABLE.
 */
public class Column {

    public enum Constraint {
        PRIMARY_KEY_AUTO("PRIMARY KEY AUTOINCREMENT"),
        NOT_NULL("NOT NULL"),
        UNIQUE("UNIQUE");

        final String sql;

        Constraint(String sql) {
            this.sql = sql;
        }
    }

    public enum DataType {
        INTEGER, TEXT, REAL, BLOB
    }

    final String name;
    final Constraint constraint;
    final DataType dataType;

    public Column(String name, Constraint constraint, DataType dataType) {
        this.name = name;
        this.constraint = constraint;
        this.dataType = dataType;
    }

    String toSql() {
        return constraint == null ? name + " " + dataType.name() : name + " " + dataType.name() + " " + constraint.sql;
    }
}
