/*
 * Declares the single hook through which a QuickPdfHomeFragment receives its injected members.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

public interface QuickPdfHomeFragment_GeneratedInjector {
  void injectQuickPdfHomeFragment(QuickPdfHomeFragment quickPdfHomeFragment);
}
