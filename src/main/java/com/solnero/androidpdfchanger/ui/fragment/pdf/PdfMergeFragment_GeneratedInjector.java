package com.solnero.androidpdfchanger.ui.fragment.pdf;

/**
 * Entry point through which PdfMergeFragment receives its injected members.
 */
public interface PdfMergeFragment_GeneratedInjector {
  void injectPdfMergeFragment(PdfMergeFragment pdfMergeFragment);
}
