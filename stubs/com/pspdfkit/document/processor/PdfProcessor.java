// Stand-in for PSPDFKit's com.pspdfkit.document.processor.PdfProcessor: builds the output PDF of a PdfProcessorTask with PDFBox.
package com.pspdfkit.document.processor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.pspdfkit.PSPDFKit;
import com.pspdfkit.document.DocumentSaveOptions;
import com.pspdfkit.document.PdfDocumentLoader;
import com.pspdfkit.exceptions.PSPDFKitNotInitializedException;
import com.pspdfkit.utils.Size;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class PdfProcessor {
    /** Pixels per point of the bitmaps canvas drawings are made on. */
    private static final float CANVAS_SCALE = 2f;

    private PdfProcessor() {
    }

    public static final class ProcessorProgress {
        private final int pagesProcessed;
        private final int totalPages;

        ProcessorProgress(int pagesProcessed, int totalPages) {
            this.pagesProcessed = pagesProcessed;
            this.totalPages = totalPages;
        }

        public int getPagesProcessed() {
            return pagesProcessed;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }

    public static void processDocument(PdfProcessorTask task, File outputFile) throws IOException {
        processDocument(task, outputFile, null);
    }

    public static void processDocument(PdfProcessorTask task, File outputFile, DocumentSaveOptions options) throws IOException {
        if (!PSPDFKit.isInitialized()) {
            throw new PSPDFKitNotInitializedException("PSPDFKit must be initialized before processing documents");
        }
        try (PDDocument out = build(task)) {
            DocumentSaveOptions saveOptions = options;
            if (saveOptions == null && task.source != null) {
                saveOptions = task.source.getDefaultDocumentSaveOptions();
            }
            PdfDocumentLoader.write(out, outputFile, saveOptions);
        }
    }

    public static Flowable<ProcessorProgress> processDocumentAsync(PdfProcessorTask task, File outputFile, DocumentSaveOptions options) {
        return Flowable.create(emitter -> {
            processDocument(task, outputFile, options);
            int pages = task.source != null ? task.source.getPageCount() : task.operations.size();
            emitter.onNext(new ProcessorProgress(pages, pages));
            emitter.onComplete();
        }, BackpressureStrategy.LATEST);
    }

    private static PDDocument build(PdfProcessorTask task) throws IOException {
        PDDocument out;
        if (task.source != null) {
            // a copy of the source, so the source document stays as it is
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            task.source.getPDDocument().save(bytes);
            out = PDDocument.load(bytes.toByteArray());
        } else {
            out = new PDDocument();
        }
        for (Object[] op : task.operations) {
            int index = (Integer) op[1];
            if (op[0] instanceof NewPage) {
                insert(out, (NewPage) op[0], index);
            } else {
                PageCanvas canvas = (PageCanvas) op[0];
                draw(out, out.getPage(index), canvas.size, canvas.callback);
            }
        }
        return out;
    }

    private static void insert(PDDocument out, NewPage newPage, int index) throws IOException {
        PDPage page;
        if (newPage.source != null) {
            // importPage appends a copy of the page dictionary; it is then moved to its place
            page = out.importPage(newPage.source.getPDDocument().getPage(newPage.sourcePageIndex));
            page.setResources(newPage.source.getPDDocument().getPage(newPage.sourcePageIndex).getResources());
            out.getPages().remove(page);
        } else {
            page = new PDPage(new PDRectangle(newPage.pageSize.width, newPage.pageSize.height));
            draw(out, page, newPage.pageSize, newPage.canvasCallback);
        }
        if (index >= out.getNumberOfPages()) {
            out.getPages().add(page);
        } else {
            out.getPages().insertBefore(page, out.getPage(index));
        }
    }

    /** Runs callback on a canvas of size (points, top-left origin) and lays the drawing over page. */
    private static void draw(PDDocument out, PDPage page, Size size, NewPage.OnDrawCanvasCallback callback) throws IOException {
        if (callback == null) {
            return;
        }
        int w = Math.max(1, Math.round(size.width * CANVAS_SCALE));
        int h = Math.max(1, Math.round(size.height * CANVAS_SCALE));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(CANVAS_SCALE, CANVAS_SCALE);
        callback.onDrawCanvas(canvas);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        bitmap.recycle();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        PDImageXObject xObject = LosslessFactory.createFromImage(out, image);
        PDRectangle box = page.getCropBox();
        try (PDPageContentStream cs = new PDPageContentStream(out, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
            cs.drawImage(xObject, box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight());
        }
    }
}
