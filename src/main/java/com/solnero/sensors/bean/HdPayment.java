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

    public void setHd_order_id(String v) { hd_order_id = v; }
    public void setHd_suit_id(String v) { hd_suit_id = v; }
    public void setHd_currency(HdCurrency v) { hd_currency = v; }
    public void setHd_paid_platform(HdPaidPlatform v) { hd_paid_platform = v; }
    public void setHd_original_amount(float v) { hd_original_amount = v; }
    public void setHd_paid_amount(float v) { hd_paid_amount = v; }
    public void setHd_result(HdPaymentResult v) { hd_result = v; }
    public void setHd_cashier_name(String v) { hd_cashier_name = v; }

    @Override
    public String toString() {
        return "payment " + hd_order_id + " " + hd_result + " " + hd_paid_platform + " sku=" + hd_sku + " suit=" + hd_suit_id
                + " " + hd_currency + " " + hd_original_amount + "/" + hd_paid_amount + " cashier=" + hd_cashier_name + "/"
                + hd_cashier_title + " subitem=" + hd_subitem;
    }
}
