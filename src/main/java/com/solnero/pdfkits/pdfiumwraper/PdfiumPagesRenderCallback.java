package com.solnero.pdfkits.pdfiumwraper;

import android.graphics.Bitmap;

/**
 * Rendering of several pages: rendStart with the opened document, then for each page while
 * rendContine answers true getBitmap and rend, and rendEnd after the last.
 */
public interface PdfiumPagesRenderCallback {
    boolean rendStart(PdfiumDocument document);

    boolean rendContine();

    Bitmap getBitmap(int width, int height, int dpi, double scale);

    boolean rend(int pageIndex, Bitmap bitmap);

    boolean rendEnd();
}
