// Stand-in for PSPDFKit's com.pspdfkit.ui.PSPDFKitViews: the reader's panels (search, outline, thumbnail grid) shown and hidden.
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pspdfkit.listeners.OnVisibilityChangedListener;
import com.pspdfkit.ui.search.PdfSearchViewLazy;

import java.util.ArrayList;
import java.util.List;

public class PSPDFKitViews {
    public enum Type {
        VIEW_SEARCH, VIEW_OUTLINE, VIEW_THUMBNAIL_GRID
    }

    /** A panel of the reader (plain here): shown or hidden, telling its listeners. */
    public static class PanelView extends FrameLayout {
        private final List<OnVisibilityChangedListener> listeners = new ArrayList<>();

        public PanelView(Context context) {
            super(context);
        }

        public PanelView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void addOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
            listeners.add(listener);
        }

        public void show() {
            setVisibility(View.VISIBLE);
            for (OnVisibilityChangedListener l : listeners) {
                l.onShow(this);
            }
        }

        public void hide() {
            setVisibility(View.GONE);
            for (OnVisibilityChangedListener l : listeners) {
                l.onHide(this);
            }
        }
    }

    private final PdfSearchViewLazy searchView;
    private final PdfOutlineView outlineView;
    private final PdfThumbnailGrid thumbnailGridView;

    PSPDFKitViews(PdfSearchViewLazy searchView, PdfOutlineView outlineView, PdfThumbnailGrid thumbnailGridView) {
        this.searchView = searchView;
        this.outlineView = outlineView;
        this.thumbnailGridView = thumbnailGridView;
    }

    public PdfSearchViewLazy getSearchView() {
        return searchView;
    }

    public PdfOutlineView getOutlineView() {
        return outlineView;
    }

    public PdfThumbnailGrid getThumbnailGridView() {
        return thumbnailGridView;
    }

    public void showView(Type type) {
        PanelView view = type == Type.VIEW_SEARCH ? searchView : type == Type.VIEW_OUTLINE ? outlineView : thumbnailGridView;
        if (view != null) {
            view.show();
        }
    }
}
