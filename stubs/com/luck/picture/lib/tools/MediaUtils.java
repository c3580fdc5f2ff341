// Stand-in for PictureSelector 2.x (com.luck.picture.lib.tools): MediaUtils, an image's width and height read from its header.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public final class MediaUtils {
    private MediaUtils() {}

    /** {width, height} of the image at a content URI; {0, 0} when it can't be read. */
    public static int[] getImageSizeForUri(Context context, Uri uri) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) BitmapFactory.decodeStream(in, null, o);
        } catch (Exception ignored) {
            return new int[]{0, 0};
        }
        return new int[]{Math.max(o.outWidth, 0), Math.max(o.outHeight, 0)};
    }

    /** {width, height} of the image file at a path; {0, 0} when it can't be read. */
    public static int[] getImageSizeForUrl(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return new int[]{Math.max(o.outWidth, 0), Math.max(o.outHeight, 0)};
    }
}
