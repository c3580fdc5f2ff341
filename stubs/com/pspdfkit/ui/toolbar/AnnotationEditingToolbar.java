// Stand-in for PSPDFKit's com.pspdfkit.ui.toolbar.AnnotationEditingToolbar (toolbar bound to the annotation being edited; plain here).
package com.pspdfkit.ui.toolbar;

import android.content.Context;

import com.pspdfkit.ui.special_mode.controller.AnnotationEditingController;

public class AnnotationEditingToolbar extends ContextualToolbar {
    private AnnotationEditingController controller;

    public AnnotationEditingToolbar(Context context) {
        super(context);
    }

    public void bindController(AnnotationEditingController controller) {
        this.controller = controller;
    }

    public void unbindController() {
        controller = null;
    }
}
