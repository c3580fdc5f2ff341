/*
 * Wraps a PdfiumCore instance to turn PDF pages into bitmaps and to write new pages into a PDF.
 * For reading, each batch render method opens the document and calls rendStart. For each selected
 * page it then checks rendContine, renders the page through renderPage and hands the bitmap to the
 * callback, and it calls rendEnd at the end. The methods whose names end in 2 reopen the document
 * for every page instead of keeping one copy open. For writing, outputPages repeatedly has the
 * callback describe a page via outputPage; whenever the estimated bytes added pass a threshold, it
 * saves the document into alternating temp files and reopens it from there before the final save.
 */
package com.solnero.pdfkits.pdfiumwraper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.solnero.pdfkits.pdfiumcore.PdfDocument;
import com.solnero.pdfkits.pdfiumcore.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

public class PdfiumWraper {
    private PdfiumCore pdfiumCore;
    private Context context;
    /**
     * Multiplier applied to the page size when the wrapper allocates the bitmap itself. It is also
     * passed to getBitmap so that callers can size their own bitmap.
     */
    private double scale = 1f;
    private int dpi = 72;
    /**
     * Pixel format used only for bitmaps the wrapper allocates.
     */
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public PdfiumWraper(Context context) {
        this.context = context;
        this.pdfiumCore = new PdfiumCore(context);
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public PdfiumDocument openDocument(ParcelFileDescriptor fd) throws IOException {
        return openDocument(fd,null);
    }


    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public void setBitmapConfig(Bitmap.Config bitmapConfig) {
        this.bitmapConfig = bitmapConfig;
    }

    /**
     * Reports the core's dpi rather than the field; setDpi keeps the two equal.
     */
    public int getDpi() {
        return pdfiumCore.getCurrentDpi();
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
        pdfiumCore.setCurrentDpi(dpi);
    }

    /**
     * pwd may be null, which is what the single-argument overload passes.
     */
    public PdfiumDocument openDocument(ParcelFileDescriptor fd,String pwd) throws IOException {
        PdfDocument pdfDocument = pdfiumCore.newDocument(fd, pwd);
        return new PdfiumDocument(pdfDocument);
    }

    public int getDocumentPageCount(PdfiumDocument document) {
        return pdfiumCore.getPageCount(document.getPdfDocument());
    }

    public PdfDocument.Meta getDocumentMeta(PdfiumDocument document) {
        return pdfiumCore.getDocumentMeta(document.getPdfDocument());
    }

    /**
     * Adapts a multi-page callback to the single-page interface that renderPage takes, forwarding
     * getBitmap and rend unchanged. This lets the same renderPage code serve every batch method.
     */
    private PdfiumPageRenderCallback getPageRenderCallback(PdfiumPagesRenderCallback callback) {
        return new PdfiumPageRenderCallback() {
            @Override
            public Bitmap getBitmap(int width, int height, int dpi, double scale) {
                return callback.getBitmap(width, height, dpi, scale);
            }

            @Override
            public boolean rend(int pageIndex, Bitmap bitmap) {
                return callback.rend(pageIndex, bitmap);
            }
        };
    }

    /**
     * Renders pages 0 to pageCount-1 in order over one open document. rendContine is checked
     * before each page, so returning false skips the rest while rendEnd still runs. The document
     * is opened on a duplicate of fd and closed in finally, and fd itself is not closed here. If
     * an exception escapes, rendEnd is skipped.
     */
    public void renderAllPage(ParcelFileDescriptor fd, String pwd, PdfiumPagesRenderCallback callback) throws IOException {
        PdfiumDocument document = null;
        try {
            document = openDocument(fd.dup(), pwd);
            int pageCount = pdfiumCore.getPageCount(document.getPdfDocument());
            PdfiumPageRenderCallback cb = getPageRenderCallback(callback);
            callback.rendStart(document);
            for (int i = 0; i < pageCount; i += 1) {
                if (!callback.rendContine()) {
                    break;
                }
                renderPage(document, i, cb);
            }
            callback.rendEnd();
        }finally {
            if(document != null) {
                closeDocument(document);
            }
        }
    }


    /**
     * Renders the listed indices in the given order, and a null array means every page. Indices
     * outside 0..pageCount-1 are skipped without consulting rendContine, and duplicates are
     * rendered again. Example: with 3 pages and {2, 5, -1, 2}, page 2 is rendered twice and 5 and
     * -1 are ignored.
     */
    public void renderPages(ParcelFileDescriptor fd, String pwd, int[] pagesIndex, PdfiumPagesRenderCallback callback) throws IOException {
        PdfiumDocument document = null;
        try {
            document = openDocument(fd.dup(), pwd);
            int pageCount = pdfiumCore.getPageCount(document.getPdfDocument());
            PdfiumPageRenderCallback cb = getPageRenderCallback(callback);
            callback.rendStart(document);
            if (pagesIndex != null) {
                for (int i : pagesIndex) {
                    if (i >= 0 && i < pageCount) {
                        if (!callback.rendContine()) {
                            break;
                        }
                        renderPage(document, i, cb);
                    }
                }
            } else {
                for (int i = 0; i < pageCount; i += 1) {
                    if (!callback.rendContine()) {
                        break;
                    }
                    renderPage(document, i, cb);
                }
            }
            callback.rendEnd();
        }finally {
            if(document != null) {
                closeDocument(document);
            }
        }
    }

    public void renderPages(ParcelFileDescriptor fd, String pwd, int startPage, int endPage, PdfiumPagesRenderCallback callback) throws IOException {
        PdfiumDocument document = null;
        try {
            document = openDocument(fd.dup(), pwd);
            int pageCount = pdfiumCore.getPageCount(document.getPdfDocument());
            // Clamps the range into the document. Example: with 5 pages, startPage -3 and endPage
            // 10 give pages 0 to 4. If startPage is past endPage, or the document has no pages
            // (endPage becomes -1), no page is rendered, but rendStart and rendEnd still run.
            if (endPage >= pageCount) {
                endPage = pageCount - 1;
            }
            if (startPage <= 0) {
                startPage = 0;
            }
            PdfiumPageRenderCallback cb = getPageRenderCallback(callback);
            callback.rendStart(document);
            for (int i = startPage; i <= endPage; i += 1) {
                if (!callback.rendContine()) {
                    break;
                }
                renderPage(document, i, cb);
            }
            callback.rendEnd();
        }finally {
            if(document != null) {
                closeDocument(document);
            }
        }
    }

    /**
     * Opens the document only to count pages and call rendStart, then closes it, so rendStart
     * receives a document that is closed once it returns. Each page is then rendered by
     * renderPage(fd, ...), which opens and closes its own copy on a fresh duplicate of fd.
     */
    public void renderAllPage2(ParcelFileDescriptor fd, String pwd, PdfiumPagesRenderCallback callback) throws IOException {
        PdfiumDocument document = null;
        // Stays -1 only if opening fails. The exception then propagates past finally, so the loop
        // is never reached with it.
        int pageCount = -1;
        PdfiumPageRenderCallback cb = null;
        try {
            document = openDocument(fd.dup(), pwd);
            pageCount = pdfiumCore.getPageCount(document.getPdfDocument());
            callback.rendStart(document);
        }finally {
            if(document != null) {
                closeDocument(document);
            }
        }
        cb = getPageRenderCallback(callback);
        for (int i = 0; i < pageCount; i += 1) {
            if (!callback.rendContine()) {
                break;
            }
            renderPage(fd.dup(), pwd, i, cb);
        }
        callback.rendEnd();
    }

    /**
     * Uses the same index rules as the array version of renderPages, but reopens the document for
     * each page as renderAllPage2 does.
     */
    public void renderPages2(ParcelFileDescriptor fd, String pwd, int[] pagesIndex, PdfiumPagesRenderCallback callback) throws IOException {
        PdfiumDocument document = null;
        int pageCount = -1;
        PdfiumPageRenderCallback cb = null;
        try {
            document = openDocument(fd.dup(), pwd);
            pageCount = pdfiumCore.getPageCount(document.getPdfDocument());
            callback.rendStart(document);
        }finally {
            if(document != null) {
                closeDocument(document);
            }
        }
        cb = getPageRenderCallback(callback);
        if (pagesIndex != null) {
            for (int i : pagesIndex) {
                if (i >= 0 && i < pageCount) {
                    if (!callback.rendContine()) {
                        break;
                    }
                    renderPage(fd.dup(), pwd, i, cb);
                }
            }
        } else {
            for (int i = 0; i < pageCount; i += 1) {
                if (!callback.rendContine()) {
                    break;
                }
                renderPage(fd.dup(), pwd, i, cb);
            }
        }
        callback.rendEnd();
    }

    public void renderPages2(ParcelFileDescriptor fd, String pwd, int startPage, int endPage, PdfiumPagesRenderCallback callback) throws IOException {
        PdfiumDocument document = null;
        int pageCount = -1;
        PdfiumPageRenderCallback cb = null;
        try {
            document = openDocument(fd.dup(), pwd);
            pageCount = pdfiumCore.getPageCount(document.getPdfDocument());
            callback.rendStart(document);
        }finally {
            if(document != null) {
                closeDocument(document);
            }
        }
        cb = getPageRenderCallback(callback);
        // Clamping happens after the document is closed, using the count read while it was open.
        // The same worked example as the single-document range version applies.
        if (endPage >= pageCount) {
            endPage = pageCount - 1;
        }
        if (startPage <= 0) {
            startPage = 0;
        }
        for (int i = startPage; i <= endPage; i += 1) {
            if (!callback.rendContine()) {
                break;
            }
            renderPage(fd.dup(), pwd, i, cb);
        }
        callback.rendEnd();
    }

    /**
     * Works on an already open document and leaves it open. The page is opened before it is
     * measured and closed before the callback sees the bitmap. getBitmap receives the size in
     * points plus the current dpi and scale. If it returns null, the wrapper allocates
     * getPageWidth*scale by getPageHeight*scale. Example: 600 by 800 at scale 0.5 gives 300 by
     * 400, and the int cast truncates, so 601 gives 300.
     */
    public void renderPage(PdfiumDocument document, int pageIndex, PdfiumPageRenderCallback callback) {
        PdfDocument adoc = document.getPdfDocument();
        pdfiumCore.openPage(adoc, pageIndex);
        int ww = pdfiumCore.getPageWidthPoint(adoc, pageIndex);
        int hh = pdfiumCore.getPageHeightPoint(adoc, pageIndex);
        Bitmap bitmap = callback.getBitmap(ww, hh, pdfiumCore.getCurrentDpi(), scale);
        int width = pdfiumCore.getPageWidth(adoc, pageIndex);
        int height = pdfiumCore.getPageHeight(adoc, pageIndex);
        if(bitmap == null) {
            bitmap = Bitmap.createBitmap((int) (width* scale), (int) (height* scale), bitmapConfig);
        }
        // The page is rendered over the bitmap's full width and height, so a caller-supplied
        // bitmap sets the output size.
        pdfiumCore.renderPageBitmap(adoc, bitmap, pageIndex, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        pdfiumCore.closePage(adoc, pageIndex);
        // The boolean that rend returns is not used here. Stopping is controlled only by
        // rendContine in the batch methods.
        callback.rend(pageIndex, bitmap);
    }

    /**
     * Opens fd directly, not a duplicate; callers that pass fd.dup() keep their own descriptor.
     * The document is closed in finally even if rendering throws.
     */
    public void renderPage(ParcelFileDescriptor fd, String pwd, int pageIndex, PdfiumPageRenderCallback callback) throws IOException {
        PdfiumDocument document = null;
        try {
            document = openDocument(fd, pwd);
            PdfDocument adoc = document.getPdfDocument();
            pdfiumCore.openPage(adoc, pageIndex);
            int ww = pdfiumCore.getPageWidthPoint(adoc, pageIndex);
            int hh = pdfiumCore.getPageHeightPoint(adoc, pageIndex);
            Bitmap bitmap = callback.getBitmap(ww, hh, pdfiumCore.getCurrentDpi(), scale);
            int width = pdfiumCore.getPageWidth(adoc, pageIndex);
            int height = pdfiumCore.getPageHeight(adoc, pageIndex);
            if(bitmap == null) {
                bitmap = Bitmap.createBitmap((int) (width* scale), (int) (height* scale), bitmapConfig);
            }
            pdfiumCore.renderPageBitmap(adoc, bitmap, pageIndex, 0, 0, bitmap.getWidth(), bitmap.getHeight());
            pdfiumCore.closePage(adoc, pageIndex);
            callback.rend(pageIndex, bitmap);
        }finally {
            if(document != null) {
                closeDocument(document);
            }
        }
    }

    /** Receives one rendered page. */
    public interface OnRenderListener {
        void onComplete(Bitmap bitmap);

        void onError();
    }

    /** Renders one page at the wrapper's dpi and hands it to the listener. */
    public void renderPage(ParcelFileDescriptor fd, String pwd, int pageIndex, OnRenderListener listener) throws IOException {
        // Returning null from getBitmap makes renderPage allocate the bitmap at the wrapper's
        // scale and config.
        renderPage(fd, pwd, pageIndex, new PdfiumPageRenderCallback() {
            @Override
            public Bitmap getBitmap(int width, int height, int dpi, double scale) {
                return null;
            }

            @Override
            public boolean rend(int pageIndex, Bitmap bitmap) {
                listener.onComplete(bitmap);
                return true;
            }
        });
    }

    public void closeDocument(PdfiumDocument document) {
        if(document != null) {
            pdfiumCore.closeDocument(document.getPdfDocument());
        }
    }

    /**
     * Builds one page: the callback fills a fresh PageOperation, a new page of the requested size
     * is added, and the objects are inserted in the order they were added. Returns a rough count
     * of in-memory image bytes: a bitmap's byte count or a JPEG array's length. File and path
     * objects count as 0, and any other PageObject type is skipped. Example: a 100x100 ARGB_8888
     * bitmap plus a 2000-byte JPEG returns 40000 + 2000 = 42000.
     */
    public long outputPage(PdfDocument document, PdfiumPageOutputCallback callback) throws IOException {
        PageOperation operation = new PageOperation();
        callback.output(operation);
        PageDescribe desc = operation.getPageDescribe();
        long index = pdfiumCore.addNewPage(document, desc.width, desc.height);
        long totalBytes = 0;
        for(PageDescribe.PageObject obj : desc.pageObjects) {
            if(obj instanceof PageDescribe.BitmapObect) {
                PageDescribe.BitmapObect o = (PageDescribe.BitmapObect) obj;
                pdfiumCore.insertBitmapAt(document, index, o.bitmap, o.x, o.y, o.width, o.height);
                totalBytes += o.bitmap.getByteCount();
            }else if(obj instanceof PageDescribe.JpgFileObject) {
                PageDescribe.JpgFileObject o = (PageDescribe.JpgFileObject) obj;
                pdfiumCore.insertJpgFileAt(document, index, o.fd, o.x, o.y, o.width, o.height);
                totalBytes += 0;
            }else if(obj instanceof PageDescribe.JpgBytesObject) {
                PageDescribe.JpgBytesObject o = (PageDescribe.JpgBytesObject) obj;
                pdfiumCore.insertJpgBytesAt(document, index, o.bytes, o.x, o.y, o.width, o.height);
                totalBytes += o.bytes.length;
            }else if(obj instanceof PageDescribe.JpgPathObject) {
                PageDescribe.JpgPathObject o = (PageDescribe.JpgPathObject) obj;
                pdfiumCore.insertJpgPathAt(document, index, o.path, o.x, o.y, o.width, o.height);
                totalBytes += 0;
            }
        }
        return totalBytes;
    }

    /**
     * Alternates between two temp files and keeps a descriptor open on the current one. Once the
     * bytes reported through loop exceed threshold, it switches to the other file and opens a
     * descriptor on it. Only curPFD is held here, so the caller must close the previous descriptor
     * after a switch.
     */
    static class FbDiBufferManager {
        public static final int mode= ParcelFileDescriptor.MODE_READ_WRITE |ParcelFileDescriptor.MODE_CREATE;

        private String path1;
        private String path2;
        private ParcelFileDescriptor curPFD;
        private String curPath;

        /**
         * Bytes that may accumulate before loop reports a switch; the comparison is a strict
         * greater-than.
         */
        private long threshold = 92805120;

        private long index;
        /**
         * Running byte total since the last switch.
         */
        private long value = 0;

        public FbDiBufferManager(String path1, String path2) throws FileNotFoundException {
            this.path1 = path1;
            this.path2 = path2;
            this.curPFD = getFileDescriptorFromFilepath(path1, mode);
            this.curPath = path1;
        }

        public ParcelFileDescriptor getCurPFD() {
            return curPFD;
        }

        public long getThreshold() {
            return threshold;
        }

        public void setThreshold(long threshold) {
            this.threshold = threshold;
        }

        /**
         * Adds value1 to the running total. When the total passes threshold, it resets the total
         * to 0, swaps files and returns true. Example with threshold 100: calls with 60 and 60
         * give 60 (false), then 120 (true, total back to 0). A total of exactly 100 does not swap.
         */
        public boolean loop(long value1) throws FileNotFoundException {
            index += 1;
            value += value1;
            Log.d("FbDiBufferManager", "value: " + value);
            boolean swapped = false;
            if (value > threshold) {
                value = 0;
                swapPath();
                swapped = true;
            }
            return swapped;
        }

        public void swapPath() throws FileNotFoundException {
            // The reference comparison works because curPath is only ever assigned the path1 or
            // path2 references themselves.
            if (curPath == path2) {
                curPath = path1;
            }else {
                curPath = path2;
            }
            // Opens the new current file. The old descriptor is not closed here.
            curPFD = getFileDescriptorFromFilepath(curPath, mode);
        }

        public static ParcelFileDescriptor getFileDescriptorFromFilepath(String filepath, int mode) throws FileNotFoundException {
            File file = new File(filepath);
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, mode);
            return pfd;
        }
    }

    /**
     * Writes pages into outputPath, creating a new document if the file is absent or opening the
     * existing one to add to it. After each page, if the buffer manager reports a switch, the
     * document is saved into the next temp file, closed, and reopened from that file, so later
     * pages build on the saved copy. Both temp files are deleted in finally whether or not saving
     * succeeded.
     */
    public void outputPages(String outputPath, PdfiumPagesOutputCallback callback) throws IOException {
        PdfDocument document = null;
        PdfDocument openedDocument = null;
        // Both temp files sit in the external cache dir under one random int. The
        // FbDiBufferManager constructor below already creates and opens the first of them.
        String cachePath = context.getExternalCacheDir().getPath();
        Random random = new Random();
        int ranMum = random.nextInt();
        String tmpPath1 = cachePath + "/" + ranMum +"-1" + ".temp";
        String tmpPath2 = cachePath + "/" + ranMum +"-2" + ".temp";
        Log.d("outputPages", "tmpPath1: " + tmpPath1);
        Log.d("outputPages", "tmpPath2: " + tmpPath2);
        FbDiBufferManager bufferManager = new FbDiBufferManager(tmpPath1, tmpPath2);
        try {
            File outfile = new File(outputPath);
            if (!outfile.exists()) {
                document = pdfiumCore.createNewDocument();
            }else {
                ParcelFileDescriptor pfd1 = FbDiBufferManager.getFileDescriptorFromFilepath(outputPath, FbDiBufferManager.mode);
                document = pdfiumCore.newDocument(pfd1);
                openedDocument = document;
            }
            callback.outputStart(new PdfiumDocument(document));
            // outputContine is checked before each page. If it returns false at once, no pages are
            // added, but the document is still saved to outputPath.
            while (callback.outputContine()) {
                long vl = outputPage(document, new PdfiumPageOutputCallback() {
                    @Override
                    public boolean output(PageOperation operation) {
                        return callback.output(operation);
                    }
                });
                // Captured before loop because loop replaces curPFD when it swaps; this is the
                // descriptor to close after the save.
                ParcelFileDescriptor lastPfd = bufferManager.getCurPFD();
                if(bufferManager.loop(vl)) {
                    ParcelFileDescriptor pfd2 = bufferManager.getCurPFD();
                    // Saves into the newly opened temp file, then reopens from that file so that
                    // the in-memory document is read from it.
                    pdfiumCore.saveDocument(document, pfd2, 2);
                    pdfiumCore.closeDocument(document);
                    lastPfd.close();
                    // already closed, so the cleanup below must not close it again
                    document = null;
                    document = pdfiumCore.newDocument(pfd2);
                }
            }
            // a document still opened from outputPath is first passed through the current temp file
            if (document == openedDocument) {
                // After this block the document reads from a temp file, so the save to outputPath
                // below writes to a different file from the one it was loaded from.
                ParcelFileDescriptor pfd2 = bufferManager.getCurPFD();
                pdfiumCore.saveDocument(document, pfd2, 2);
                pdfiumCore.closeDocument(document);
                document = null;
                document = pdfiumCore.newDocument(pfd2);
            }
            // Opened read-write with create and closed right after saving. outputEnd runs only if
            // every save succeeds.
            ParcelFileDescriptor pfd3 = FbDiBufferManager.getFileDescriptorFromFilepath(outputPath, FbDiBufferManager.mode);
            pdfiumCore.saveDocument(document, pfd3, 2);
            pfd3.close();
            callback.outputEnd();
        }finally {
            if(document != null) {
                pdfiumCore.closeDocument(document);
            }
            // Only the current temp descriptor is closed here; earlier ones were closed at each
            // switch.
            bufferManager.getCurPFD().close();
            if (new File(tmpPath1).exists()) {
                new File(tmpPath1).delete();
            }
            if (new File(tmpPath2).exists()) {
                new File(tmpPath2).delete();
            }
        }
    }

    /**
     * Uses the same paging and temp-file rollover as the path version, but always starts a new
     * document. The result is saved into outputPfd, which this method does not close.
     */
    public void outputPages(ParcelFileDescriptor outputPfd, PdfiumPagesOutputCallback callback) throws IOException {
        PdfDocument document = null;
        String cachePath = context.getExternalCacheDir().getPath();
        Random random = new Random();
        int ranMum = random.nextInt();
        String tmpPath1 = cachePath + "/" + ranMum +"-1" + ".temp";
        String tmpPath2 = cachePath + "/" + ranMum +"-2" + ".temp";
        Log.d("outputPages", "tmpPath1: " + tmpPath1);
        Log.d("outputPages", "tmpPath2: " + tmpPath2);
        FbDiBufferManager bufferManager = new FbDiBufferManager(tmpPath1, tmpPath2);
        try {
            document = pdfiumCore.createNewDocument();
            callback.outputStart(new PdfiumDocument(document));
            while (callback.outputContine()) {
                long vl = outputPage(document, new PdfiumPageOutputCallback() {
                    @Override
                    public boolean output(PageOperation operation) {
                        return callback.output(operation);
                    }
                });
                ParcelFileDescriptor lastPfd = bufferManager.getCurPFD();
                if(bufferManager.loop(vl)) {
                    ParcelFileDescriptor pfd2 = bufferManager.getCurPFD();
                    pdfiumCore.saveDocument(document, pfd2, 2);
                    pdfiumCore.closeDocument(document);
                    lastPfd.close();
                    // already closed, so the cleanup below must not close it again
                    document = null;
                    document = pdfiumCore.newDocument(pfd2);
                }
            }
            if (document == null) {
                ParcelFileDescriptor pfd2 = bufferManager.getCurPFD();
                pdfiumCore.saveDocument(document, pfd2, 2);
                pdfiumCore.closeDocument(document);
                document = pdfiumCore.newDocument(pfd2);
            }
            // The final save goes to the caller's descriptor from whichever document is current:
            // the original one or one reopened from a temp file.
            pdfiumCore.saveDocument(document, outputPfd, 2);
            callback.outputEnd();
        }finally {
            if(document != null) {
                pdfiumCore.closeDocument(document);
            }
            bufferManager.getCurPFD().close();
            if (new File(tmpPath1).exists()) {
                new File(tmpPath1).delete();
            }
            if (new File(tmpPath2).exists()) {
                new File(tmpPath2).delete();
            }
        }
    }

}
