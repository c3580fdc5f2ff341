// Stand-in for PSPDFKit's com.pspdfkit.ui.PdfThumbnailGrid (page thumbnail grid; a plain panel here).
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.pspdfkit.ui.PSPDFKitViews;

public class PdfThumbnailGrid extends PSPDFKitViews.PanelView {
    public PdfThumbnailGrid(Context context) {
        super(context);
    }

    public PdfThumbnailGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
