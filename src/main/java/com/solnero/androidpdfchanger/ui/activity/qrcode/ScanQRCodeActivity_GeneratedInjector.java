package com.solnero.androidpdfchanger.ui.activity.qrcode;

/**
 * Component contract that fills ScanQRCodeActivity's injected fields.
 */
public interface ScanQRCodeActivity_GeneratedInjector {
  void injectScanQRCodeActivity(ScanQRCodeActivity activity);
}
