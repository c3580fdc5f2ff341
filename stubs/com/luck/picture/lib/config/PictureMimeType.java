// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config): PictureMimeType.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {}

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** Whether the path is a content:// URI. */
    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
