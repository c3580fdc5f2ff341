/*
 * Builds absolute directory paths under app-specific storage or the shared storage root, using
 * external storage when its state is MEDIA_MOUNTED and the app's internal files or cache directory
 * otherwise. Each public method returns a String path derived from the stored Context, and
 * processPath joins a root with an optional sub-path.
 */
package com.solnero.filemanager.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class BaseDirHelper {

    /**
     * Every lookup reads its directories from this Context, which is stored exactly as passed to
     * the constructor.
     */
    private final Context mAppContext;

    public BaseDirHelper(Context context) {
        mAppContext = context;
    }

    ///////////////////////////////////////////////////////////////////////////
    // App 内部存储目录
    // 路径为：/sdcard/Android/data/包名/files/dirName
    ///////////////////////////////////////////////////////////////////////////
    public String getAppInnerPath(String dirName) {
        String path = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalFilesDir already appends dirName itself, so only the internal fallback
            // goes through processPath; a null result here also falls through to that fallback.
            final File file = mAppContext.getExternalFilesDir(dirName);
            if (file != null) {
                path = file.getAbsolutePath();
            }
        }
        return path == null ? processPath(mAppContext.getFilesDir().getAbsolutePath(), dirName) : path;
    }


    ///////////////////////////////////////////////////////////////////////////
    // App 内部缓存目录
    // 路径为：/sdcard/Android/data/包名/cache/dirName
    ///////////////////////////////////////////////////////////////////////////
    public String getAppInnerCache(String dirName) {
        String path = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir takes no sub-directory argument, so dirName is appended by
            // processPath in both branches.
            File externalCacheDir = mAppContext.getExternalCacheDir();
            if (externalCacheDir != null) {
                path = externalCacheDir.getAbsolutePath();
                return processPath(path, dirName);
            }
        }
        return processPath(mAppContext.getCacheDir().getAbsolutePath(), dirName);
    }



    ///////////////////////////////////////////////////////////////////////////
    // sd card 存储目录
    // 路径为：/sdcard
    ///////////////////////////////////////////////////////////////////////////
    public String getSdDir() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            // When external storage is not mounted, the internal files directory stands in for the
            // shared root, so getSdDirPath builds under it as well.
            return mAppContext.getFilesDir().getAbsolutePath();
        }
    }

    public String getSdDirPath(String dirPath) {
        return processPath(getSdDir(), dirPath);
    }

    /**
     * Adds a separator only when endPath lacks a leading one: root /a with b or /b gives /a/b, and
     * a null or empty endPath returns /a unchanged.
     */
    private String processPath(String rootPath, String endPath) {
        return TextUtils.isEmpty(endPath) ? rootPath : rootPath + (endPath.startsWith(File.separator) ? endPath : File.separator + endPath);
    }

}
