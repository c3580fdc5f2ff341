// Stand-in for iText 7 kernel com.itextpdf.kernel.crypto.BadPasswordException (a wrong or missing password when opening an encrypted PDF).
package com.itextpdf.kernel.crypto;

public class BadPasswordException extends RuntimeException {
    public BadPasswordException(String message, Throwable cause) {
        super(message, cause);
    }
}
