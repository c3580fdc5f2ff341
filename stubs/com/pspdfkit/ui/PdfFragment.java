// Stand-in for PSPDFKit's com.pspdfkit.ui.PdfFragment: opens the document and shows its pages as images rendered with PDFBox (plain viewer).
package com.pspdfkit.ui;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.document.PdfDocumentLoader;
import com.pspdfkit.listeners.DocumentListener;
import com.pspdfkit.ui.special_mode.manager.AnnotationManager;
import com.pspdfkit.ui.special_mode.manager.FormManager;

import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PdfFragment extends Fragment {
    private static final String ARG_URI = "uri";
    private static final String ARG_PASSWORD = "password";
    private static final String ARG_CONFIGURATION = "configuration";
    /** Pixels per point of the page images. */
    private static final float RENDER_SCALE = 1.5f;

    private final List<DocumentListener> documentListeners = new CopyOnWriteArrayList<>();
    private final List<AnnotationManager.OnAnnotationSelectedListener> selectedListeners = new CopyOnWriteArrayList<>();
    private final List<AnnotationManager.OnAnnotationEditingModeChangeListener> editingListeners = new CopyOnWriteArrayList<>();
    private final List<FormManager.OnFormElementClickedListener> formListeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private PdfDocument document;
    private LinearLayout pages;
    private ScrollView scroll;
    private int currentPage = -1;

    public static PdfFragment newInstance(Uri uri, String password, PdfConfiguration configuration) {
        PdfFragment fragment = new PdfFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_URI, uri);
        args.putString(ARG_PASSWORD, password);
        args.putSerializable(ARG_CONFIGURATION, configuration);
        fragment.setArguments(args);
        return fragment;
    }

    public PdfDocument getDocument() {
        return document;
    }

    public void addDocumentListener(DocumentListener listener) {
        documentListeners.add(listener);
    }

    public void removeDocumentListener(DocumentListener listener) {
        documentListeners.remove(listener);
    }

    public void addOnAnnotationSelectedListener(AnnotationManager.OnAnnotationSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void addOnAnnotationEditingModeChangeListener(AnnotationManager.OnAnnotationEditingModeChangeListener listener) {
        editingListeners.add(listener);
    }

    public void removeOnAnnotationEditingModeChangeListener(AnnotationManager.OnAnnotationEditingModeChangeListener listener) {
        editingListeners.remove(listener);
    }

    public void addOnFormElementClickedListener(FormManager.OnFormElementClickedListener listener) {
        formListeners.add(listener);
    }

    /** The plain viewer has no creation mode; annotations come through addAnnotationToPage. */
    public void enterAnnotationCreationMode() {
    }

    public void exitCurrentlyActiveMode() {
    }

    /** Adds the annotation to the document (written on the next save) and tells the selection listeners when select is set. */
    public void addAnnotationToPage(Annotation annotation, boolean select) {
        document.getAnnotationProvider().addAnnotationToPage(annotation);
        if (select) {
            for (AnnotationManager.OnAnnotationSelectedListener l : selectedListeners) {
                if (l.onPrepareAnnotationSelection(null, annotation, true)) {
                    l.onAnnotationSelected(annotation, true);
                }
            }
        }
    }

    /** The reader needs the initialised library: like the SDK's, it refuses to be created without it. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!com.pspdfkit.PSPDFKit.isInitialized()) {
            throw new com.pspdfkit.exceptions.PSPDFKitNotInitializedException("PSPDFKit is not initialized!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scroll = new ScrollView(requireContext());
        pages = new LinearLayout(requireContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        scroll.getViewTreeObserver().addOnScrollChangedListener(() -> onScrolled(scroll.getScrollY() + scroll.getHeight() / 2));
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Uri uri = requireArguments().getParcelable(ARG_URI);
        String password = requireArguments().getString(ARG_PASSWORD);
        android.content.Context context = requireContext().getApplicationContext();
        new Thread(() -> {
            try {
                PdfDocument doc = PdfDocumentLoader.openDocument(context, uri, password);
                List<Bitmap> images = new ArrayList<>();
                PDFRenderer renderer = new PDFRenderer(doc.getPDDocument());
                for (int i = 0; i < doc.getPageCount(); i++) {
                    BufferedImage image = renderer.renderImage(i, RENDER_SCALE);
                    Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth()),
                            0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
                    images.add(bitmap);
                }
                main.post(() -> show(doc, images));
            } catch (Exception e) {
                android.util.Log.e("PdfFragment", "Cannot open " + uri, e);
            }
        }).start();
    }

    private void show(PdfDocument doc, List<Bitmap> images) {
        document = doc;
        if (pages == null) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            final int pageIndex = i;
            ImageView image = new ImageView(requireContext());
            image.setAdjustViewBounds(true);
            image.setImageBitmap(images.get(i));
            image.setOnTouchListener((v, event) -> {
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    float toPoints = doc.getPageSize(pageIndex).width / v.getWidth();
                    PointF position = new PointF(event.getX() * toPoints, doc.getPageSize(pageIndex).height - event.getY() * toPoints);
                    for (DocumentListener l : documentListeners) {
                        l.onPageClick(doc, pageIndex, event, position, null);
                    }
                }
                return true;
            });
            pages.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (DocumentListener l : documentListeners) {
            l.onDocumentLoaded(doc);
        }
        onScrolled(0);
    }

    private void onScrolled(int y) {
        if (document == null || pages == null) {
            return;
        }
        int page = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getTop() <= y) {
                page = i;
            }
        }
        if (page != currentPage) {
            currentPage = page;
            for (DocumentListener l : documentListeners) {
                l.onPageChanged(document, page);
            }
        }
    }

    public int getPageIndex() {
        return currentPage;
    }

    /** Scrolls page pageIndex into view. */
    public void setPageIndex(int pageIndex) {
        if (pages == null || pageIndex < 0 || pageIndex >= pages.getChildCount()) {
            return;
        }
        scroll.scrollTo(0, pages.getChildAt(pageIndex).getTop());
        onScrolled(pages.getChildAt(pageIndex).getTop());
    }

    /** Saves the document when it was changed and the listeners agree (as the real reader does when it stops). */
    void save() {
        if (document == null || !document.wasModified()) {
            return;
        }
        boolean go = true;
        for (DocumentListener l : documentListeners) {
            go &= l.onDocumentSave(document, document.getDefaultDocumentSaveOptions());
        }
        try {
            if (go && document.saveIfModified()) {
                for (DocumentListener l : documentListeners) {
                    l.onDocumentSaved(document);
                }
            } else if (!go) {
                for (DocumentListener l : documentListeners) {
                    l.onDocumentSaveCancelled(document);
                }
            }
        } catch (java.io.IOException e) {
            android.util.Log.e("PdfFragment", "Save failed", e);
        }
    }
}
