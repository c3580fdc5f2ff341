// Stand-in for AndroidPdfViewer's ScrollHandle (the pdf kit's pdfviewer): the page handle beside the pages; the program passes none.
package com.solnero.pdfkits.pdfviewer.scroll;

public interface ScrollHandle {
}
