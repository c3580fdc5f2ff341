/*
 * Top-level result of the configuration request. It holds an A/B test type, the nested app
 * settings, a cashier URL string and a discount entry, and Gson and Moshi annotations map each
 * snake_case JSON key to its field.
 */
package com.hd.trans.network.bean;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class ConfigResponse {
    @SerializedName("test_type")
    @Json(name = "test_type")
    private String abType;

    @SerializedName("app_config")
    @Json(name = "app_config")
    private AppConfigV2Bean appConfig;

    @SerializedName("url")
    @Json(name = "url")
    private String urlCashier;

    /**
     * Unlike url, discount_url is read into a BaseConfigBean object rather than a plain string.
     */
    @SerializedName("discount_url")
    @Json(name = "discount_url")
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

    @Override
    public String toString() {
        // abType is left out of this string, so logs of this object do not show the test type.
        return "ConfigResponse{" +
                "urlCashier='" + urlCashier + '\'' +
                ", coupon=" + coupon +
                ", appConfig=" + appConfig +
                '}';
    }
}
