/*
 * Plain holder for a config reply: an activation flag plus four BaseConfigBean sections named
 * startup, banner, corner and discount. Each has a getter and a setter, and all sections start
 * null until set.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean;

public class ConfigResponse {
    private boolean isActivated;
    private BaseConfigBean startup;
    private BaseConfigBean banner;
    private BaseConfigBean corner;
    private BaseConfigBean discount;

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public BaseConfigBean getStartup() {
        return startup;
    }

    public void setStartup(BaseConfigBean startup) {
        this.startup = startup;
    }

    public BaseConfigBean getBanner() {
        return banner;
    }

    public void setBanner(BaseConfigBean banner) {
        this.banner = banner;
    }

    public BaseConfigBean getCorner() {
        return corner;
    }

    public void setCorner(BaseConfigBean corner) {
        this.corner = corner;
    }

    public BaseConfigBean getDiscount() {
        return discount;
    }

    public void setDiscount(BaseConfigBean discount) {
        this.discount = discount;
    }

    /**
     * Relies on BaseConfigBean's own toString for each section, and a section that was never set
     * prints as null.
     */
    @Override
    public String toString() {
        return "ConfigResponse{" +
                "isActivated=" + isActivated +
                ", startup=" + startup +
                ", banner=" + banner +
                ", corner=" + corner +
                ", discount=" + discount +
                '}';
    }
}
