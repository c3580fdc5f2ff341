package com.solnero.androidpdfchanger.ui.fragment.scancount;

/**
 * Component contract that fills ImageCountMaskFragment's injected fields.
 */
public interface ImageCountMaskFragment_GeneratedInjector {
  void injectImageCountMaskFragment(ImageCountMaskFragment imageCountMaskFragment);
}
