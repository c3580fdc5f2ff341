// Stand-in for PSPDFKit's com.pspdfkit.annotations.AnnotationProvider: a document's ink annotations, read from and written to the PDF with PDFBox.
package com.pspdfkit.annotations;

import android.graphics.PointF;

import com.pspdfkit.document.PdfDocument;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class AnnotationProvider {
    private final PdfDocument document;
    private List<Annotation> annotations;
    private final List<InkAnnotation> added = new ArrayList<>();

    public AnnotationProvider(PdfDocument document) {
        this.document = document;
    }

    public synchronized List<Annotation> getAllAnnotationsOfType(EnumSet<AnnotationType> types) {
        if (annotations == null) {
            annotations = read(document.getPDDocument());
        }
        List<Annotation> result = new ArrayList<>();
        for (Annotation a : annotations) {
            if (types.contains(a.getType())) {
                result.add(a);
            }
        }
        return result;
    }

    /** Adds an annotation; it is written into the PDF on the next save. */
    public synchronized void addAnnotationToPage(Annotation annotation) {
        getAllAnnotationsOfType(EnumSet.allOf(AnnotationType.class));
        annotations.add(annotation);
        if (annotation instanceof InkAnnotation) {
            added.add((InkAnnotation) annotation);
        }
    }

    public synchronized boolean hasChanges() {
        return !added.isEmpty();
    }

    private static List<Annotation> read(PDDocument doc) {
        List<Annotation> list = new ArrayList<>();
        try {
            for (int i = 0; i < doc.getNumberOfPages(); i++) {
                for (PDAnnotation a : doc.getPage(i).getAnnotations()) {
                    if (!"Ink".equals(a.getSubtype())) {
                        continue;
                    }
                    InkAnnotation ink = new InkAnnotation(i);
                    ink.setCreator(a.getCOSObject().getString(COSName.T));
                    COSArray inkList = (COSArray) a.getCOSObject().getDictionaryObject(COSName.getPDFName("InkList"));
                    List<List<PointF>> lines = new ArrayList<>();
                    if (inkList != null) {
                        for (int l = 0; l < inkList.size(); l++) {
                            COSArray path = (COSArray) inkList.getObject(l);
                            List<PointF> line = new ArrayList<>();
                            for (int p = 0; p + 1 < path.size(); p += 2) {
                                line.add(new PointF(((COSNumber) path.getObject(p)).floatValue(), ((COSNumber) path.getObject(p + 1)).floatValue()));
                            }
                            lines.add(line);
                        }
                    }
                    ink.setLines(lines);
                    list.add(ink);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return list;
    }

    /** Writes the annotations added since the last save into doc as PDF ink annotations. */
    public synchronized void writeTo(PDDocument doc) throws IOException {
        for (InkAnnotation ink : added) {
            PDPage page = doc.getPage(ink.getPageIndex());
            PDAnnotationMarkup markup = new PDAnnotationMarkup();
            markup.getCOSObject().setName(COSName.SUBTYPE, "Ink");
            COSArray inkList = new COSArray();
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (List<PointF> line : ink.getLines()) {
                COSArray path = new COSArray();
                for (PointF p : line) {
                    path.add(new COSFloat(p.x));
                    path.add(new COSFloat(p.y));
                    minX = Math.min(minX, p.x);
                    minY = Math.min(minY, p.y);
                    maxX = Math.max(maxX, p.x);
                    maxY = Math.max(maxY, p.y);
                }
                inkList.add(path);
            }
            markup.getCOSObject().setItem(COSName.getPDFName("InkList"), inkList);
            float pad = ink.getLineWidth();
            if (minX <= maxX) {
                markup.setRectangle(new PDRectangle(minX - pad, minY - pad, maxX - minX + 2 * pad, maxY - minY + 2 * pad));
            }
            int c = ink.getColor();
            markup.setColor(new PDColor(new float[]{((c >> 16) & 255) / 255f, ((c >> 8) & 255) / 255f, (c & 255) / 255f}, PDDeviceRGB.INSTANCE));
            PDBorderStyleDictionary border = new PDBorderStyleDictionary();
            border.setWidth(ink.getLineWidth());
            markup.setBorderStyle(border);
            if (ink.getCreator() != null) {
                markup.setTitlePopup(ink.getCreator());
            }
            markup.setPage(page);
            markup.constructAppearances(doc);
            page.getAnnotations().add(markup);
            page.setAnnotations(page.getAnnotations());
        }
        added.clear();
    }
}
