// Stand-in for PSPDFKit's com.pspdfkit.ui.PdfActivity: a plain AppCompatActivity that shows the configured layout with a PdfFragment in it.
package com.pspdfkit.ui;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.pspdfkit.annotations.Annotation;
import com.pspdfkit.configuration.activity.PdfActivityConfiguration;
import com.pspdfkit.document.DocumentSaveOptions;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.listeners.DocumentListener;
import com.pspdfkit.ui.search.PdfSearchViewLazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PdfActivity extends AppCompatActivity implements DocumentListener {
    public static final int MENU_OPTION_SEARCH = 0x5f0a0001;
    public static final int MENU_OPTION_SHARE = 0x5f0a0002;
    public static final int MENU_OPTION_THUMBNAIL_GRID = 0x5f0a0003;
    public static final int MENU_OPTION_OUTLINE = 0x5f0a0004;
    public static final int MENU_OPTION_EDIT_ANNOTATIONS = 0x5f0a0005;
    public static final int MENU_OPTION_SETTINGS = 0x5f0a0006;
    private static final String TAG_FRAGMENT = "com.pspdfkit.ui.PdfFragment";

    private PdfActivityConfiguration configuration;
    private PdfFragment pdfFragment;
    private PSPDFKitViews views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = (PdfActivityConfiguration) getIntent().getSerializableExtra(PdfActivityIntentBuilder.EXTRA_CONFIGURATION);
        if (configuration == null) {
            configuration = new PdfActivityConfiguration.Builder(this).build();
        }
        int container;
        if (configuration.getLayout() != 0) {
            setContentView(configuration.getLayout());
            container = viewId("pspdf__activity_fragment_container");
        } else {
            container = 0;
        }
        if (container == 0 || findViewById(container) == null) {
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            container = frame.getId();
        }
        views = new PSPDFKitViews(
                find("pspdf__activity_search_view_modular", PdfSearchViewLazy.class),
                find("pspdf__activity_outline_view", PdfOutlineView.class),
                find("pspdf__activity_thumbnail_grid", PdfThumbnailGrid.class));
        pdfFragment = (PdfFragment) getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT);
        if (pdfFragment == null) {
            pdfFragment = PdfFragment.newInstance(getIntent().getData(),
                    getIntent().getStringExtra(PdfActivityIntentBuilder.EXTRA_PASSWORD), configuration.getConfiguration());
            getSupportFragmentManager().beginTransaction().add(container, pdfFragment, TAG_FRAGMENT).commitNow();
        }
        pdfFragment.addDocumentListener(this);
        PdfSearchViewLazy searchView = views.getSearchView();
        if (searchView != null) {
            searchView.setOnResultClickListener(pageIndex -> pdfFragment.setPageIndex(pageIndex));
            pdfFragment.addDocumentListener(new com.pspdfkit.listeners.SimpleDocumentListener() {
                @Override
                public void onDocumentLoaded(PdfDocument document) {
                    searchView.setDocument(document);
                }
            });
        }
    }

    private int viewId(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    private <T extends View> T find(String name, Class<T> type) {
        int id = viewId(name);
        View v = id == 0 ? null : findViewById(id);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    public PdfFragment getPdfFragment() {
        return pdfFragment;
    }

    public PdfDocument getDocument() {
        return pdfFragment == null ? null : pdfFragment.getDocument();
    }

    public PdfActivityConfiguration getConfiguration() {
        return configuration;
    }

    public PSPDFKitViews getPSPDFKitViews() {
        return views;
    }

    /** The option menu ids the activity shows; subclasses take some out. */
    public List<Integer> onGenerateMenuItemIds(List<Integer> menuItems) {
        return menuItems;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        List<Integer> ids = onGenerateMenuItemIds(new ArrayList<>(Arrays.asList(
                MENU_OPTION_SEARCH, MENU_OPTION_SHARE, MENU_OPTION_THUMBNAIL_GRID, MENU_OPTION_OUTLINE, MENU_OPTION_EDIT_ANNOTATIONS, MENU_OPTION_SETTINGS)));
        for (int id : ids) {
            menu.add(Menu.NONE, id, Menu.NONE, menuTitle(id));
        }
        return true;
    }

    private static String menuTitle(int id) {
        switch (id) {
            case MENU_OPTION_SEARCH:
                return "Search";
            case MENU_OPTION_SHARE:
                return "Share";
            case MENU_OPTION_THUMBNAIL_GRID:
                return "Pages";
            case MENU_OPTION_OUTLINE:
                return "Outline";
            case MENU_OPTION_EDIT_ANNOTATIONS:
                return "Annotate";
            case MENU_OPTION_SETTINGS:
                return "Settings";
            default:
                return "";
        }
    }

    /** The search, outline and thumbnail grid options open their panels. */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case MENU_OPTION_SEARCH:
                views.showView(PSPDFKitViews.Type.VIEW_SEARCH);
                return true;
            case MENU_OPTION_OUTLINE:
                views.showView(PSPDFKitViews.Type.VIEW_OUTLINE);
                return true;
            case MENU_OPTION_THUMBNAIL_GRID:
                views.showView(PSPDFKitViews.Type.VIEW_THUMBNAIL_GRID);
                return true;
            case MENU_OPTION_EDIT_ANNOTATIONS:
                if (pdfFragment != null) {
                    pdfFragment.enterAnnotationCreationMode();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void onUserInterfaceVisibilityChanged(boolean visible) {
    }

    @Override
    protected void onStop() {
        if (pdfFragment != null && configuration.isAutosaveEnabled()) {
            pdfFragment.save();
        }
        super.onStop();
    }

    @Override
    public void onDocumentLoaded(PdfDocument document) {
    }

    @Override
    public void onPageChanged(PdfDocument document, int pageIndex) {
    }

    @Override
    public boolean onPageClick(PdfDocument document, int pageIndex, MotionEvent event, PointF pagePosition, Annotation clickedAnnotation) {
        return false;
    }

    @Override
    public boolean onDocumentSave(PdfDocument document, DocumentSaveOptions saveOptions) {
        return true;
    }

    @Override
    public void onDocumentSaved(PdfDocument document) {
    }

    @Override
    public void onDocumentSaveCancelled(PdfDocument document) {
    }
}
