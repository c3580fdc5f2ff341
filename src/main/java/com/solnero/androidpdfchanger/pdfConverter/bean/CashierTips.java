/*
 * Empty base type, with a no-argument constructor, that the cashier item classes extend.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

/**
 * 说明
 *
 */
public class CashierTips {

    public CashierTips() {
    }
}
