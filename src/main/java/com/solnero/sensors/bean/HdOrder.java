package com.solnero.sensors.bean;

/** An order as the analytics order event reports it. */
public class HdOrder {
    private String hd_sku;
    private String hd_order_id;
    private String hd_suit_id;
    private HdCurrency hd_currency;
    private float hd_original_amount;
    private float hd_paid_amount;
    private String hd_cashier_name;
    private String hd_cashier_title;
    private String hd_subitem;

    public void setHd_sku(String v) { hd_sku = v; }
    public void setHd_order_id(String v) { hd_order_id = v; }
    public void setHd_suit_id(String v) { hd_suit_id = v; }
    public void setHd_currency(HdCurrency v) { hd_currency = v; }
    public void setHd_original_amount(float v) { hd_original_amount = v; }
    public void setHd_paid_amount(float v) { hd_paid_amount = v; }
    public void setHd_cashier_name(String v) { hd_cashier_name = v; }
    public void setHd_cashier_title(String v) { hd_cashier_title = v; }
    public void setHd_subitem(String v) { hd_subitem = v; }

    @Override
    public String toString() {
        return "order " + hd_order_id + " sku=" + hd_sku + " suit=" + hd_suit_id + " " + hd_currency + " " + hd_original_amount
                + "/" + hd_paid_amount + " cashier=" + hd_cashier_name + "/" + hd_cashier_title + " subitem=" + hd_subitem;
    }
}
