// Stand-in for PSPDFKit's com.pspdfkit.ui.special_mode.controller.AnnotationSelectionController (the selection in progress).
package com.pspdfkit.ui.special_mode.controller;

public interface AnnotationSelectionController {
}
