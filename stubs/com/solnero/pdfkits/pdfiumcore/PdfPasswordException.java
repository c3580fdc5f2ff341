// Stand-in for the pdfium binding's com.solnero.pdfkits.pdfiumcore.PdfPasswordException (wrong or missing password).
package com.solnero.pdfkits.pdfiumcore;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
