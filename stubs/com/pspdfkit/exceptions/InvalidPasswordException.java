// Stand-in for PSPDFKit's com.pspdfkit.exceptions.InvalidPasswordException (a document opened without its right password).
package com.pspdfkit.exceptions;

public class InvalidPasswordException extends PSPDFKitException {
    public InvalidPasswordException(String message) {
        super(message);
    }
}
