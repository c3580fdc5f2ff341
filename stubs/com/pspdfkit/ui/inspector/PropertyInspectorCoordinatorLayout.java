// Stand-in for PSPDFKit's com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout (holder of the annotation property inspector; a plain view here).
package com.pspdfkit.ui.inspector;

import android.content.Context;
import android.util.AttributeSet;

public class PropertyInspectorCoordinatorLayout extends android.widget.FrameLayout {
    public PropertyInspectorCoordinatorLayout(Context context) {
        super(context);
    }

    public PropertyInspectorCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
