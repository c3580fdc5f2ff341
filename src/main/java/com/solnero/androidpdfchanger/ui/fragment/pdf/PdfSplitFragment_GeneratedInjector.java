package com.solnero.androidpdfchanger.ui.fragment.pdf;

/**
 * Entry point through which PdfSplitFragment receives its injected members.
 */
public interface PdfSplitFragment_GeneratedInjector {
  void injectPdfSplitFragment(PdfSplitFragment pdfSplitFragment);
}
