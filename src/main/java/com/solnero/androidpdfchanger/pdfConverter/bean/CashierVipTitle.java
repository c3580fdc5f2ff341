package com.solnero.androidpdfchanger.pdfConverter.bean;

/**
 * VIP 基本信息分区
 */
public class CashierVipTitle extends CashierTips {
}
