/*
 * Static helpers that build SQL paging and LIKE fragments and read typed column values from a
 * Cursor by column name.
 */
package com.solnero.filemanager.util;

import android.database.Cursor;

import java.util.Locale;

public class DatabaseUtil {

    private DatabaseUtil() {

    }

    public static String getPageString(int currentPage, int pageSize) {
        // Pages are 1-based: page 3 with size 20 gives limit 20 offset 40, and page 1 gives offset
        // 0; the surrounding spaces let the fragment be appended straight onto a query.
        return String.format(Locale.getDefault(), " limit %d offset %d ", pageSize, ((currentPage - 1) * pageSize));
    }

    public static String getLimitString(int limit, int offset) {
        return String.format(Locale.getDefault(), " limit %d offset %d ", limit, offset);
    }

    public static String getLikeValue(String key) {
        // Wraps key for a substring match, so any % or _ inside key still acts as a LIKE wildcard.
        return "%" + key + "%";
    }

    /**
     * These getters read whichever row the cursor currently points at, so the caller must position
     * it first.
     */
    public static String getCursorString(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    public static int getCursorInt(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    public static long getCursorLong(Cursor cursor, String columnName) {
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }

    public static float getCursorFloat(Cursor cursor, String columnName) {
        return cursor.getFloat(cursor.getColumnIndex(columnName));
    }

    public static boolean getCursorBoolean(Cursor cursor, String columnName) {
        // Only a stored 1 maps to true; 0 or any other integer gives false.
        return cursor.getInt(cursor.getColumnIndex(columnName)) == 1;
    }

}
