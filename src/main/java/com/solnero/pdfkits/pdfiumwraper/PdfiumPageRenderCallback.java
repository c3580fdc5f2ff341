package com.solnero.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;

/**
 * One page's rendering: getBitmap may hand the bitmap to draw into (null lets the wrapper make one
 * of the page's pixel size), rend receives the drawn page.
 */
public interface PdfiumPageRenderCallback {
    Bitmap getBitmap(int width, int height, int dpi, double scale);

    boolean rend(int pageIndex, Bitmap bitmap);
}
