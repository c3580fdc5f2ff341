// Stand-in for PSPDFKit's com.pspdfkit.ui.forms.FormEditingBar (form editing bar; a plain view here).
package com.pspdfkit.ui.forms;

import android.content.Context;
import android.util.AttributeSet;

public class FormEditingBar extends android.widget.FrameLayout {
    public FormEditingBar(Context context) {
        super(context);
    }

    public FormEditingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
