package com.solnero.pdfkits.pdfiumwraper;

/**
 * Writing of several pages: outputStart with the document, then output for each page while
 * outputContine answers true, and outputEnd after the document is saved.
 */
public interface PdfiumPagesOutputCallback {
    boolean outputStart(PdfiumDocument document);

    boolean outputContine();

    boolean output(PageOperation operation);

    boolean outputEnd();
}
