package com.solnero.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.util.List;

/**
 * A page to write: its size in points and the images placed on it, in drawing order.
 */
public class PageDescribe {
    public double width;
    public double height;
    public List<PageObject> pageObjects;

    /** An object placed at x, y (from the page's top left) with the given width and height. */
    public static class PageObject {
        public double x;
        public double y;
        public double width;
        public double height;
    }

    public static class BitmapObect extends PageObject {
        public Bitmap bitmap;
    }

    public static class JpgFileObject extends PageObject {
        public ParcelFileDescriptor fd;
    }

    public static class JpgBytesObject extends PageObject {
        public byte[] bytes;
    }

    public static class JpgPathObject extends PageObject {
        public String path;
    }
}
