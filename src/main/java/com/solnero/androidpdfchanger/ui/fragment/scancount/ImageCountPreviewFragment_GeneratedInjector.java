package com.solnero.androidpdfchanger.ui.fragment.scancount;

/**
 * Component contract that fills ImageCountPreviewFragment's injected fields.
 */
public interface ImageCountPreviewFragment_GeneratedInjector {
  void injectImageCountPreviewFragment(ImageCountPreviewFragment imageCountPreviewFragment);
}
