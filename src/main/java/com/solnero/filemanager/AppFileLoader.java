/*
 * A CursorLoader that queries the MediaStore external files table for the _ID and DATA of
 * non-empty files, newest modified first. The public constructor builds a WHERE clause of "?"
 * placeholders and fills a selectionArgs list in step with it. The clause is made of an optional
 * OR-group of extension matches, an optional title filter, and then either an OR-group of
 * directories to include or one NOT LIKE term per directory to exclude. A final size > 0 term
 * closes it.
 */
package com.solnero.filemanager;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;

import com.solnero.filemanager.util.DatabaseUtil;

import java.util.ArrayList;

public class AppFileLoader extends CursorLoader {


    /**
     * Only these two columns come back in the cursor, so readers must not expect size or date
     * columns.
     */
    final String[] FILE_PROJECTION = new String[]{
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
    };

    /**
     * Passes every query part straight to CursorLoader; the public constructor instead sets each
     * part on an empty loader.
     */
    private AppFileLoader(@NonNull Context context, @NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }


    public AppFileLoader(Context context, ArrayList<String> fileTypes, String filterStr, ArrayList<String> queryDirs, ArrayList<String> excludeDirs) {
        super(context);
        this.setProjection(FILE_PROJECTION);
        this.setUri(MediaStore.Files.getContentUri("external"));
        // DESC puts the most recently modified files first.
        this.setSortOrder(MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");

        StringBuilder selectionBuilder = new StringBuilder();
        ArrayList<String> selectionArgs = new ArrayList<>();

        // Example: types ["pdf","doc"] produce "( _data like ?  OR _data like ?  ) " with args
        // "%.pdf" and "%.doc", so only paths ending in those extensions match.
        if (fileTypes != null && !fileTypes.isEmpty()) {
            //1. 文件后缀
            for (String type : fileTypes) {
                selectionBuilder.append(MediaStore.Files.FileColumns.DATA + " like ? ");
                selectionBuilder.append(" OR ");
                selectionArgs.add("%." + type);
            }

            if (selectionBuilder.toString().endsWith(" OR ")) {
                // The dangling " OR " is exactly 4 characters, so cutting the last 4 leaves a
                // well-formed OR chain.
                selectionBuilder = new StringBuilder(selectionBuilder.substring(0, selectionBuilder.length() - 4));
            }
            selectionBuilder = new StringBuilder("( " + selectionBuilder + " ) ");
        } else {
            // " 1 " is always true, so every later clause can start with AND whether or not types
            // were given.
            selectionBuilder.append(" 1 ");
        }

        //2. 名称过滤
        if (!TextUtils.isEmpty(filterStr)) {
            // Matches against the title column; the pattern is whatever DatabaseUtil.getLikeValue
            // makes of filterStr.
            selectionBuilder.append(" AND title like ? "); // filter like
            selectionArgs.add(DatabaseUtil.getLikeValue(filterStr));
        }

        //3. 仅查询指定目录，否则排除指定目录
        if (queryDirs != null && !queryDirs.isEmpty()) {
            // Empty or null entries are skipped, so each placeholder still has exactly one
            // argument.
            StringBuilder queryBuilder = new StringBuilder();
            for (String dir : queryDirs) {
                if (!TextUtils.isEmpty(dir)) {
                    queryBuilder.append(MediaStore.Files.FileColumns.DATA + " like ? ");
                    queryBuilder.append(" OR ");
                    selectionArgs.add(DatabaseUtil.getLikeValue(dir));
                }
            }

            if (queryBuilder.toString().endsWith(" OR ")) {
                queryBuilder = new StringBuilder(queryBuilder.substring(0, queryBuilder.length() - 4));
            }
            // If every entry was empty, no directory restriction is added at all.
            if (queryBuilder.length() > 0) {
                StringBuilder queryStrs = new StringBuilder("( " + queryBuilder + " ) ");
                selectionBuilder.append(" AND ");
                selectionBuilder.append(queryStrs);
            }
        } else if (excludeDirs != null) {
            // Exclusions apply only when queryDirs is null or empty; each directory adds its own
            // AND ... not like ? term.
            for (String dir : excludeDirs) {
                if (!TextUtils.isEmpty(dir)) {
                    selectionBuilder.append(" AND " + MediaStore.Files.FileColumns.DATA + " not like ? ");
                    selectionArgs.add(DatabaseUtil.getLikeValue(dir));
                }
            }
        }

        //4. 过滤空文件
        selectionBuilder.append(" AND " + MediaStore.Files.FileColumns.SIZE + "  > ?  ");
        // The bound value "0" makes the last term drop zero-byte files.
        selectionArgs.add("0");

        String selection = selectionBuilder.append(" COLLATE NOCASE ").toString();
        // The argument order is types, filter, directories, then "0", which is the same order as
        // the placeholders above.
        String[] args = selectionArgs.toArray(new String[selectionArgs.size()]);
        this.setSelection(
            selection
        );
        this.setSelectionArgs(args);

    }
}
