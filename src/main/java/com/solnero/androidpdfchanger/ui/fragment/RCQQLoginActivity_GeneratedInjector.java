package com.solnero.androidpdfchanger.ui.fragment;

/**
 * Component contract that fills RCQQLoginActivity's injected fields.
 */
public interface RCQQLoginActivity_GeneratedInjector {
  void injectRCQQLoginActivity(RCQQLoginActivity activity);
}
