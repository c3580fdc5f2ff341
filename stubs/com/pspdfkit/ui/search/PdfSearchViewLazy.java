// Stand-in for PSPDFKit's com.pspdfkit.ui.search.PdfSearchViewLazy (text search panel; a plain panel here).
package com.pspdfkit.ui.search;

import android.content.Context;
import android.util.AttributeSet;

import com.pspdfkit.ui.PSPDFKitViews;

public class PdfSearchViewLazy extends PSPDFKitViews.PanelView {
    public PdfSearchViewLazy(Context context) {
        super(context);
    }

    public PdfSearchViewLazy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
