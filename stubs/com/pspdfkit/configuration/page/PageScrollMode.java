// Stand-in for PSPDFKit's com.pspdfkit.configuration.page.PageScrollMode (page scroll mode of the reader).
package com.pspdfkit.configuration.page;

public enum PageScrollMode {
    PER_PAGE, CONTINUOUS
}
