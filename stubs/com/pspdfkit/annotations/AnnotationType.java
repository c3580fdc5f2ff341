// Stand-in for PSPDFKit's com.pspdfkit.annotations.AnnotationType (the kinds of annotation the callers ask for).
package com.pspdfkit.annotations;

public enum AnnotationType {
    INK
}
