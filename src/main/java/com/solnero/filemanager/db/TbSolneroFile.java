/*
 * Keeps a catalogue of scanned files in one database table and answers filtered queries over it.
 * Rows go in through addFile, addFiles or refreshFiles, which turn each FileEntityV2 into
 * ContentValues. They come back through getFiles, getFile or getAllFiles, which build SQL text and
 * map each cursor row back with getDbData. makeCondition is the shared filter builder:
 * refreshFiles uses it to pick rows to delete, and getFiles uses it to pick rows to return.
 * Database access and transactions go through BaseTbDao, and callers share one instance from
 * getInstance.
 */
package com.solnero.filemanager.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.solnero.filemanager.bean.FileEntityV2;
import com.solnero.filemanager.util.DatabaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 文件表操作类
 */

public class TbSolneroFile extends BaseTbDao {
    public final static String TABLE_NAME = "tb_hundun_file";

    public final static String ID = "file_id";
    public final static String NAME = "file_name";
    public final static String PATH = "file_path";
    public final static String TYPE = "file_type";
    public final static String SIZE = "file_size";
    public final static String TIME = "file_time";
    public final static String LOCATION = "file_location";

    //创建表
    public final static DBTable TABLE = new DBTable(TABLE_NAME)
            .addColumn(ID, Column.Constraint.PRIMARY_KEY_AUTO, Column.DataType.INTEGER)
            .addColumn(NAME, Column.Constraint.NOT_NULL, Column.DataType.TEXT)
            .addColumn(PATH, Column.Constraint.UNIQUE, Column.DataType.TEXT)
            .addColumn(TYPE, Column.Constraint.NOT_NULL, Column.DataType.TEXT)
            .addColumn(SIZE, Column.Constraint.NOT_NULL, Column.DataType.INTEGER)
            .addColumn(TIME, Column.Constraint.NOT_NULL, Column.DataType.INTEGER)
            .addColumn(LOCATION, Column.DataType.TEXT);

    private static TbSolneroFile instance;

    /**
     * Lazily creates the shared instance. The context from the first call is the one used, and
     * later contexts are ignored; synchronized so concurrent first calls build only one instance.
     */
    public static synchronized TbSolneroFile getInstance(Context context) {
        if (instance == null) {
            instance = new TbSolneroFile(context);
        }
        return instance;
    }

    /**
     * The index covers path, time and size together; being UNIQUE, it rejects two rows that share
     * all three values.
     */
    public static String getIndexSql() {
        return String.format("CREATE UNIQUE INDEX index_file ON %1$s( %2$s,%3$s,%4$s )",
                TABLE_NAME, PATH, TIME, SIZE);
    }

    public TbSolneroFile(Context context) {
        super(context);
    }

    /**
     * 插入文件
     */
    public long addFile(FileEntityV2 fileInfo) {
        return insert(TABLE_NAME, getContentValues(fileInfo));
    }

    /**
     * 批量插入文件，列表为空时清空表
     */
    public boolean addFiles(List<FileEntityV2> fileList) {
        boolean isSuc = false;
        // A null or empty list clears the whole table instead of inserting, and the result reports
        // whether any row was removed.
        if (fileList == null || fileList.isEmpty()) {
            return delete(TABLE_NAME, null, null) > 0;
        }
        try {
            // All inserts share one transaction. setTransactionSuccessful is reached only if the
            // loop finishes without throwing, and endTransaction runs in finally either way.
            beginTransaction();
            for (FileEntityV2 info : fileList) {
                ContentValues contentValues = getContentValues(info);
                long result = insert(TABLE_NAME, contentValues);
                // A result above -1 counts as an inserted row, so true means at least one insert
                // succeeded even if others did not.
                if (result > -1) {
                    isSuc = true;
                }
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
        return isSuc;
    }

    /**
     * 按路径删除
     */
    public boolean deleteFile(String id) {
        // Despite the parameter name, the value is matched against file_path. A null or empty
        // argument returns false without touching the table.
        return !TextUtils.isEmpty(id) && delete(TABLE_NAME, PATH + " = ?  ", new String[]{id}) > 0;
    }

    /**
     * 刷新文件数据，并删除符合条件但不在列表中的数据
     */
    public boolean refreshFiles(List<FileEntityV2> fileList, ArrayList<String> fileTypes,
                                String name, ArrayList<String> paths) {
        boolean isSuc = false;
        // With no entries, every row matching the filter is deleted, which empties that filtered
        // view.
        if (fileList == null || fileList.isEmpty()) {
            Condition condition = makeCondition(fileTypes, name, paths, true);
            return delete(TABLE_NAME, condition.selectionStr, condition.selectionArgs) > 0;
        }
        try {
            beginTransaction();
            StringBuilder pathStr = new StringBuilder();
            for (FileEntityV2 info : fileList) {
                // 路径中的单引号需转义
                pathStr.append("'").append(String.valueOf(info.path).replace("'", "''")).append("'").append(",");
                // replace is used rather than insert, so an entry whose path already exists takes
                // the place of that row instead of failing on the unique path column.
                long result = replace(TABLE_NAME, getContentValues(info));
                if (result > -1) {
                    isSuc = true;
                }
            }
            // Drops the trailing comma; the list is non-empty here, so at least one entry precedes
            // it. For two files the text reads '/d/a.pdf','/d/b.pdf'.
            pathStr = new StringBuilder(pathStr.substring(0, pathStr.length() - 1));
            // isRefresh=true keeps ORDER BY out of the text, because this condition becomes a
            // DELETE clause and has the NOT IN test appended after it.
            Condition condition = makeCondition(fileTypes, name, paths, true);
            condition.selectionStr += " AND " + PATH + " NOT IN(" + pathStr + ")";
            // Removes rows that match the filter but whose path is not in the new list, so the
            // table mirrors the latest scan for that filter.
            int retDel = delete(TABLE_NAME, condition.selectionStr, condition.selectionArgs);
            if (retDel > 0) {
                isSuc = true;
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
        return isSuc;
    }

    /**
     * 获取文件列表
     */
    public ArrayList<FileEntityV2> getFiles(ArrayList<String> fileTypes, String name,
                                            ArrayList<String> dirList) {
        // The condition ends with ORDER BY file_time DESC, so results come newest first.
        Condition condition = makeCondition(fileTypes, name, dirList, false);
        StringBuilder selection = new StringBuilder(" WHERE ");
        selection.append(condition.selectionStr);
        return getAll(selection.toString(), condition.selectionArgs);
    }

    /**
     * 拼接查询条件
     *
     * @param fileTypes 文件类型
     * @param name      文件名关键字
     * @param dirList   路径关键字
     * @param isRefresh 为true时不加排序
     */
    private Condition makeCondition(ArrayList<String> fileTypes, String name,
                                    ArrayList<String> dirList, boolean isRefresh) {
        // Example: types [pdf, doc], name "rep" and dirList ["/a"] give roughly "( file_type = ?
        // OR file_type = ? ) AND file_name like ? AND ( file_path like ? ) AND file_size > ?
        // COLLATE NOCASE". The args are pdf, doc, the like value of rep, the like value of /a, and
        // "0", so each ? lines up with one arg in append order.
        StringBuilder typeCondition = new StringBuilder();
        ArrayList<String> args = new ArrayList<>();
        if (fileTypes != null && !fileTypes.isEmpty()) {
            for (String fileType : fileTypes) {
                typeCondition.append("file_type = ? ").append(" OR ");
                args.add(fileType);
            }
            // Cuts the last " OR " (four characters) that the loop leaves behind.
            if (typeCondition.toString().endsWith(" OR ")) {
                typeCondition = new StringBuilder(typeCondition.substring(0,
                        typeCondition.length() - 4));
            }
            typeCondition = new StringBuilder("( " + typeCondition + " ) ");
        } else {
            // Without types the clause starts with the always-true 1, so every later part can
            // begin with AND.
            typeCondition.append(" 1 ");
        }
        if (!TextUtils.isEmpty(name)) {
            typeCondition.append(" AND file_name like ? ");
            args.add(DatabaseUtil.getLikeValue(name));
        }
        String selectionStr;
        if (dirList != null && !dirList.isEmpty()) {
            StringBuilder fileInfoCondition = new StringBuilder();
            for (String path : dirList) {
                // An empty entry adds neither SQL nor an arg. If every entry is empty, no path
                // clause is added at all.
                if (!TextUtils.isEmpty(path)) {
                    fileInfoCondition.append("file_path like ? ").append(" OR ");
                    args.add(DatabaseUtil.getLikeValue(path));
                }
            }
            if (fileInfoCondition.toString().endsWith(" OR ")) {
                fileInfoCondition = new StringBuilder(fileInfoCondition.substring(0,
                        fileInfoCondition.length() - 4));
            }
            if (fileInfoCondition.length() > 0) {
                StringBuilder sb = new StringBuilder("( " + fileInfoCondition + " ) ");
                typeCondition.append(" AND ").append(sb);
            }
        }
        //只取大于0KB的
        typeCondition.append(" AND file_size  > ?  ");
        // Bound as the string "0". Every condition built here ends with this size test.
        args.add("0");
        typeCondition.append(" COLLATE NOCASE ");
        // ORDER BY fits only the SELECT in getFiles, not the DELETE in refreshFiles.
        if (!isRefresh) {
            typeCondition.append(" ORDER BY file_time DESC");
        }
        selectionStr = typeCondition.toString();
        String[] selectionArgs = args.toArray(new String[args.size()]);
        Condition condition = new Condition();
        condition.selectionStr = selectionStr;
        condition.selectionArgs = selectionArgs;
        return condition;
    }

    /**
     * 返回全部数据
     */
    public ArrayList<FileEntityV2> getAllFiles() {
        // A null selection makes getAll read the whole table.
        return getAll(null, null);
    }

    /**
     * 根据唯一id 来查询文件
     */
    public FileEntityV2 getFile(String fileId) {
        // fileId is compared with the file_id column. getFirst returns null when no row matches.
        String sql = " WHERE " + ID + "=?";
        return getFirst(sql, new String[]{fileId});
    }

    private FileEntityV2 getFirst(String selection, String[] selectionArgs) {
        String sql;
        if (TextUtils.isEmpty(selection)) {
            sql = "SELECT * FROM " + TABLE_NAME;
        } else {
            sql = "SELECT * FROM " + TABLE_NAME + " " + selection;
        }
        FileEntityV2 fileInfo = null;
        Cursor cursor = Query(sql, selectionArgs);
        if (cursor != null) {
            // Only the first row is mapped, and the cursor is closed whether or not a row was
            // found.
            if (cursor.moveToFirst()) {
                fileInfo = getDbData(cursor);
            }
            cursor.close();
        }
        return fileInfo;
    }

    private ArrayList<FileEntityV2> getAll(String selection, String[] selectionArgs) {
        String sql;
        if (TextUtils.isEmpty(selection)) {
            sql = "SELECT * FROM " + TABLE_NAME;
        } else {
            sql = "SELECT * FROM " + TABLE_NAME + " " + selection;
        }
        ArrayList<FileEntityV2> mList = new ArrayList<>();
        Cursor cursor = Query(sql, selectionArgs);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                FileEntityV2 info = getDbData(cursor);
                // getDbData always returns a new object, so every row read is added.
                if (info != null) {
                    mList.add(info);
                }
            }
            cursor.close();
        }
        return mList;
    }

    /**
     * 将cursor处理成FileEntityV2
     */
    public static FileEntityV2 getDbData(Cursor cursor) {
        // file_id is not read, so entities loaded here carry no row id.
        FileEntityV2 info = new FileEntityV2();
        info.name = DatabaseUtil.getCursorString(cursor, NAME);
        info.path = DatabaseUtil.getCursorString(cursor, PATH);
        info.type = DatabaseUtil.getCursorString(cursor, TYPE);
        info.size = DatabaseUtil.getCursorLong(cursor, SIZE);
        info.time = DatabaseUtil.getCursorLong(cursor, TIME);
        info.setFromLocal(DatabaseUtil.getCursorString(cursor, LOCATION));
        return info;
    }

    /**
     * 将FileEntityV2处理成ContentValues的形式
     */
    private ContentValues getContentValues(FileEntityV2 fileInfo) {
        // file_id is left out so the database assigns it when the row is written.
        ContentValues values = new ContentValues();
        values.put(NAME, fileInfo.name);
        values.put(PATH, fileInfo.path);
        values.put(TYPE, fileInfo.type);
        values.put(SIZE, fileInfo.size);
        values.put(TIME, fileInfo.time);
        values.put(LOCATION, fileInfo.getFromLocal());
        return values;
    }

    /**
     * Pairs a WHERE fragment with its arguments, one argument for each ? in append order.
     */
    public static class Condition {
        public String selectionStr;
        public String[] selectionArgs;
    }
}
