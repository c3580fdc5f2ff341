/*
 * Declares the method that Hilt_CashierAty0 calls through the generated component to inject
 * CashierAty0.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

public interface CashierAty0_GeneratedInjector {
  void injectCashierAty0(CashierAty0 cashierAty0);
}
