/*
 * Holds a name plus two description strings, one normal and one VIP, as a CashierTips subtype
 * built through its nested Builder. The constructor is private, so instances come only from
 * Builder.build(), which copies the three builder fields through the setters. The setters stay
 * public, so values can still change after building.
 */
package com.solnero.androidpdfchanger.model.localbean;

public class CashierVip extends CashierTips {

    private String name;

    private String descNormal;

    private String descVip;

    private CashierVip(Builder builder) {
        setName(builder.name);
        setDescNormal(builder.descNormal);
        setDescVip(builder.descVip);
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


    /**
     * Each chained call returns the same builder. Fields left unset reach the new object as null.
     */
    public static final class Builder {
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

        public CashierVip build() {
            return new CashierVip(this);
        }
    }
}
