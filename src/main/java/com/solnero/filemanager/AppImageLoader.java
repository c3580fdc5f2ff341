/*
 * A CursorLoader that queries the MediaStore external images table for non-empty images, newest
 * modified first. It returns five columns: id, path, size, MIME type and modified date. The
 * constructor builds a WHERE clause of "?" placeholders in step with a selectionArgs list. The
 * clause is made of an optional OR-group of exact MIME types, then either an OR-group of
 * directories to include or one NOT LIKE term per directory to exclude, and finally a size > 0
 * term.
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

public class AppImageLoader extends CursorLoader {


	/**
	 * Callers reading by position rely on these indexes, so inserting or reordering a column
	 * shifts them.
	 */
	final String[] IMAGE_PROJECTION = new String[]{
		MediaStore.Images.Media._ID, // [   0]
		MediaStore.Images.Media.DATA, // [  1]
		MediaStore.Images.Media.SIZE, // [  2]
		MediaStore.Images.Media.MIME_TYPE, // [3]
		MediaStore.Images.ImageColumns.DATE_MODIFIED, // [4]
	};

	/**
	 * Passes every query part straight to CursorLoader; the public constructor instead sets each
	 * part on an empty loader.
	 */
	private AppImageLoader(@NonNull Context context, @NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
		super(context, uri, projection, selection, selectionArgs, sortOrder);
	}


	public AppImageLoader(Context context, ArrayList<String> mimeTypes, ArrayList<String> queryDirs, ArrayList<String> excludeDirs) {
		super(context);
		this.setProjection(IMAGE_PROJECTION);
		this.setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		this.setSortOrder(MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC");

		StringBuilder selectionBuilder = new StringBuilder();
		ArrayList<String> selectionArgs = new ArrayList<>();

		if (mimeTypes != null && !mimeTypes.isEmpty()) {
			//1. MIME 类型
			for (String type : mimeTypes) {
				// Example: ["image/png","image/jpeg"] becomes "( mime_type = ?  OR mime_type = ?
				// ) " with those two strings as args; matching is exact, not by pattern.
				selectionBuilder.append(MediaStore.Images.Media.MIME_TYPE + " = ? ");
				selectionBuilder.append(" OR ");
				selectionArgs.add(type);
			}

			if (selectionBuilder.toString().endsWith(" OR ")) {
				selectionBuilder = new StringBuilder(selectionBuilder.substring(0, selectionBuilder.length() - 4));
			}
			selectionBuilder = new StringBuilder("( " + selectionBuilder + " ) ");
		} else {
			// An always-true " 1 " lets each following clause begin with AND.
			selectionBuilder.append(" 1 ");
		}

		//3. 仅查询指定目录，否则排除指定目录
		if (queryDirs != null && !queryDirs.isEmpty()) {
			// Blank directory entries add neither a placeholder nor an argument, keeping the two
			// lists aligned.
			StringBuilder queryBuilder = new StringBuilder();
			for (String dir : queryDirs) {
				if (!TextUtils.isEmpty(dir)) {
					queryBuilder.append(MediaStore.Images.Media.DATA + " like ? ");
					queryBuilder.append(" OR ");
					selectionArgs.add(DatabaseUtil.getLikeValue(dir));
				}
			}

			if (queryBuilder.toString().endsWith(" OR ")) {
				queryBuilder = new StringBuilder(queryBuilder.substring(0, queryBuilder.length() - 4));
			}
			if (queryBuilder.length() > 0) {
				StringBuilder queryStrs = new StringBuilder("( " + queryBuilder + " ) ");
				selectionBuilder.append(" AND ");
				selectionBuilder.append(queryStrs);
			}
		} else if (excludeDirs != null) {
			// Only reached when queryDirs is null or empty; each directory adds its own NOT LIKE
			// term.
			for (String dir : excludeDirs) {
				if (!TextUtils.isEmpty(dir)) {
					selectionBuilder.append(" AND " + MediaStore.Images.Media.DATA + " not like ? ");
					selectionArgs.add(DatabaseUtil.getLikeValue(dir));
				}
			}
		}

		//4. 过滤空文件
		selectionBuilder.append(" AND " + MediaStore.Images.Media.SIZE + "  > ?  ");
		// Binds "0" for the size comparison, so zero-byte images are left out.
		selectionArgs.add("0");

		String selection = selectionBuilder.append(" COLLATE NOCASE ").toString();
		// The argument order is MIME types, directories, then "0", which is the same order as the
		// placeholders in the selection.
		String[] args = selectionArgs.toArray(new String[selectionArgs.size()]);
		this.setSelection(
			selection
		);
		this.setSelectionArgs(args);

	}
}
