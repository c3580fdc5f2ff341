// Stand-in for PSPDFKit's com.pspdfkit.ui.tabs.PdfTabBar (document tab bar; a plain view here).
package com.pspdfkit.ui.tabs;

import android.content.Context;
import android.util.AttributeSet;

public class PdfTabBar extends android.widget.FrameLayout {
    public PdfTabBar(Context context) {
        super(context);
    }

    public PdfTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
