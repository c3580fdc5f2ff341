/*
 * Adds no members; it exists only as a separate subtype of CashierTips.
 */
package com.solnero.androidpdfchanger.model.localbean;

public class CashierVipTitle extends CashierTips {


}
