// Stand-in for PSPDFKit's com.pspdfkit.ui.EmptyPdfActivityView (shown while no document is open; a plain view here).
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;

public class EmptyPdfActivityView extends android.widget.FrameLayout {
    public EmptyPdfActivityView(Context context) {
        super(context);
    }

    public EmptyPdfActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
