/*
 * Stores two boolean user settings in one private preferences file named HDPDF, behind a lazily
 * created singleton. The first getInstance call sets up the static preferences and the shared
 * editor together. Each public setter writes through that editor and commits. Each getter reads
 * with a default of false.
 */
package com.solnero.androidpdfchanger.pdfConverter.utils;

import android.content.Context;
import android.content.SharedPreferences;

//用于操作Android的共享偏好设置SharedPreferences
//来实现存储和检索设置和用户数据
//写入偏好设置时必须调用commit()或apply()方法才能生效。
public class SharedFileUtils {
    private static SharedPreferences mSharedPreferences;
    /**
     * One editor is reused for every write, and each put commits at once, so the value is stored
     * before the setter returns.
     */
    private static SharedPreferences.Editor mEditor;
    private static SharedFileUtils instance;

    /**
     * Uses double-checked creation: only the first caller's context opens the file, and contexts
     * passed on later calls are ignored.
     */
    public static SharedFileUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedFileUtils.class) {
                if (instance == null) {
                    instance = new SharedFileUtils();
                    mSharedPreferences = context.getSharedPreferences("HDPDF", Context.MODE_PRIVATE);
                    mEditor = mSharedPreferences.edit();
                }
            }
        }
        return instance;
    }

    private String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    private int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    private long getLong(String key, Long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    private void putString(String key, String value) {
        mEditor.putString(key, value).commit();
    }

    private void putInt(String key, int value) {
        mEditor.putInt(key, value).commit();
    }

    private void putBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value).commit();
    }

    private void putLong(String key, long value) {
        mEditor.putLong(key, value).commit();
    }

    /**
     * Returns false until setAllowedProtocol has stored a value.
     */
    public boolean getAllowedProtocol() {
        return getBoolean("AllowedProtocol", false);
    }

    public void setAllowedProtocol(boolean allowedProtocol) {
        putBoolean("AllowedProtocol", allowedProtocol);
    }

    //保存原文件
    public void setSaveOldFile(boolean saveOldFile) {
        putBoolean("SaveOldFile", saveOldFile);
    }

    /**
     * Returns false when no value has been saved yet.
     */
    public boolean getSaveOldFile() {
        return getBoolean("SaveOldFile", false);
    }
}
