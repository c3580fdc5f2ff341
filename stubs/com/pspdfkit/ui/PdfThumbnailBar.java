// Stand-in for PSPDFKit's com.pspdfkit.ui.PdfThumbnailBar (page thumbnail strip; a plain view here).
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PdfThumbnailBar extends android.widget.FrameLayout {
    public PdfThumbnailBar(Context context) {
        super(context);
    }

    public PdfThumbnailBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
