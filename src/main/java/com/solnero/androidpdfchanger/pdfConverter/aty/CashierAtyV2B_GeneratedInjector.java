/*
 * Declares the component method that injects dependencies into a CashierAtyV2B instance.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty;

public interface CashierAtyV2B_GeneratedInjector {
  void injectCashierAtyV2B(CashierAtyV2B cashierAtyV2B);
}
