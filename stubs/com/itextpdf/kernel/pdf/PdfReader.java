// Stand-in for iText 7 kernel com.itextpdf.kernel.pdf.PdfReader (the source file and password; PdfDocument loads it with PDFBox).
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.IOException;

public class PdfReader {
    final File file;
    final ReaderProperties properties;

    public PdfReader(String filename) throws IOException {
        this(filename, new ReaderProperties());
    }

    public PdfReader(String filename, ReaderProperties properties) throws IOException {
        this.file = new File(filename);
        if (!file.isFile()) {
            throw new java.io.FileNotFoundException(filename);
        }
        this.properties = properties;
    }

    /** The stand-in holds no open stream; like the real one, closing it is allowed at any time. */
    public void close() {
    }
}
