// Stand-in for PSPDFKit's com.pspdfkit.document.metadata.DocumentPdfMetadata (the info dictionary; the callers read the author).
package com.pspdfkit.document.metadata;

import org.apache.pdfbox.pdmodel.PDDocumentInformation;

public class DocumentPdfMetadata {
    private final PDDocumentInformation info;

    public DocumentPdfMetadata(PDDocumentInformation info) {
        this.info = info;
    }

    public String getAuthor() {
        return info.getAuthor();
    }
}
