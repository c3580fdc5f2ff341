// Stand-in for PSPDFKit's com.pspdfkit.ui.special_mode.controller.AnnotationTool (the annotation tools of the reader).
package com.pspdfkit.ui.special_mode.controller;

public enum AnnotationTool {
    INK, SIGNATURE
}
