package com.solnero.androidpdfchanger.ui.fragment.identification;

/**
 * Component contract that fills MakeIdPhotoFragment's injected fields.
 */
public interface MakeIdPhotoFragment_GeneratedInjector {
  void injectMakeIdPhotoFragment(MakeIdPhotoFragment makeIdPhotoFragment);
}
