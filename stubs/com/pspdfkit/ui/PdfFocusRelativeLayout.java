// Stand-in for PSPDFKit's com.pspdfkit.ui.PdfFocusRelativeLayout (root of the reader layout; a plain view here).
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PdfFocusRelativeLayout extends android.widget.RelativeLayout {
    public PdfFocusRelativeLayout(Context context) {
        super(context);
    }

    public PdfFocusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
