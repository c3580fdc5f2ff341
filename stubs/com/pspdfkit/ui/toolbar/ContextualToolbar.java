// Stand-in for PSPDFKit's com.pspdfkit.ui.toolbar.ContextualToolbar (a toolbar shown for a mode; a plain view here).
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;

public class ContextualToolbar extends android.widget.FrameLayout {
    public ContextualToolbar(Context context) {
        super(context);
    }

    public ContextualToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
