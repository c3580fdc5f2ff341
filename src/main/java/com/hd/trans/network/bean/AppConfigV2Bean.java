/*
 * Holds the app_config block of the remote configuration. Its five thresholds are each wrapped in
 * a BaseConfigBean: text, voice and photo translation counts, app launch count, and translations
 * counted after the cashier was shown. Gson and Moshi annotations map the same JSON keys, so
 * either library can fill the fields. A key missing from the JSON leaves its field null.
 */
package com.hd.trans.network.bean;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class AppConfigV2Bean {
    @SerializedName("text_translate_times_to_show_forcecashier")
    @Json(name = "text_translate_times_to_show_forcecashier")
    private BaseConfigBean textCountShowCashier;

    @SerializedName("voice_translate_times_to_show_forcecashier")
    @Json(name = "voice_translate_times_to_show_forcecashier")
    private BaseConfigBean voiceCountShowCashier;

    /**
     * This key spells force_cashier with an underscore while the text and voice keys use
     * forcecashier; the names must match the server JSON exactly, so keep them as written.
     */
    @SerializedName("photo_translate_times_to_show_force_cashier")
    @Json(name = "photo_translate_times_to_show_force_cashier")
    private BaseConfigBean photoCountShowCashier;

    @SerializedName("app_launch_times_to_show_activate_cashier")
    @Json(name = "app_launch_times_to_show_activate_cashier")
    private BaseConfigBean appLaunchCountShowCashier;

    /**
     * The JSON key counts translations after the cashier was shown, but the field and its
     * accessors are named coupon; renaming the field is safe only while both annotations keep this
     * key.
     */
    @SerializedName("after_show_cashier_translate_times_to_show_discount")
    @Json(name = "after_show_cashier_translate_times_to_show_discount")
    private BaseConfigBean couponCountShowCashier;

    /**
     * Getters return the stored reference without a default, so any of them can yield null and
     * callers should check before use.
     */
    public BaseConfigBean getTextCountShowCashier() {
        return textCountShowCashier;
    }

    public void setTextCountShowCashier(BaseConfigBean textCountShowCashier) {
        this.textCountShowCashier = textCountShowCashier;
    }

    public BaseConfigBean getVoiceCountShowCashier() {
        return voiceCountShowCashier;
    }

    public void setVoiceCountShowCashier(BaseConfigBean voiceCountShowCashier) {
        this.voiceCountShowCashier = voiceCountShowCashier;
    }

    public BaseConfigBean getPhotoCountShowCashier() {
        return photoCountShowCashier;
    }

    public void setPhotoCountShowCashier(BaseConfigBean photoCountShowCashier) {
        this.photoCountShowCashier = photoCountShowCashier;
    }

    public BaseConfigBean getAppLaunchCountShowCashier() {
        return appLaunchCountShowCashier;
    }

    public void setAppLaunchCountShowCashier(BaseConfigBean appLaunchCountShowCashier) {
        this.appLaunchCountShowCashier = appLaunchCountShowCashier;
    }

    public BaseConfigBean getCouponCountShowCashier() {
        return couponCountShowCashier;
    }

    public void setCouponCountShowCashier(BaseConfigBean couponCountShowCashier) {
        this.couponCountShowCashier = couponCountShowCashier;
    }

    @Override
    public String toString() {
        // Nested values print through BaseConfigBean's own toString, or as "null" when a key was
        // absent.
        return "AppConfigV2Bean{" +
                "textCountShowCashier=" + textCountShowCashier +
                ", voiceCountShowCashier=" + voiceCountShowCashier +
                ", photoCountShowCashier=" + photoCountShowCashier +
                ", appLaunchCountShowCashier=" + appLaunchCountShowCashier +
                ", couponCountShowCashier=" + couponCountShowCashier +
                '}';
    }
}
