// Stand-in for PSPDFKit's com.pspdfkit.document.processor.PageCanvas: a drawing laid over an existing page by PdfProcessorTask.
package com.pspdfkit.document.processor;

import com.pspdfkit.utils.Size;

public final class PageCanvas {
    final Size size;
    final NewPage.OnDrawCanvasCallback callback;

    public PageCanvas(Size size, NewPage.OnDrawCanvasCallback callback) {
        this.size = size;
        this.callback = callback;
    }
}
