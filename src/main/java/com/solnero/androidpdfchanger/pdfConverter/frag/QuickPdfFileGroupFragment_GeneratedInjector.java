/*
 * Declares the single hook through which a QuickPdfFileGroupFragment receives its injected
 * members.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

public interface QuickPdfFileGroupFragment_GeneratedInjector {
  void injectQuickPdfFileGroupFragment(QuickPdfFileGroupFragment quickPdfFileGroupFragment);
}
