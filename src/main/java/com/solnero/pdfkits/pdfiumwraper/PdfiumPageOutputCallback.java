package com.solnero.pdfkits.pdfiumwraper;

/**
 * Describes one page to write: its size and the images on it, through the given operation.
 */
public interface PdfiumPageOutputCallback {
    boolean output(PageOperation operation);
}
