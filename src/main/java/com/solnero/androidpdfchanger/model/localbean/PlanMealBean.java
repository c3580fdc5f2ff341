/*
 * Holds a plan's prices, id and a paypack string, all as mutable fields. The nested Builder
 * collects the same five values, and build() copies them through the setters into a new instance,
 * so a built bean and one filled by setters end up equal field for field. Prices are stored as
 * strings, so nothing here parses or formats numbers.
 */
package com.solnero.androidpdfchanger.model.localbean;

public class PlanMealBean {
    private String price;
    private String priceOrig;// 原价
    private String pricePerMonth;

    private int id;
    private String paypack;


    /**
     * Private, so the only way into this copy path is Builder.build(). Every field is copied as
     * is, which means a value the builder never set arrives as null for strings and 0 for id.
     */
    private PlanMealBean(Builder builder) {
        setPrice(builder.price);
        setPriceOrig(builder.priceOrig);
        setPricePerMonth(builder.pricePerMonth);
        setId(builder.id);
        setPaypack(builder.paypack);
    }

    public PlanMealBean() {
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPricePerMonth() {
        return pricePerMonth;
    }

    public void setPricePerMonth(String pricePerMonth) {
        this.pricePerMonth = pricePerMonth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPaypack() {
        return paypack;
    }

    public void setPaypack(String paypack) {
        this.paypack = paypack;
    }

    public String getPriceOrig() {
        return priceOrig;
    }

    public void setPriceOrig(String priceOrig) {
        this.priceOrig = priceOrig;
    }

    @Override
    public String toString() {
        return "PlanMealBean{" +
                "price='" + price + "'"+
                "priceOrig='" + priceOrig + "'" +
                ", pricePerMonth='" + pricePerMonth + '\'' +
                ", id=" + id +
                ", paypack='" + paypack + '\'' +
                '}';
    }

    /**
     * Each setter stores its value and returns the same builder, so calls can be chained. The
     * builder keeps its values after build(), so a second build() yields another bean with
     * identical fields.
     */
    public static final class Builder {
        private String price;
        private String priceOrig;
        private String pricePerMonth;
        private int id;
        private String paypack;

        public Builder() {
        }

        public Builder price(String val) {
            price = val;
            return this;
        }

        public Builder priceOrig(String val) {
            priceOrig = val;
            return this;
        }

        public Builder pricePerMonth(String val) {
            pricePerMonth = val;
            return this;
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder paypack(String val) {
            paypack = val;
            return this;
        }

        public PlanMealBean build() {
            return new PlanMealBean(this);
        }
    }
}
