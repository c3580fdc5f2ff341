// Stand-in for PSPDFKit's com.pspdfkit.document.DocumentSaveOptions (password and permissions a document is written with).
package com.pspdfkit.document;

import java.util.EnumSet;

public class DocumentSaveOptions {
    private String password;
    private final EnumSet<DocumentPermissions> permissions;
    private final boolean incremental;

    public DocumentSaveOptions(String password, EnumSet<DocumentPermissions> permissions, boolean incremental, PdfVersion version) {
        this.password = password;
        this.permissions = permissions == null ? EnumSet.noneOf(DocumentPermissions.class) : permissions;
        this.incremental = incremental;
    }

    /** null or "" writes the document without encryption. */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public EnumSet<DocumentPermissions> getPermissions() {
        return permissions;
    }

    public boolean isIncremental() {
        return incremental;
    }
}
