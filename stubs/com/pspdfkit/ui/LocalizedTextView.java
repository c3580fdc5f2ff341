// Stand-in for PSPDFKit's com.pspdfkit.ui.LocalizedTextView (a text view of the reader layout; a plain view here).
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;

public class LocalizedTextView extends android.widget.TextView {
    public LocalizedTextView(Context context) {
        super(context);
    }

    public LocalizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
