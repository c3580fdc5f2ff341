// Stand-in for iText 7 kernel com.itextpdf.kernel.pdf.PdfWriter (the target file and its encryption; PdfDocument.close saves there with PDFBox).
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfWriter {
    final File file;
    final WriterProperties properties;

    public PdfWriter(String filename) throws IOException {
        this(filename, new WriterProperties());
    }

    public PdfWriter(String filename, WriterProperties properties) throws IOException {
        this.file = new File(filename);
        // like the real writer, the target is created at once
        new FileOutputStream(file).close();
        this.properties = properties;
    }

    /** The stand-in holds no open stream; like the real one, closing it is allowed at any time. */
    public void close() {
    }
}
