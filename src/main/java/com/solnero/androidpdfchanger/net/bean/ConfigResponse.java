/*
 * Carries an on/off flag and four display settings: the startup page, the web banner, the app
 * corner image and the discount screen, each held as a BaseConfigBean. Every member is a plain
 * field with a getter and a setter and no checks, so until set each setting is null and the flag
 * is false.
 */
package com.solnero.androidpdfchanger.net.bean;

import com.solnero.androidpdfchanger.pdfConverter.bean.BaseConfigBean;

public class ConfigResponse {
    /**
     * The accessors are named isActivated and setActivated, so tools that follow JavaBeans naming
     * see this as the boolean property "activated".
     */
    private boolean isActivated;//Y开启N关闭
    private BaseConfigBean startup;//启动页配置
    private BaseConfigBean banner;//web端banner配置
    private BaseConfigBean corner;//app边角图配置
    private BaseConfigBean discount;//app优惠界面配置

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

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    @Override
    public String toString() {
        // Each setting is printed through BaseConfigBean's own toString, and an unset setting
        // prints as null.
        return "ConfigResponse{" +
                "isActivated=" + isActivated +
                ", startup=" + startup +
                ", banner=" + banner +
                ", corner=" + corner +
                ", discount=" + discount +
                '}';
    }
}
