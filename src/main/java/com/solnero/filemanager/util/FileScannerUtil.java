/*
 * Registers files with the Android media database, or removes entries for them, so that media
 * queries see the change. scanFile on Android 10 and later and every list method insert MediaStore
 * rows with path, title, size, modification time and MIME type, then call notifyChange once if at
 * least one insert succeeded; scanFile below Android 10 uses MediaScannerConnection instead. The
 * database work is passed as a lambda to ThreadPoolWrapper.excuseThread, exceptions are printed
 * rather than thrown, and no result reaches the caller.
 */
package com.solnero.filemanager.util;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

public final class FileScannerUtil {

    ///////////////////////////////////////////////////////////////////////////
    // 添加文件
    ///////////////////////////////////////////////////////////////////////////

    public static void scanFile(Context context, File file) {
        // From Android 10 the file is inserted directly into the Files table instead of being
        // scanned, and the insert itself tells the media database about the new file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            /**
             * 安卓10 手机上 disk/emulated/0 这种形式一般是不能识别的
             * 因此采用插入数据库的方式
             * 根据文件的路径向媒体数据库(Files)插入一条数据，需要提供两个字段 "_data" , "title"
             * 插入成功后也相当于告诉媒体数据库有一个新的文件需要其进行扫描，因此扫描就无需开启了
             * 最好采用 异步
             */
            ThreadPoolWrapper.getInstance().excuseThread(() -> {

                try {
                    String filename = file.getName();

                    String mimeType = FileUtils.getFileMimeType(file);

                    ContentValues contentValues = new ContentValues();

                    contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                    contentValues.put(MediaStore.MediaColumns.TITLE, FileUtils.getFileNameWithoutSuffix(filename));
                    contentValues.put(MediaStore.MediaColumns.SIZE, file.length());
                    // lastModified is in milliseconds while this column holds seconds, so 5,500 ms
                    // is stored as 5.
                    contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

                    Uri result = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);

                    // 刷新 UI
                    if (result != null) {
                        // notifyChange runs only when insert returned a Uri, so a failed insert
                        // does not trigger observers.
                        context.getContentResolver().notifyChange(MediaStore.Files.getContentUri("external"), null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            String mimeType = FileUtils.getFileMimeType(file);
            // The application Context is passed here, and the empty callback means completion is
            // not reported back.
            MediaScannerConnection
                    .scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()},
                            new String[]{mimeType},
                            (s, uri) -> {
                            }
                    );
        }
    }

    /**
     * Unlike scanFile there is no version check, so rows are always inserted; a null array returns
     * at once, while an empty one still submits a task that inserts nothing and never notifies.
     */
    public static void scanFiles(Context context, File... fileArrays) {

        if (fileArrays == null) {
            return;
        }

        ThreadPoolWrapper.getInstance().excuseThread(() -> {

            boolean hasChanged = false;

            for (File file : fileArrays) {
                // Each file has its own try, so one failing insert does not stop the rest of the
                // batch.
                try {
                    String filename = file.getName();

                    String mimeType = FileUtils.getFileMimeType(file);

                    ContentValues contentValues = new ContentValues();

                    contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                    contentValues.put(MediaStore.MediaColumns.TITLE, FileUtils.getFileNameWithoutSuffix(filename));
                    contentValues.put(MediaStore.MediaColumns.SIZE, file.length());
                    contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

                    Uri result = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);

                    if (result != null) {
                        hasChanged = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 刷新 UI
            if (hasChanged) {
                context.getContentResolver().notifyChange(MediaStore.Files.getContentUri("external"), null);
            }
        });
    }

    /**
     * Same flow as scanFiles, but a null or empty list returns before any task is submitted.
     */
    public static void scanFileList(Context context, ArrayList<File> fileArrays) {
        if (fileArrays == null || fileArrays.isEmpty()) {
            return;
        }

        ThreadPoolWrapper.getInstance().excuseThread(() -> {

            boolean hasChanged = false;

            for (File file : fileArrays) {
                try {
                    String filename = file.getName();

                    String mimeType = FileUtils.getFileMimeType(file);

                    ContentValues contentValues = new ContentValues();

                    contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                    contentValues.put(MediaStore.MediaColumns.TITLE, FileUtils.getFileNameWithoutSuffix(filename));
                    contentValues.put(MediaStore.MediaColumns.SIZE, file.length());
                    contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

                    Uri result = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);

                    if (result != null) {
                        hasChanged = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 刷新 UI
            if (hasChanged) {
                context.getContentResolver().notifyChange(MediaStore.Files.getContentUri("external"), null);
            }
        });
    }

    /**
     * Same per-file insert as scanFileList, but rows go to the Images table and the notification
     * targets that table's Uri instead of the Files table.
     */
    public static void scanImageFileList(Context context, ArrayList<File> fileArrays) {
        if (fileArrays == null || fileArrays.isEmpty()) {
            return;
        }

        ThreadPoolWrapper.getInstance().excuseThread(() -> {

            boolean hasChanged = false;

            for (File file : fileArrays) {
                try {
                    String filename = file.getName();

                    String mimeType = FileUtils.getFileMimeType(file);

                    ContentValues contentValues = new ContentValues();

                    contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                    contentValues.put(MediaStore.MediaColumns.TITLE, FileUtils.getFileNameWithoutSuffix(filename));
                    contentValues.put(MediaStore.MediaColumns.SIZE, file.length());
                    contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);

                    Uri result = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    if (result != null) {
                        hasChanged = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 刷新 UI
            if (hasChanged) {
                context.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
            }
        });
    }


    ///////////////////////////////////////////////////////////////////////////
    // 删除文件
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 删除媒体库中的无效文件，一般是已经被删除
     */
    public static void removeInvalidFile(Context context, File file) {
        // Deletes every Files row whose DATA column equals the file's absolute path, so the match
        // is on the exact path string.
        ThreadPoolWrapper.getInstance().excuseThread(() -> {
            try {
                int num = context.getContentResolver()
                        .delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + " = ? ",
                                new String[]{file.getAbsolutePath()});

                // 刷新 UI
                if (num > 0) {
                    context.getContentResolver().notifyChange(MediaStore.Files.getContentUri("external"), null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

}
