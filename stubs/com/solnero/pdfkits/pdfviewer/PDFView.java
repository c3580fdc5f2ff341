// Stand-in for AndroidPdfViewer's PDFView (the pdf kit's pdfviewer): the pages of a PDF rendered with the pdfium stand-in
// (PDFBox) off the main thread and shown in a vertical scrolling column; the page at the top is reported to the listener.
package com.solnero.pdfkits.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solnero.pdfkits.pdfiumcore.PdfDocument;
import com.solnero.pdfkits.pdfiumcore.PdfiumCore;
import com.solnero.pdfkits.pdfviewer.listener.OnPageChangeListener;
import com.solnero.pdfkits.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends ScrollView {
    private final LinearLayout column;
    private OnPageChangeListener pageChangeListener;
    private int pageCount;
    private int currentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return Math.max(currentPage, 0);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int page = 0;
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i).getTop() <= t) {
                page = i;
            }
        }
        showPage(page);
    }

    private void showPage(int page) {
        if (page == currentPage || pageCount == 0) {
            return;
        }
        currentPage = page;
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page, pageCount);
        }
    }

    public class Configurator {
        private final File file;
        private String password;
        private int spacing;
        private OnPageChangeListener onPageChange;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int dp) {
            spacing = (int) (dp * getResources().getDisplayMetrics().density);
            return this;
        }

        /** Renders every page (72 dpi) on a worker thread, then shows them and reports the first page. */
        public void load() {
            column.removeAllViews();
            pageChangeListener = onPageChange;
            pageCount = 0;
            currentPage = -1;
            final Context context = getContext();
            new Thread(() -> {
                List<Bitmap> pages = new ArrayList<>();
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)) {
                    PdfiumCore core = new PdfiumCore(context);
                    PdfDocument doc = core.newDocument(fd, password);
                    for (int i = 0; i < core.getPageCount(doc); i++) {
                        int w = core.getPageWidthPoint(doc, i);
                        int h = core.getPageHeightPoint(doc, i);
                        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        core.renderPageBitmap(doc, bitmap, i, 0, 0, w, h);
                        pages.add(bitmap);
                    }
                    core.closeDocument(doc);
                } catch (Exception e) {
                    Log.e("PDFView", "cannot open " + file, e);
                }
                post(() -> {
                    for (Bitmap page : pages) {
                        ImageView view = new ImageView(context);
                        view.setAdjustViewBounds(true);
                        view.setImageBitmap(page);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = spacing;
                        column.addView(view, params);
                    }
                    pageCount = pages.size();
                    showPage(0);
                });
            }).start();
        }
    }
}
