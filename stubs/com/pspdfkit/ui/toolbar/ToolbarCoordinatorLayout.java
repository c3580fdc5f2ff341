// Stand-in for PSPDFKit's com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout: holds the contextual toolbar that is shown.
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ToolbarCoordinatorLayout extends FrameLayout {
    private ContextualToolbar current;

    public ToolbarCoordinatorLayout(Context context) {
        super(context);
    }

    public ToolbarCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayContextualToolbar(ContextualToolbar toolbar, boolean animate) {
        removeContextualToolbar(animate);
        current = toolbar;
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void removeContextualToolbar(boolean animate) {
        if (current != null) {
            removeView(current);
            current = null;
        }
    }
}
