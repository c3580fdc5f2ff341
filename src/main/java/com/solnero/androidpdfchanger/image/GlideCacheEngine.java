/*
 * A lazily created singleton that gives PictureSelector a local file path for a URL. It gets the
 * path by downloading the URL through Glide's cache, and returns an empty string when the download
 * fails.
 */
package com.solnero.androidpdfchanger.image;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

public class GlideCacheEngine implements CacheResourcesEngine {

    private static final int GLIDE_VERSION = 4;
    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    /**
     * 创建 Glide 缓存
     */
    public static synchronized GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        // Blocks until the download completes; Glide's future get must be called off the main
        // thread.
        File cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
        return cacheFile != null ? cacheFile.getAbsolutePath() : "";
    }
}
