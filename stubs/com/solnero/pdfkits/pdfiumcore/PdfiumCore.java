// Stand-in for the pdfium binding's com.solnero.pdfkits.pdfiumcore.PdfiumCore, done with PDFBox: open (password), sizes, render to Bitmap, build and save.
package com.solnero.pdfkits.pdfiumcore;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Paths;

public class PdfiumCore {
    private int currentDpi = 72;

    public PdfiumCore(Context context) {
    }

    public int getCurrentDpi() {
        return currentDpi;
    }

    public void setCurrentDpi(int dpi) {
        currentDpi = dpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    /** Reads the whole file behind fd (from its start, so dup'ed descriptors work alike) and opens it. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] bytes;
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        FileChannel channel = in.getChannel();
        channel.position(0);
        bytes = IOUtils.toByteArray(in);
        try {
            PDDocument doc = PDDocument.load(bytes, password == null ? "" : password);
            doc.setAllSecurityToBeRemoved(true);
            return new PdfDocument(doc);
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public PdfDocument createNewDocument() {
        return new PdfDocument(new PDDocument());
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PDDocumentInformation info = doc.document.getDocumentInformation();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = info.getTitle();
        meta.author = info.getAuthor();
        meta.subject = info.getSubject();
        meta.keywords = info.getKeywords();
        meta.creator = info.getCreator();
        meta.producer = info.getProducer();
        return meta;
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    public void closePage(PdfDocument doc, int pageIndex) {
    }

    private static boolean turned(PDPage page) {
        return page.getRotation() % 180 != 0;
    }

    /** Page width in points as shown (rotation applied). */
    public int getPageWidthPoint(PdfDocument doc, int pageIndex) {
        PDPage page = doc.document.getPage(pageIndex);
        PDRectangle box = page.getCropBox();
        return (int) (turned(page) ? box.getHeight() : box.getWidth());
    }

    public int getPageHeightPoint(PdfDocument doc, int pageIndex) {
        PDPage page = doc.document.getPage(pageIndex);
        PDRectangle box = page.getCropBox();
        return (int) (turned(page) ? box.getWidth() : box.getHeight());
    }

    /** Page width in pixels at the current dpi. */
    public int getPageWidth(PdfDocument doc, int pageIndex) {
        return (int) (getPageWidthPoint(doc, pageIndex) * currentDpi / 72f);
    }

    public int getPageHeight(PdfDocument doc, int pageIndex) {
        return (int) (getPageHeightPoint(doc, pageIndex) * currentDpi / 72f);
    }

    /** Renders the page scaled to sizeX × sizeY and puts it into bitmap at startX, startY. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int sizeX, int sizeY) {
        try {
            PDPage page = doc.document.getPage(pageIndex);
            float wPt = turned(page) ? page.getCropBox().getHeight() : page.getCropBox().getWidth();
            float hPt = turned(page) ? page.getCropBox().getWidth() : page.getCropBox().getHeight();
            BufferedImage image = new PDFRenderer(doc.document).renderImage(pageIndex, Math.max(sizeX / wPt, sizeY / hPt));
            int w = Math.min(Math.min(sizeX, image.getWidth()), bitmap.getWidth() - startX);
            int h = Math.min(Math.min(sizeY, image.getHeight()), bitmap.getHeight() - startY);
            if (w <= 0 || h <= 0) {
                return;
            }
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            bitmap.setPixels(pixels, 0, w, startX, startY, w, h);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
        }
    }

    /** Writes the document over the file behind fd. */
    public void saveDocument(PdfDocument doc, ParcelFileDescriptor fd, int flags) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.document.save(out);
        FileOutputStream fos = new FileOutputStream(fd.getFileDescriptor());
        FileChannel channel = fos.getChannel();
        channel.truncate(0);
        channel.position(0);
        fos.write(out.toByteArray());
        fos.flush();
    }

    /** Appends a page of width × height points; returns its index. */
    public long addNewPage(PdfDocument doc, double width, double height) {
        doc.document.addPage(new PDPage(new PDRectangle((float) width, (float) height)));
        return doc.document.getNumberOfPages() - 1;
    }

    private static void draw(PdfDocument doc, long pageIndex, PDImageXObject image, double x, double y, double w, double h) throws IOException {
        PDPage page = doc.document.getPage((int) pageIndex);
        try (PDPageContentStream cs = new PDPageContentStream(doc.document, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
            cs.drawImage(image, (float) x, (float) y, (float) w, (float) h);
        }
    }

    public void insertBitmapAt(PdfDocument doc, long pageIndex, Bitmap bitmap, double x, double y, double w, double h) throws IOException {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int[] pixels = new int[bw * bh];
        bitmap.getPixels(pixels, 0, bw, 0, 0, bw, bh);
        BufferedImage image = new BufferedImage(bw, bh, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, bw, bh, pixels, 0, bw);
        draw(doc, pageIndex, LosslessFactory.createFromImage(doc.document, image), x, y, w, h);
    }

    public void insertJpgBytesAt(PdfDocument doc, long pageIndex, byte[] bytes, double x, double y, double w, double h) throws IOException {
        draw(doc, pageIndex, JPEGFactory.createFromStream(doc.document, new ByteArrayInputStream(bytes)), x, y, w, h);
    }

    public void insertJpgFileAt(PdfDocument doc, long pageIndex, ParcelFileDescriptor fd, double x, double y, double w, double h) throws IOException {
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        in.getChannel().position(0);
        insertJpgBytesAt(doc, pageIndex, IOUtils.toByteArray(in), x, y, w, h);
    }

    public void insertJpgPathAt(PdfDocument doc, long pageIndex, String path, double x, double y, double w, double h) throws IOException {
        insertJpgBytesAt(doc, pageIndex, Files.readAllBytes(Paths.get(path)), x, y, w, h);
    }
}
