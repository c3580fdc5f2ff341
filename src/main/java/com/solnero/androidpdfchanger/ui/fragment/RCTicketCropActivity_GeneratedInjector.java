package com.solnero.androidpdfchanger.ui.fragment;

/**
 * Component contract that fills RCTicketCropActivity's injected fields.
 */
public interface RCTicketCropActivity_GeneratedInjector {
  void injectRCTicketCropActivity(RCTicketCropActivity activity);
}
