/*
 * Runs an image query through the AndroidX LoaderManager and turns the resulting cursor into
 * PhotoItem objects for a caller-supplied callback. Each getImages overload packs the optional
 * filters into a Bundle, registers an ImageLoaderCallbacks as both the loader callbacks and a
 * lifecycle observer of the host, then restarts the loader. ImageLoaderCallbacks builds an
 * AppImageLoader from that Bundle in onCreateLoader and walks the cursor in onLoadFinished. The
 * ON_DESTROY event drops the callback and sets a flag, so a load that finishes after the host is
 * destroyed delivers nothing.
 */
package com.solnero.filemanager;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.solnero.filemanager.bean.PhotoItem;
import com.solnero.filemanager.util.DatabaseUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MediaStoreImageHelper {

    /**
     * Bundle keys written by getImages and read back in onCreateLoader; a key is present only when
     * the matching argument was non-null.
     */
    public static final String KEY_FILE_TYPES = "key_file_types";
    public static final String KEY_QUERY_DIR = "key_query_dir";
    public static final String KEY_EXCLUDE_DIR = "key_exclude_dir";

    public interface ImageResultCallback {
        void onResultCallback(ArrayList<PhotoItem> photoItems);
    }

    /**
     * Null filter lists are left out of the Bundle rather than stored, so onCreateLoader reads
     * them back as null.
     */
    public static void getImages(final FragmentActivity activity,
                                 @Nullable final ArrayList<String> fileTypes,
                                 @Nullable final ArrayList<String> queryDirs,
                                 @Nullable ArrayList<String> excludeDirs,
                                 @Nullable ImageResultCallback callback) {
        final Bundle args = new Bundle();
        if (fileTypes != null) {
            args.putStringArrayList(KEY_FILE_TYPES, fileTypes);
        }
        if (queryDirs != null) {
            args.putStringArrayList(KEY_QUERY_DIR, queryDirs);
        }
        if (excludeDirs != null) {
            args.putStringArrayList(KEY_EXCLUDE_DIR, excludeDirs);
        }
        // The id depends only on the host class, so a second call from the same activity class
        // reuses the id and destroys the first call's loader; the fragment overload adds 1 instead
        // of 0.
        final int loaderId = 0 + activity.getClass().hashCode();

        final ImageLoaderCallbacks resultCallback = new ImageLoaderCallbacks(activity, callback);
        activity.getLifecycle().addObserver(resultCallback);
        // initLoader reuses an existing loader with the same id and ignores the new args, so
        // destroying it first forces a fresh query with the current filters.
        LoaderManager.getInstance(activity).destroyLoader(loaderId);
        LoaderManager.getInstance(activity).initLoader(loaderId, args, resultCallback);
    }

    public static void getImages(final Fragment fragment,
                                 @Nullable final ArrayList<String> fileTypes,
                                 @Nullable final ArrayList<String> queryDirs,
                                 @Nullable ArrayList<String> excludeDirs,
                                 @Nullable ImageResultCallback callback) {
        final Bundle args = new Bundle();
        if (fileTypes != null) {
            args.putStringArrayList(KEY_FILE_TYPES, fileTypes);
        }
        if (queryDirs != null) {
            args.putStringArrayList(KEY_QUERY_DIR, queryDirs);
        }
        if (excludeDirs != null) {
            args.putStringArrayList(KEY_EXCLUDE_DIR, excludeDirs);
        }
        final int loaderId = 1 + fragment.getClass().hashCode();

        // The fragment's context is held only through a WeakReference, and the fragment's own
        // lifecycle, not its activity's, decides when results stop.
        final ImageLoaderCallbacks resultCallback = new ImageLoaderCallbacks(fragment.getContext(), callback);
        fragment.getLifecycle().addObserver(resultCallback);
        LoaderManager.getInstance(fragment).destroyLoader(loaderId);
        LoaderManager.getInstance(fragment).initLoader(loaderId, args, resultCallback);
    }


    static class ImageLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor>, LifecycleObserver {

        /**
         * Held weakly so these callbacks do not keep the host context alive; onCreateLoader reads
         * it with get().
         */
        private WeakReference<Context> context;
        private ImageResultCallback resultCallback;
        /**
         * Set once by destroy(); after that onLoadFinished skips all cursor work.
         */
        private boolean isDestroy;

        public ImageLoaderCallbacks(Context context, ImageResultCallback resultCallback) {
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
            ArrayList<String> fileTypes = args.getStringArrayList(KEY_FILE_TYPES);
            ArrayList<String> queryDirs = args.getStringArrayList(KEY_QUERY_DIR);
            ArrayList<String> excludeDirs = args.getStringArrayList(KEY_EXCLUDE_DIR);
            if (fileTypes == null) {
                fileTypes = new ArrayList<>();
            }
            // Only fileTypes gets a default empty list; queryDirs and excludeDirs may reach
            // AppImageLoader as null.
            return new AppImageLoader(context.get(), fileTypes, queryDirs, excludeDirs);
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
            if (data != null && !isDestroy) {
                ArrayList<PhotoItem> photoItems = new ArrayList<>();
                boolean moveToFirst = data.moveToFirst();
                while (moveToFirst) {
                    String id = DatabaseUtil.getCursorString(data, MediaStore.Files.FileColumns._ID);
                    String path = DatabaseUtil.getCursorString(data, MediaStore.Files.FileColumns.DATA);
                    long size = DatabaseUtil.getCursorLong(data, MediaStore.Files.FileColumns.SIZE);
                    // DATE_MODIFIED is in seconds; multiplying by 1000 gives milliseconds, e.g.
                    // 1600 becomes 1600000.
                    long time = DatabaseUtil.getCursorLong(data, MediaStore.Files.FileColumns.DATE_MODIFIED) * 1000L;
                    String mimeType = DatabaseUtil.getCursorString(data, MediaStore.Files.FileColumns.MIME_TYPE);
                    File imageFile = new File(path);
                    String name = imageFile.getName();
                    // The extension is the text after the last dot, lowercased: "Photo.JPG" gives
                    // "jpg"; a name with no dot makes lastIndexOf return -1, so the whole name is
                    // used, e.g. "README" gives "readme".
                    String type = name.substring(name.lastIndexOf(".") + 1).toLowerCase();
                    Log.i("MediaStoreHelper", "=====================mimeType: " + mimeType);
                    Log.i("MediaStoreHelper", "=====================path: " + path);
                    // The cursor advances before the filter below, so continue cannot loop on the
                    // same row.
                    moveToFirst = data.moveToNext();
                    // Rows are dropped when MediaStore reports size 0, the path is a directory, or
                    // the file is empty or gone on disk; the PhotoItem keeps the MediaStore size,
                    // not the on-disk length.
                    if (size == 0 || imageFile.isDirectory() || imageFile.length() == 0 || !imageFile.exists()) {
                        continue;
                    }
                    PhotoItem imageEntity = new PhotoItem.Builder()
                            .id(id)
                            .name(name)
                            .size(size)
                            .path(path)
                            .time(time)
                            .type(type)
                            .build();
                    photoItems.add(imageEntity);
                }
                // Checked again because destroy() may have cleared the callback; with a null
                // callback the built list is discarded.
                if (resultCallback != null) {
                    resultCallback.onResultCallback(photoItems);
                }
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {

        }
    }
}
