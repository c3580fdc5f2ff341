/*
 * Base data-access class wrapping one writable SQLiteDatabase taken from the DBHelper singleton,
 * offering insert, replace, update, delete, raw SQL, query and transaction helpers to subclasses.
 * Most write helpers skip work on a closed database and log exceptions instead of throwing, so
 * callers learn of failure only from a return value.
 */
package com.solnero.filemanager.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class BaseTbDao {

    private Context mContext;

    protected SQLiteDatabase database;

    public BaseTbDao(Context context) {
        // Keeps the application context rather than the caller's, so the DAO does not hold an
        // activity.
        mContext = context.getApplicationContext();
        database = getWsd();
    }

    public SQLiteDatabase getDataBase() {
        return database;
    }

    private SQLiteDatabase getWsd() {
        return DBHelper.getInstance(mContext).getWritableDatabase();
    }

    protected long insert(String table, ContentValues contentValues) {

        // -1 is returned when contentValues is null, the database is closed, or insertOrThrow
        // throws.
        long num = -1;

        try {
            if (null != contentValues && database.isOpen()) {
                num = database.insertOrThrow(table, null, contentValues);
            }
        } catch (Exception e) {
            Log.e("BaseTbDao", "insert error:  " + e);
        }
        return num;
    }

    protected long replace(String table, ContentValues contentValues) {

        long num = -1;

        try {
            if (null != contentValues && database.isOpen()) {
                // replaceOrThrow removes a row with a conflicting unique key and inserts the new
                // one; the new row id, or -1 on any failure, is returned.
                num = database.replaceOrThrow(table, null, contentValues);
            }
        } catch (Exception e) {
            Log.e("BaseTbDao", "replace error:  " + e);
        }
        return num;
    }

    protected void update(String table, ContentValues contentValues, String whereClause, String[] whereArgs) {
        try {
            if (database.isOpen()) {
                database.update(table, contentValues, whereClause, whereArgs);
            }
        } catch (Exception e) {
            Log.e("BaseTbDao", "update error:  " + e);
        }
    }

    protected int delete(String table, String whereClause, String[] whereArgs) {
        // Stays 0 on a closed database or an error, so 0 cannot tell failure from no matching
        // rows.
        int effectIndex = 0;
        try {
            if (database.isOpen()) {
                effectIndex = database.delete(table, whereClause, whereArgs);
            }
        } catch (Exception e) {
            Log.e("BaseTbDao", "delete error:  " + e);
        }
        return effectIndex;
    }


    protected void execSQL(String sql) {

        try {
            if (database.isOpen())
                database.execSQL(sql);

        } catch (Exception e) {
            Log.e("BaseTbDao", "execSQL error:  " + e);
        }
    }

    /**
     * Not guarded by isOpen; returns null if rawQuery throws, and the caller must close a returned
     * cursor.
     */
    protected Cursor Query(String sql, String[] selectionArgs) {

        Cursor cursor = null;

        try {
            cursor = database.rawQuery(sql, selectionArgs);
        } catch (Exception e) {

            e.printStackTrace();
        }

        return cursor;
    }


    protected Cursor Query(String sql) {

        return this.Query(sql, null);
    }

    /**
     * Call order is beginTransaction, the writes, setTransactionSuccessful, then endTransaction;
     * endTransaction rolls back if setTransactionSuccessful was not reached.
     */
    protected void beginTransaction() {
        database.beginTransaction();
    }

    protected void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    protected void endTransaction() {
        database.endTransaction();
    }

    /**
     * Asks DBHelper for the writable database again and closes that instance, printing any
     * exception.
     */
    public void closeDB() {

        try {
            database = getWsd();
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
