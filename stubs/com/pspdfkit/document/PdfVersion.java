// Stand-in for PSPDFKit's com.pspdfkit.document.PdfVersion (the callers pass null: keep the document's version).
package com.pspdfkit.document;

public final class PdfVersion {
    private PdfVersion() {
    }
}
