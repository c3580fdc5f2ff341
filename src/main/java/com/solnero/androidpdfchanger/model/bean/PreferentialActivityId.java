/*
 * Integer identifiers 1 to 10 for client-side promotional placements, covering cashier screens,
 * banners, a floating red packet, year membership retention and an unpaid reminder; the class
 * holds only constants.
 */
package com.solnero.androidpdfchanger.model.bean;

/**
 * ID配置（客户端）
 */
public class PreferentialActivityId {
    public static final int CASHIER_AT_STARTUP = 1;
    public static final int CASHIER_LUCKY = 2;
    public static final int KEEP_YEAR_VIP = 3;
    public static final int FLOAT_RED_PACKET = 4;
    public static final int HOME_BANNER = 5;
    public static final int MINE_BANNER = 6;
    public static final int CASHIER_UPGRADE = 7;
    public static final int TOOLS_BANNER = 8;
    public static final int UNPAID_REMINDER = 9;
    public static final int CASHIER_PRICE = 10;
}
