package com.solnero.androidpdfchanger.ui.fragment;

/**
 * Component contract that fills RCLoginActivity's injected fields.
 */
public interface RCLoginActivity_GeneratedInjector {
  void injectRCLoginActivity(RCLoginActivity activity);
}
