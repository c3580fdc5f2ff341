package com.solnero.androidpdfchanger.ui.fragment;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
