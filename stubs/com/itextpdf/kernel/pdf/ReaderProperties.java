// Stand-in for iText 7 kernel com.itextpdf.kernel.pdf.ReaderProperties (the password a PdfReader opens with).
package com.itextpdf.kernel.pdf;

public class ReaderProperties {
    byte[] password;

    public ReaderProperties setPassword(byte[] password) {
        this.password = password;
        return this;
    }
}
