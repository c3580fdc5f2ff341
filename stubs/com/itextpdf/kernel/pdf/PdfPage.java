// Stand-in for iText 7 kernel com.itextpdf.kernel.pdf.PdfPage (only named as a list element type by the callers).
package com.itextpdf.kernel.pdf;

public class PdfPage {
}
