/*
 * Declares the method that Hilt_CashierAtyV2 calls through the generated component to inject
 * CashierAtyV2.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

public interface CashierAtyV2_GeneratedInjector {
  void injectCashierAtyV2(CashierAtyV2 cashierAtyV2);
}
