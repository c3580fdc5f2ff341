/*
 * Declares the single hook through which a PdfSignCropFragment receives its injected members.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

public interface PdfSignCropFragment_GeneratedInjector {
  void injectPdfSignCropFragment(PdfSignCropFragment pdfSignCropFragment);
}
