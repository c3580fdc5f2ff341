// Stand-in for PSPDFKit's com.pspdfkit.exceptions.PSPDFKitException (base of its unchecked exceptions).
package com.pspdfkit.exceptions;

public class PSPDFKitException extends RuntimeException {
    public PSPDFKitException(String message) {
        super(message);
    }

    public PSPDFKitException(String message, Throwable cause) {
        super(message, cause);
    }
}
