package com.solnero.androidpdfchanger.model.localbean;

/**
 * 每个项目里面的提示语
 */
public class CashierTips {

}
