package com.solnero.androidpdfchanger.ui.fragment.identification;

/**
 * Component contract that fills CustomSpecFragment's injected fields.
 */
public interface CustomSpecFragment_GeneratedInjector {
  void injectCustomSpecFragment(CustomSpecFragment customSpecFragment);
}
