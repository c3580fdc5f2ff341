// Stand-in for PSPDFKit's com.pspdfkit.configuration.page.PageFitMode (how a page fits the screen).
package com.pspdfkit.configuration.page;

public enum PageFitMode {
    FIT_TO_WIDTH
}
