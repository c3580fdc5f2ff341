/*
 * Declares the single hook through which a QuickPdfScanFragment receives its injected members.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

public interface QuickPdfScanFragment_GeneratedInjector {
  void injectQuickPdfScanFragment(QuickPdfScanFragment quickPdfScanFragment);
}
