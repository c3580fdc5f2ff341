// Stand-in for PSPDFKit's com.pspdfkit.listeners.DocumentListener (document events of the reader).
package com.pspdfkit.listeners;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.document.DocumentSaveOptions;
import com.pspdfkit.document.PdfDocument;

public interface DocumentListener {
    void onDocumentLoaded(PdfDocument document);

    void onPageChanged(PdfDocument document, int pageIndex);

    boolean onPageClick(PdfDocument document, int pageIndex, MotionEvent event, PointF pagePosition, Annotation clickedAnnotation);

    /** false cancels the save. */
    boolean onDocumentSave(PdfDocument document, DocumentSaveOptions saveOptions);

    void onDocumentSaved(PdfDocument document);

    void onDocumentSaveCancelled(PdfDocument document);
}
