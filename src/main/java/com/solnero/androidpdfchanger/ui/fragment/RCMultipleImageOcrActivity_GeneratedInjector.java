package com.solnero.androidpdfchanger.ui.fragment;

/**
 * Component contract that fills RCMultipleImageOcrActivity's injected fields.
 */
public interface RCMultipleImageOcrActivity_GeneratedInjector {
  void injectRCMultipleImageOcrActivity(RCMultipleImageOcrActivity activity);
}
