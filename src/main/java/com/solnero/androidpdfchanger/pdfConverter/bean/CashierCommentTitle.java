/*
 * Subclass of CashierTips that adds nothing and is told apart only by its type.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

public class CashierCommentTitle extends CashierTips {
}
