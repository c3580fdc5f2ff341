package com.solnero.androidpdfchanger.pdfConverter.bean;

/**
 * vip 协议
 *
 */
public class CashierUserAgreem extends CashierTips{
}
