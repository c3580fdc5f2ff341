package com.solnero.pdfkits.pdfiumwraper;

import com.solnero.pdfkits.pdfiumcore.PdfDocument;

/**
 * An open document of the wrapper: holds the core's document handle.
 */
public class PdfiumDocument {
    private final PdfDocument pdfDocument;

    public PdfiumDocument(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public PdfDocument getPdfDocument() {
        return pdfDocument;
    }
}
