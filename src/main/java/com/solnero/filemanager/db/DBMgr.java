/*
 * Keeps the TbSolneroFile table in step with files on disk and reads file lists back, falling back
 * to a MediaStore query when the table yields nothing. Every refresh path turns java.io.File
 * objects into FileEntityV2 records (name, length, absolute path, last-modified time, suffix,
 * optional location label) and passes them to the TbSolneroFile singleton. refreshFiles runs on
 * the calling thread and returns the table's result; the refreshFilesInThread variants and the
 * rename helper pass their work as a lambda to ThreadPoolWrapper and return nothing.
 * getFilesFromMedia builds a parameterised selection and reads matching rows from the external
 * MediaStore files table.
 */
package com.solnero.filemanager.db;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solnero.filemanager.bean.FileEntityV2;
import com.solnero.filemanager.util.DatabaseUtil;
import com.solnero.filemanager.util.FileUtils;
import com.solnero.filemanager.util.LocationListener;
import com.solnero.filemanager.util.ThreadPoolWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static entry points linking files on disk, the TbSolneroFile table and MediaStore.
 */
public class DBMgr {

    private DBMgr() {

    }

    /**
     * Returns false for a null list and skips null entries. Records get no id, and fromLocal is
     * set only when a locationListener is given, otherwise it keeps its default. The types,
     * queryName and queryDirs filters pass straight through to TbSolneroFile.refreshFiles.
     */
    public static boolean refreshFiles(Context context, ArrayList<File> fileEntities, ArrayList<String> types, String queryName, ArrayList<String> queryDirs, LocationListener locationListener) {
        if (fileEntities == null) {
            return false;
        }
        ArrayList<FileEntityV2> entities = new ArrayList<>();
        for (File file : fileEntities) {
            if (file == null) {
                continue;
            }
            FileEntityV2 fileEntityV2 = new FileEntityV2.Builder()
                    .name(file.getName())
                    .size(file.length())
                    .path(file.getAbsolutePath())
                    .isDir(false)
                    .time(file.lastModified())
                    .type(FileUtils.getFileSuffix(file.getName()))
                    .build();
            if (locationListener != null) {
                fileEntityV2.setFromLocal(locationListener.onFileLocation(file));
            } 
            entities.add(fileEntityV2);
        }
        return TbSolneroFile.getInstance(context).refreshFiles(entities,types,queryName,queryDirs);
    }

    /**
     * mimeTypes is used only by the MediaStore fallback and types only by the table query; the
     * fallback runs when the table returns null or an empty list, so a table hit never consults
     * MediaStore.
     */
    public static ArrayList<FileEntityV2> getFiles(Context context, ArrayList<String> mimeTypes, ArrayList<String> types, String fileName, ArrayList<String> queryDirs) {
        ArrayList<FileEntityV2> files = TbSolneroFile.getInstance(context).getFiles(types,fileName, queryDirs);
        if (files == null || files.isEmpty()) {
            return getFilesFromMedia(context, mimeTypes, fileName, queryDirs);
        }
        return files;
    }

    private static ArrayList<FileEntityV2> getFilesFromMedia(Context context, ArrayList<String> fileTypes, String queryName, ArrayList<String> queryDirs) {
        ArrayList<FileEntityV2> fileEntities = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA};
        StringBuilder whereClause = new StringBuilder();
        ArrayList<String> selectionArgs = new ArrayList<>();

        // With no MIME types the base condition is the constant " 1 ", which matches every row and
        // lets the later " AND ..." parts attach.
        if (fileTypes == null || fileTypes.isEmpty()) {
            whereClause.append(" 1 ");
        } else {
            // Each type adds one placeholder and one argument, then the trailing 4-character " OR
            // " is cut, so ["application/pdf", "text/plain"] becomes "( mime_type = ?  OR
            // mime_type = ?  ) " with both strings as arguments.
            for (String type : fileTypes) {
                whereClause.append(MediaStore.Files.FileColumns.MIME_TYPE + " = ? ");
                whereClause.append(" OR ");
                selectionArgs.add(type);
            }
            if (whereClause.toString().endsWith(" OR ")) {
                whereClause = new StringBuilder(whereClause.substring(0, whereClause.length() - 4));
            }
            whereClause = new StringBuilder("( " + whereClause + " ) ");
        }

        if (!TextUtils.isEmpty(queryName)) {
            whereClause.append(" AND " + MediaStore.Files.FileColumns.TITLE + " like ? ");
            // The name filter matches the TITLE column through DatabaseUtil.getLikeValue; its
            // argument is added right after the type arguments so placeholders and arguments stay
            // in step.
            selectionArgs.add(DatabaseUtil.getLikeValue(queryName));
        }

        if (queryDirs != null && !queryDirs.isEmpty()) {
            StringBuilder pathExpression = new StringBuilder();
            for (String queryDir : queryDirs) {
                // Empty directory entries are skipped; if every entry is empty the path expression
                // stays empty and no path condition is added.
                if (!TextUtils.isEmpty(queryDir)) {
                    pathExpression.append(MediaStore.MediaColumns.DATA + " like ? ");
                    pathExpression.append(" OR ");
                    selectionArgs.add(DatabaseUtil.getLikeValue(queryDir));
                }
            }
            if (pathExpression.toString().endsWith(" OR ")) {
                pathExpression = new StringBuilder(pathExpression.substring(0, pathExpression.length() - 4));
            }
            if (pathExpression.length() > 0) {
                pathExpression = new StringBuilder("( " + pathExpression + " ) ");
                whereClause.append(" AND ");
                whereClause.append(pathExpression);
            }
        }

        // Appended last, with "0" as the final argument, so MediaStore rows reporting size 0 are
        // excluded.
        whereClause.append(" AND " + MediaStore.Files.FileColumns.SIZE + "  > ?  ");
        selectionArgs.add("0");

        whereClause.append(" COLLATE NOCASE ");
        String[] selectionArgsArray = new String[selectionArgs.size()];
        selectionArgsArray = selectionArgs.toArray(selectionArgsArray);
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        // Only _ID and DATA are read; rows come newest first by DATE_MODIFIED.
        Cursor data = contentResolver.query(MediaStore.Files.getContentUri("external"),
                projection,
                whereClause.toString(),
                selectionArgsArray,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC ");
        if (data != null) {
            boolean moveToFirst = data.moveToFirst();
            while (moveToFirst) {
                String id = DatabaseUtil.getCursorString(data, MediaStore.Files.FileColumns._ID);
                String path = DatabaseUtil.getCursorString(data, MediaStore.Files.FileColumns.DATA);
                File item = new File(path);
                // Advancing before the checks keeps continue from revisiting a row; size and time
                // then come from the file on disk, not from MediaStore.
                moveToFirst = data.moveToNext();
                if (item.isDirectory() || item.length() == 0 || !item.exists()) {
                    continue;
                }
                String name = item.getName();
                // Same suffix rule as the image helper: "Report.PDF" gives "pdf", and a name with
                // no dot gives the whole name lowercased.
                String type = name.substring(name.lastIndexOf(".") + 1).toLowerCase();
                FileEntityV2 fileEntity = new FileEntityV2.Builder()
                        .id(id)
                        .name(name)
                        .size(item.length())
                        .path(path)
                        .isDir(false)
                        .time(item.lastModified())
                        .type(type)
                        .build();
                fileEntities.add(fileEntity);
            }
            data.close();
        }
        return fileEntities;
    }

    /**
     * A null varargs array returns at once; otherwise this delegates with no location listener.
     */
    public static void refreshFilesInThread(Context applicationContext, File... files) {
        if (files == null) {
            return;
        }
        refreshFilesInThread(applicationContext, new ArrayList<>(Arrays.asList(files)), null);
    }

    public static void refreshFilesInThread(Context applicationContext, LocationListener locationListener, File... files) {
        if (files == null) {
            return;
        }
        refreshFilesInThread(applicationContext, new ArrayList<>(Arrays.asList(files)), locationListener);
    }

    public static void refreshFilesInThread(Context applicationContext, ArrayList<File> files, LocationListener locationListener) {
        ThreadPoolWrapper.getInstance().excuseThread(() -> {
            ArrayList<FileEntityV2> entities = new ArrayList<>();
            for (File file : files) {
                if (file == null) {
                    continue;
                }
                FileEntityV2 fileEntityV2 = new FileEntityV2.Builder()
                        .name(file.getName())
                        .size(file.length())
                        .path(file.getAbsolutePath())
                        .isDir(false)
                        .time(file.lastModified())
                        .type(FileUtils.getFileSuffix(file.getName()))
                        .build();
                if (locationListener != null) {
                    fileEntityV2.setFromLocal(locationListener.onFileLocation(file));
                } else {
                    // Without a listener each record gets a fixed label instead of the empty
                    // default that refreshFiles leaves.
                    fileEntityV2.setFromLocal("来自: 本APP");
                }
                entities.add(fileEntityV2);
            }
            // addFiles receives only the records, unlike refreshFiles, which also gets type, name
            // and directory filters.
            TbSolneroFile.getInstance(applicationContext).addFiles(entities);
        });
    }

    public static void refreshFilesInThreadForRename(Context applicationContext,LocationListener locationListener, File originalFile, File destFile) {
        ThreadPoolWrapper.getInstance().excuseThread(() -> {
            ArrayList<FileEntityV2> entities = new ArrayList<>();
            FileEntityV2 fileEntityV2 = new FileEntityV2.Builder()
                    .name(destFile.getName())
                    .size(destFile.length())
                    .path(destFile.getAbsolutePath())
                    .isDir(false)
                    .time(destFile.lastModified())
                    .type(FileUtils.getFileSuffix(destFile.getName()))
                    .build();
            if (locationListener != null) {
                fileEntityV2.setFromLocal(locationListener.onFileLocation(destFile));
            }else {
                fileEntityV2.setFromLocal("来自: 本APP");
            }
            // The new record is added first, then the row for the original absolute path is
            // deleted, both within one task.
            entities.add(fileEntityV2);
            TbSolneroFile.getInstance(applicationContext).addFiles(entities);
            TbSolneroFile.getInstance(applicationContext).deleteFile(originalFile.getAbsolutePath());
        });
    }



}
