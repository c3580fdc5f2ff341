// Stand-in for PSPDFKit's com.pspdfkit.ui.redaction.RedactionView (redaction panel; a plain view here).
package com.pspdfkit.ui.redaction;

import android.content.Context;
import android.util.AttributeSet;

public class RedactionView extends android.widget.FrameLayout {
    public RedactionView(Context context) {
        super(context);
    }

    public RedactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
