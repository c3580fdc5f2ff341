/*
 * Loads non-empty files from MediaStore through LoaderManager and returns them as FileEntityV2
 * lists. getFiles packs the options into a Bundle, registers a FileLoaderCallbacks as a lifecycle
 * observer of the host, destroys any earlier loader with the same id and starts a new one.
 * onCreateLoader unpacks the Bundle into an AppFileLoader. onLoadFinished turns each cursor row
 * into an entity, skipping directories and handing missing or empty files to FileScannerUtil. The
 * host's ON_DESTROY drops the callback, so results arriving later are discarded.
 */
package com.solnero.filemanager;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.solnero.filemanager.bean.FileEntityV2;
import com.solnero.filemanager.util.DatabaseUtil;
import com.solnero.filemanager.util.FileScannerUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * @description 使用MediaStore获取手机所有存储的文件
 */
public class MediaStoreFileHelper {

	/**
	 * These keys are shared by getFiles and onCreateLoader, so both sides must use the same
	 * constant.
	 */
	public static final String KEY_FILE_TYPES = "key_file_types";//获取的文件类型
	public static final String KEY_QUERY_DIR = "key_query_dir";//查询的目录
	public static final String KEY_EXCLUDE_DIR = "key_exclude_dir";//排除的目录
	public static final String KEY_FILTER_STR = "key_filter_str";//过滤名称

	/**
	 * @param activity      宿主Activity
	 * @param fileTypes     获取指定文件类型
	 * @param filterStr     过滤名称
	 * @param queryDirs     只查询指定目录
	 * @param excludeDir    排除指定目录
	 * @param resultCallback 查询结果回调
	 */
	public static void getFiles(FragmentActivity activity, ArrayList<String> fileTypes, String filterStr, ArrayList<String> queryDirs, ArrayList<String> excludeDir, FileResultCallback resultCallback) {
		// Only non-null options are stored; absent keys read back as null in onCreateLoader.
		Bundle args = new Bundle();
		if (fileTypes != null) {
			args.putStringArrayList(KEY_FILE_TYPES, fileTypes);
		}
		if (queryDirs != null) {
			args.putStringArrayList(KEY_QUERY_DIR, queryDirs);
		}
		if (excludeDir != null) {
			args.putStringArrayList(KEY_EXCLUDE_DIR, excludeDir);
		}
		if (filterStr != null) {
			args.putString(KEY_FILTER_STR, filterStr);
		}
		// The id comes from the host class hash, so a repeat call from the same class reuses it
		// and replaces the earlier load; a hash of 100 gives id 100 here and 101 in the fragment
		// version.
		int loaderID = 0 + activity.getClass().hashCode();
		FileLoaderCallbacks loaderCallbacks = new FileLoaderCallbacks(activity, resultCallback);
		// Each call adds another observer, and earlier ones remain registered until the host is
		// destroyed.
		activity.getLifecycle().addObserver(loaderCallbacks);
		// initLoader would reuse an existing loader and ignore the new args, so the old one is
		// destroyed first to force a fresh query.
		LoaderManager.getInstance(activity).destroyLoader(loaderID); // 销毁Loader
		LoaderManager.getInstance(activity).initLoader(loaderID, args, loaderCallbacks);
	}

	/**
	 * @param fragment           宿主Fragment
	 * @param fileTypes     获取指定文件类型
	 * @param filterStr     过滤名称
	 * @param queryDirs     只查询指定目录
	 * @param excludeDir    排除指定目录
	 * @param fileResultCallback   查询结果回调
	 */
	public static void getFiles(Fragment fragment, ArrayList<String> fileTypes, String filterStr, ArrayList<String> queryDirs, ArrayList<String> excludeDir, FileResultCallback fileResultCallback) {
		Bundle args = new Bundle();
		if (fileTypes != null) {
			args.putStringArrayList(KEY_FILE_TYPES, fileTypes);
		}
		if (queryDirs != null) {
			args.putStringArrayList(KEY_QUERY_DIR, queryDirs);
		}
		if (excludeDir != null) {
			args.putStringArrayList(KEY_EXCLUDE_DIR, excludeDir);
		}
		if (filterStr != null) {
			args.putString(KEY_FILTER_STR, filterStr);
		}
		int loaderID = 1 + fragment.getClass().hashCode();
		// fragment.getContext() is null when the fragment is not attached, and that null is then
		// handed to AppFileLoader.
		FileLoaderCallbacks loaderCallbacks = new FileLoaderCallbacks(fragment.getContext(), fileResultCallback);
		fragment.getLifecycle().addObserver(loaderCallbacks);
		LoaderManager.getInstance(fragment).destroyLoader(loaderID); // 销毁Loader
		LoaderManager.getInstance(fragment).initLoader(loaderID, args, loaderCallbacks);
	}

	static class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor>, LifecycleObserver {

		/**
		 * A weak reference, so the callbacks do not keep the host alive; get() may return null
		 * once the host is collected.
		 */
		private WeakReference<Context> context;
		private FileResultCallback resultCallback;
		/**
		 * Set on ON_DESTROY and checked before any result is delivered.
		 */
		private boolean isDestroy = false; //是否已销毁

		public FileLoaderCallbacks(Context context, FileResultCallback resultCallback) {
			this.context = new WeakReference<>(context);
			this.resultCallback = resultCallback;
			isDestroy = false;
		}

		@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
		void destroy() {
			resultCallback = null;
			isDestroy = true;
		}

		@NonNull
		@Override
		public Loader<Cursor> onCreateLoader(int id, Bundle args) {
			ArrayList<String> fileTypes =  args.getStringArrayList( MediaStoreFileHelper.KEY_FILE_TYPES);

			// 文件类型
			fileTypes = args.getStringArrayList(KEY_FILE_TYPES);
			ArrayList<String> queryDirs = args.getStringArrayList(KEY_QUERY_DIR);
			ArrayList<String> excludeDirs = args.getStringArrayList(KEY_EXCLUDE_DIR);
			String filterStr = args.getString(KEY_FILTER_STR);

			// A null type list becomes an empty one, which makes AppFileLoader match every type.
			AppFileLoader appFileLoader = new AppFileLoader(context.get(), fileTypes == null ? new ArrayList<>() : fileTypes, filterStr, queryDirs, excludeDirs);
			return appFileLoader;
		}

		@Override
		public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
			// A null cursor or a destroyed host means the callback is never called.
			if (null == data || isDestroy) {
				return;
			}
			ArrayList<FileEntityV2> fileList = new ArrayList<>();
			// On an empty cursor, isAfterLast is already true, so an empty list is delivered.
			data.moveToFirst();
			while (!data.isAfterLast()) {
				String id = DatabaseUtil.getCursorString(data, MediaStore.Files.FileColumns._ID);
				String path = DatabaseUtil.getCursorString(data, MediaStore.Files.FileColumns.DATA);

				// 文件目录
				File file = new File(path);
				// The cursor is advanced before the skip checks so that each continue moves to the
				// next row.
				data.moveToNext();

				if (file.isDirectory()) {// 判断是否是目录
					continue;
				}
				// Rows whose file is missing or zero bytes are passed to removeInvalidFile and
				// left out of the result.
				if (file.length() == 0 || !file.exists()) {//文件大小为零、文件不存在 需要去刷新数据库，并不可显示
					Log.i("MediaStoreHelper", "=====================path  : " + path);
					FileScannerUtil.removeInvalidFile(context.get(), file);
					continue;
				}

				String fileName = file.getName();
				// Example: "Report.PDF" gives "pdf"; "README" has no dot, so lastIndexOf returns
				// -1, substring starts at 0, and the type is "readme".
				String fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();

				FileEntityV2.Builder builder = new FileEntityV2.Builder();
				// Size and time come from the file system, since the cursor carries only id and
				// path.
				builder.id(id)
					.name(fileName)
					.size(Long.valueOf(file.length()))
					.path(path)
					.isDir(false)
					.time(Long.valueOf(file.lastModified()))
					.type(fileType);
				FileEntityV2 fileEntity = builder.build();
				fileList.add(fileEntity);
			}
			// Reads the field once so a destroy() between the check and the call cannot cause a
			// null dereference.
			FileResultCallback callback = resultCallback;
			if (callback != null) {
				callback.onResultCallback(fileList);
			}
		}

		@Override
		public void onLoaderReset(@NonNull Loader<Cursor> loader) {
		}
	}

	public interface FileResultCallback {
		/**
		 * Receives the list from onLoadFinished, which LoaderManager calls on the main thread.
		 */
		void onResultCallback(ArrayList<FileEntityV2> fileList);
	}
}
