/*
 * Declares the single hook through which an RCSetSignNewFragment receives its injected members.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag;

public interface RCSetSignNewFragment_GeneratedInjector {
  void injectRCSetSignNewFragment(RCSetSignNewFragment rCSetSignNewFragment);
}
