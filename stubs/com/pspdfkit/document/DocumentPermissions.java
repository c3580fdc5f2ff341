// Stand-in for PSPDFKit's com.pspdfkit.document.DocumentPermissions (what a password-protected document allows).
package com.pspdfkit.document;

public enum DocumentPermissions {
    PRINTING
}
