/*
 * Declares the single hook through which an RCSetSignCopyFragment receives its injected members.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

public interface RCSetSignCopyFragment_GeneratedInjector {
  void injectRCSetSignCopyFragment(RCSetSignCopyFragment rCSetSignCopyFragment);
}
