// Stand-in for iText 7 kernel com.itextpdf.kernel.pdf.EncryptionConstants (permission bits of the PDF P entry, algorithm flags).
package com.itextpdf.kernel.pdf;

public final class EncryptionConstants {
    /** Print, high quality included: bits 3 and 12 of the PDF permissions entry. */
    public static final int ALLOW_PRINTING = 4 | 2048;
    public static final int ENCRYPTION_AES_128 = 2;
    public static final int DO_NOT_ENCRYPT_METADATA = 8;

    static final int ALGORITHM_MASK = 7;

    private EncryptionConstants() {
    }
}
