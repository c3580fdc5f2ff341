// Stand-in for PSPDFKit's com.pspdfkit.configuration.page.PageScrollDirection (page scroll direction of the reader).
package com.pspdfkit.configuration.page;

public enum PageScrollDirection {
    HORIZONTAL, VERTICAL
}
