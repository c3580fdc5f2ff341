package com.solnero.androidpdfchanger.ui.fragment;

/**
 * Entry point through which RCPdfImagePreViewFragment receives its injected members.
 */
public interface RCPdfImagePreViewFragment_GeneratedInjector {
  void injectRCPdfImagePreViewFragment(RCPdfImagePreViewFragment rCPdfImagePreViewFragment);
}
