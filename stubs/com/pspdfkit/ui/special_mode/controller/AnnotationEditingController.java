// Stand-in for PSPDFKit's com.pspdfkit.ui.special_mode.controller.AnnotationEditingController (the annotation being edited).
package com.pspdfkit.ui.special_mode.controller;

import com.pspdfkit.annotations.Annotation;

public interface AnnotationEditingController {
    Annotation getCurrentlySelectedAnnotation();
}
