/*
 * Fetches a URL into Glide's disk cache and returns the cached File, blocking the caller, in two
 * Glide call styles. Any failure is logged and yields null.
 */
package com.solnero.androidpdfchanger.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.solnero.framework.utils.ExceptionUtil;

import java.io.File;

public class ImageCacheUtils {
    private static final String TAG = "ImageCacheUtils";

    public static File getCacheFileTo4x(Context context, String url) {
        try {
            // submit() with no size fetches the original bytes, and get() waits for them.
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "getCacheFileTo4x");
            return null;
        }
    }

    public static File getCacheFileTo3x(Context context, String url) {
        try {
            return Glide.with(context).load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "getCacheFileTo3x");
            return null;
        }
    }
}
