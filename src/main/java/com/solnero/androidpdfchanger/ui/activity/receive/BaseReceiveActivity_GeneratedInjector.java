package com.solnero.androidpdfchanger.ui.activity.receive;

public interface BaseReceiveActivity_GeneratedInjector {
  void injectBaseReceiveActivity(BaseReceiveActivity baseReceiveActivity);
}
