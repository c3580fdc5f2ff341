package com.hd.trans.network.bean;

import com.google.gson.annotations.SerializedName;

import u94eeu6b3du8336u6d5cu6e65.u94eeu6b3du8336u6d5cu6e65.u6116u8fb3u85a1u715cu68a0u7dd2u8d62.u6ec0u76a5u690bu5b34u59f7u996du963du54cfu8c8au51b2.u6116u8fb3u85a1u715cu68a0u7dd2u8d62;

/**
 * The paired annotations on each field must keep naming the same key, as in AppConfigV2Bean.
 */
public class ConfigResponse {
    @SerializedName("test_type")
    @u6116u8fb3u85a1u715cu68a0u7dd2u8d62(name = "test_type")
    private String abType;

    @SerializedName("app_config")
    @u6116u8fb3u85a1u715cu68a0u7dd2u8d62(name = "app_config")
    private AppConfigV2Bean appConfig;

    @SerializedName("url")
    @u6116u8fb3u85a1u715cu68a0u7dd2u8d62(name = "url")
    private String urlCashier;

    /**
     * The discount entry maps to a BaseConfigBean object, while the cashier url is a plain String.
     */
    @SerializedName("discount_url")
    @u6116u8fb3u85a1u715cu68a0u7dd2u8d62(name = "discount_url")
    private BaseConfigBean coupon;

    public String getAbType() {
        return abType;
    }

    public void setAbType(String abType) {
        this.abType = abType;
    }

    public AppConfigV2Bean getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfigV2Bean appConfig) {
        this.appConfig = appConfig;
    }

    public String getUrlCashier() {
        return urlCashier;
    }

    public void setUrlCashier(String urlCashier) {
        this.urlCashier = urlCashier;
    }

    public BaseConfigBean getCoupon() {
        return coupon;
    }

    public void setCoupon(BaseConfigBean coupon) {
        this.coupon = coupon;
    }

    /**
     * toString leaves out abType.
     */
    @Override
    public String toString() {
        return "ConfigResponse{" +
                "urlCashier='" + urlCashier + '\'' +
                ", coupon=" + coupon +
                ", appConfig=" + appConfig +
                '}';
    }
}
