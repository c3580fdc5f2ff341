/*
 * Holds a VIP entry's name and two descriptions, one normal and one VIP. The constructor is
 * private, so instances come only from the nested Builder. The public setters still let the fields
 * change after building.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

/**
 * vip会员基本信息
 *
 */
public class CashierVip extends CashierTips{
    private String name;
    private String descNormal;
    private String descVip;

    /**
     * Copies the builder's fields through the setters, and any field never set on the builder
     * stays null.
     */
    private CashierVip(Builder builder) {
        setName(builder.name);
        setDescNormal(builder.descNormal);
        setDescVip(builder.descVip);
    }

    public static final class Builder  {
        private String name;
        private String descNormal;
        private String descVip;

        public Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder descNormal(String val) {
            descNormal = val;
            return this;
        }

        public Builder descVip(String val) {
            descVip = val;
            return this;
        }

        /**
         * Each call returns a new instance, so one builder can produce several separate objects
         * with the same values.
         */
        public CashierVip build() {
            return new CashierVip(this);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescNormal() {
        return descNormal;
    }

    public void setDescNormal(String descNormal) {
        this.descNormal = descNormal;
    }

    public String getDescVip() {
        return descVip;
    }

    public void setDescVip(String descVip) {
        this.descVip = descVip;
    }
}
