package com.solnero.androidpdfchanger.ui.fragment.identification;

/**
 * Component contract that fills IdPhotoMaskFragment's injected fields.
 */
public interface IdPhotoMaskFragment_GeneratedInjector {
  void injectIdPhotoMaskFragment(IdPhotoMaskFragment idPhotoMaskFragment);
}
