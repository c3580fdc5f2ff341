package com.solnero.pdfkits.pdfiumcore;

import java.io.IOException;

/**
 * Thrown when a PDF cannot be opened because its password is missing or wrong.
 */
public class PdfPasswordException extends IOException {

    public PdfPasswordException() {
        super();
    }

    public PdfPasswordException(String detailMessage) {
        super(detailMessage);
    }
}
