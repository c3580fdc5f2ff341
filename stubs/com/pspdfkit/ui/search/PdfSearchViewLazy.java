// Stand-in for PSPDFKit's com.pspdfkit.ui.search.PdfSearchViewLazy: the text search panel (a query field and a plain list of hits, found in the page text with PDFBox).
package com.pspdfkit.ui.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.ui.PSPDFKitViews;

import java.util.Locale;

public class PdfSearchViewLazy extends PSPDFKitViews.PanelView {
    /** Tapping a hit opens its page. */
    public interface OnResultClickListener {
        void onResultClick(int pageIndex);
    }

    private static final int SNIPPET = 20;

    private final EditText query;
    private final LinearLayout results;
    private PdfDocument document;
    private OnResultClickListener resultClickListener;

    public PdfSearchViewLazy(Context context) {
        this(context, null);
    }

    public PdfSearchViewLazy(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(context);
        query.setSingleLine(true);
        results = new LinearLayout(context);
        results.setOrientation(LinearLayout.VERTICAL);
        column.addView(query);
        column.addView(results);
        addView(column);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
    }

    /** The document searched (set by the reader once it is loaded). */
    public void setDocument(PdfDocument document) {
        this.document = document;
    }

    public void setOnResultClickListener(OnResultClickListener listener) {
        resultClickListener = listener;
    }

    /** One row per hit: "page n: …text around the hit…". */
    private void search(String text) {
        results.removeAllViews();
        if (document == null || text.trim().isEmpty()) {
            return;
        }
        String needle = text.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < document.getPageCount(); i++) {
            String page = document.getPageText(i);
            String lower = page.toLowerCase(Locale.ROOT);
            for (int at = lower.indexOf(needle); at >= 0; at = lower.indexOf(needle, at + needle.length())) {
                String snippet = page.substring(Math.max(0, at - SNIPPET), Math.min(page.length(), at + needle.length() + SNIPPET))
                        .replaceAll("\\s+", " ").trim();
                TextView row = new TextView(getContext());
                row.setText((i + 1) + ": " + snippet);
                final int pageIndex = i;
                row.setOnClickListener(v -> {
                    if (resultClickListener != null) {
                        resultClickListener.onResultClick(pageIndex);
                    }
                });
                results.addView(row);
            }
        }
    }
}
