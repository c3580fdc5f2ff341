// Stand-in for PSPDFKit's com.pspdfkit.ui.inspector.annotation.DefaultAnnotationEditingInspectorController (keeps the bound controller; no inspector UI).
package com.pspdfkit.ui.inspector.annotation;

import android.content.Context;

import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;
import com.pspdfkit.ui.special_mode.controller.AnnotationEditingController;

public class DefaultAnnotationEditingInspectorController implements AnnotationEditingInspectorController {
    private AnnotationEditingController controller;

    public DefaultAnnotationEditingInspectorController(Context context, PropertyInspectorCoordinatorLayout coordinator) {
    }

    @Override
    public void bindAnnotationEditingController(AnnotationEditingController controller) {
        this.controller = controller;
    }

    @Override
    public void unbindAnnotationEditingController() {
        controller = null;
    }
}
