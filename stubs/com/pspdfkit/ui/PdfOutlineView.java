// Stand-in for PSPDFKit's com.pspdfkit.ui.PdfOutlineView (outline and bookmark panel; a plain panel here).
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.pspdfkit.ui.PSPDFKitViews;

public class PdfOutlineView extends PSPDFKitViews.PanelView {
    public PdfOutlineView(Context context) {
        super(context);
    }

    public PdfOutlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
