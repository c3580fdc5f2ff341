package com.solnero.androidpdfchanger.ui.fragment.identification;

/**
 * Component contract that fills SpecInfoFragment's injected fields.
 */
public interface SpecInfoFragment_GeneratedInjector {
  void injectSpecInfoFragment(SpecInfoFragment specInfoFragment);
}
