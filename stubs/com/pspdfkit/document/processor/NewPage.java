// Stand-in for PSPDFKit's com.pspdfkit.document.processor.NewPage: a page taken from a document or drawn on a canvas, for PdfProcessorTask.
package com.pspdfkit.document.processor;

import android.graphics.Canvas;

import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.utils.Size;

public final class NewPage {
    public interface OnDrawCanvasCallback {
        void onDrawCanvas(Canvas canvas);
    }

    final PdfDocument source;
    final int sourcePageIndex;
    final Size pageSize;
    final OnDrawCanvasCallback canvasCallback;

    private NewPage(PdfDocument source, int sourcePageIndex, Size pageSize, OnDrawCanvasCallback canvasCallback) {
        this.source = source;
        this.sourcePageIndex = sourcePageIndex;
        this.pageSize = pageSize;
        this.canvasCallback = canvasCallback;
    }

    public Size getPageSize() {
        return pageSize;
    }

    public static Builder fromPage(PdfDocument document, int pageIndex) {
        return new Builder(new NewPage(document, pageIndex, document.getPageSize(pageIndex), null));
    }

    public static Builder fromCanvas(Size pageSize, OnDrawCanvasCallback callback) {
        return new Builder(new NewPage(null, -1, pageSize, callback));
    }

    public static final class Builder {
        private final NewPage page;

        Builder(NewPage page) {
            this.page = page;
        }

        public NewPage build() {
            return page;
        }
    }
}
