package com.solnero.sensors.bean;

/** A payment as the analytics payment event reports it. */
public class HdPayment {
    public String hd_order_id;
    public String hd_sku;
    public String hd_suit_id;
    public HdCurrency hd_currency;
    public HdPaidPlatform hd_paid_platform;
    public float hd_original_amount;
    public float hd_paid_amount;
    public HdPaymentResult hd_result;
    public String hd_cashier_name;
    public String hd_cashier_title;
    public String hd_subitem;

    @Override
    public String toString() {
        return "payment " + hd_order_id + " " + hd_result + " " + hd_paid_platform + " sku=" + hd_sku + " suit=" + hd_suit_id
                + " " + hd_currency + " " + hd_original_amount + "/" + hd_paid_amount + " cashier=" + hd_cashier_name + "/"
                + hd_cashier_title + " subitem=" + hd_subitem;
    }
}
