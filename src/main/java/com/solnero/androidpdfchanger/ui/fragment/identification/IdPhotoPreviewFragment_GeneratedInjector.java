package com.solnero.androidpdfchanger.ui.fragment.identification;

/**
 * Component contract that fills IdPhotoPreviewFragment's injected fields.
 */
public interface IdPhotoPreviewFragment_GeneratedInjector {
  void injectIdPhotoPreviewFragment(IdPhotoPreviewFragment idPhotoPreviewFragment);
}
