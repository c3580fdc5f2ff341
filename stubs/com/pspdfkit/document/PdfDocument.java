// Stand-in for PSPDFKit's com.pspdfkit.document.PdfDocument, done with PDFBox: page count, sizes, text, ink annotations, save with password.
package com.pspdfkit.document;

import android.content.Context;
import android.net.Uri;

import com.pspdfkit.annotations.AnnotationProvider;
import com.pspdfkit.document.metadata.DocumentPdfMetadata;
import com.pspdfkit.utils.Size;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.text.PDFTextStripper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.EnumSet;

import io.reactivex.Single;

public class PdfDocument {
    private final PDDocument document;
    private final File file;
    private final String password;
    private final AnnotationProvider annotationProvider;
    private final Context context;
    private final Uri uri;
    private boolean rotated;

    PdfDocument(Context context, PDDocument document, Uri uri, File file, String password) {
        this.context = context;
        this.document = document;
        this.uri = uri;
        this.file = file;
        this.password = password;
        this.annotationProvider = new AnnotationProvider(this);
    }

    /** The PDFBox document behind this one (used by the other stand-ins). */
    public PDDocument getPDDocument() {
        return document;
    }

    /** The uri the document was opened from. */
    public Uri getUri() {
        return uri;
    }

    public int getPageCount() {
        return document.getNumberOfPages();
    }

    /** Page size in points as shown (page rotation applied). */
    public Size getPageSize(int pageIndex) {
        PDPage page = document.getPage(pageIndex);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        return turned ? new Size(box.getHeight(), box.getWidth()) : new Size(box.getWidth(), box.getHeight());
    }

    public String getPageText(int pageIndex) {
        try {
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setStartPage(pageIndex + 1);
            stripper.setEndPage(pageIndex + 1);
            return stripper.getText(document);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPageTextLength(int pageIndex) {
        return getPageText(pageIndex).length();
    }

    /** Options that keep the document's present password and printing permission. */
    public DocumentSaveOptions getDefaultDocumentSaveOptions() {
        return new DocumentSaveOptions(password, EnumSet.of(DocumentPermissions.PRINTING), false, null);
    }

    /** Turns page pageIndex by degrees (a multiple of 90) on top of its own rotation. */
    public void setRotationOffset(int degrees, int pageIndex) {
        PDPage page = document.getPage(pageIndex);
        page.setRotation(((page.getRotation() + degrees) % 360 + 360) % 360);
        rotated = true;
    }

    public DocumentPdfMetadata getPdfMetadata() {
        return new DocumentPdfMetadata(document.getDocumentInformation());
    }

    public AnnotationProvider getAnnotationProvider() {
        return annotationProvider;
    }

    public boolean wasModified() {
        return rotated || annotationProvider.hasChanges();
    }

    /** Writes the annotations added since loading into the document's file; emits whether anything was written. */
    public Single<Boolean> saveIfModifiedAsync() {
        return Single.fromCallable(this::saveIfModified);
    }

    public synchronized boolean saveIfModified() throws IOException {
        if (!wasModified()) {
            return false;
        }
        annotationProvider.writeTo(document);
        if (file != null) {
            PdfDocumentLoader.write(document, file, getDefaultDocumentSaveOptions());
        } else {
            PdfDocumentLoader.write(document, context, uri, getDefaultDocumentSaveOptions());
        }
        rotated = false;
        return true;
    }
}
