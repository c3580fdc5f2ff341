// Stand-in for PSPDFKit's com.pspdfkit.document.processor.PdfProcessorTask: the list of page operations PdfProcessor carries out.
package com.pspdfkit.document.processor;

import com.pspdfkit.document.PdfDocument;

import java.util.ArrayList;
import java.util.List;

public final class PdfProcessorTask {
    final PdfDocument source;
    /** NewPage at an index, or PageCanvas on an index, in call order. */
    final List<Object[]> operations = new ArrayList<>();

    private PdfProcessorTask(PdfDocument source) {
        this.source = source;
    }

    public static PdfProcessorTask empty() {
        return new PdfProcessorTask(null);
    }

    public static PdfProcessorTask fromDocument(PdfDocument document) {
        return new PdfProcessorTask(document);
    }

    /** Inserts page so that it becomes page destinationIndex of the output. */
    public PdfProcessorTask addNewPage(NewPage page, int destinationIndex) {
        operations.add(new Object[]{page, destinationIndex});
        return this;
    }

    public PdfProcessorTask addCanvasDrawingToPage(PageCanvas canvas, int pageIndex) {
        operations.add(new Object[]{canvas, pageIndex});
        return this;
    }
}
