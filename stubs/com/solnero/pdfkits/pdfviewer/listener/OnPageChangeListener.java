// Stand-in for AndroidPdfViewer's OnPageChangeListener (the pdf kit's pdfviewer): told the page shown (from 0) and the page count.
package com.solnero.pdfkits.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
