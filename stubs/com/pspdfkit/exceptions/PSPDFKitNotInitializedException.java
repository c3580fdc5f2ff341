// Stand-in for PSPDFKit's com.pspdfkit.exceptions.PSPDFKitNotInitializedException (a call made before PSPDFKit.initialize).
package com.pspdfkit.exceptions;

public class PSPDFKitNotInitializedException extends PSPDFKitException {
    public PSPDFKitNotInitializedException(String message) {
        super(message);
    }
}
