// Stand-in for PSPDFKit's com.pspdfkit.ui.inspector.annotation.AnnotationEditingInspectorController (property inspector of the edited annotation).
package com.pspdfkit.ui.inspector.annotation;

import com.pspdfkit.ui.special_mode.controller.AnnotationEditingController;

public interface AnnotationEditingInspectorController {
    void bindAnnotationEditingController(AnnotationEditingController controller);

    void unbindAnnotationEditingController();
}
