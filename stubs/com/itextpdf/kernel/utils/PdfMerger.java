// Stand-in for iText 7 kernel com.itextpdf.kernel.utils.PdfMerger: copies a page range into the target document with PDFBox.
package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.PdfDocument;

import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.UncheckedIOException;

public class PdfMerger {
    private final PdfDocument target;

    public PdfMerger(PdfDocument target) {
        this.target = target;
    }

    /** Copies pages fromPage..toPage (1-based, inclusive) of from to the end of the target; from may be closed afterwards. */
    public PdfMerger merge(PdfDocument from, int fromPage, int toPage) {
        PDDocument src = from.pdDocument();
        try (PDDocument range = new PDDocument()) {
            for (int i = fromPage; i <= toPage; i++) {
                range.importPage(src.getPage(i - 1));
            }
            // appendDocument clones the pages' objects, so the source can be closed before the target is saved
            new PDFMergerUtility().appendDocument(target.pdDocument(), range);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
