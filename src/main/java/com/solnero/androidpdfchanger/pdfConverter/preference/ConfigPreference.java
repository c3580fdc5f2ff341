package com.solnero.androidpdfchanger.pdfConverter.preference;

import common.core.storage.preference.annotation.PrefBatch;
import common.core.storage.preference.annotation.PrefGet;
import common.core.storage.preference.annotation.AlbumAdapter;
import common.core.storage.preference.annotation.PrefPut;
import common.core.storage.preference.annotation.PrefKey;

/**
 * Each key string below is the name a value is stored under, so renaming one leaves values saved
 * under the old name unread.
 */
@AlbumAdapter("preference.config")
public interface ConfigPreference {

    String USE_ACTIVITY = "use_activity";

    String URL_HOME_START_UP = "url_home_start_up";
    String URL_HOME_BANNER = "url_banner_home";
    String URL_CASHIER_CORNER = "url_cashier_corner";
    String URL_CASHIER_DISCOUNT = "url_cashier_discount";

    @PrefPut(USE_ACTIVITY)
    void saveUseActivity(boolean use);

    /**
     * Reads false until a config response has been saved.
     */
    @PrefGet(defaultBoolean = false, value = USE_ACTIVITY)
    boolean isUseActivity();

    /**
     * Writes all four URLs in one call. Each parameter is tagged with the key it fills, so keep
     * this list and the tags in step when adding a URL.
     */
    @PrefBatch({URL_HOME_START_UP, URL_HOME_BANNER, URL_CASHIER_CORNER, URL_CASHIER_DISCOUNT})
    void saveConfigs(@PrefKey(URL_HOME_START_UP) String urlHomeStartUp,
                     @PrefKey(URL_HOME_BANNER) String urlHomeBanner,
                     @PrefKey(URL_CASHIER_CORNER) String urlCashierCorner,
                     @PrefKey(URL_CASHIER_DISCOUNT) String urlCashierDiscount);

    @PrefPut(URL_HOME_START_UP)
    void saveUrlHomeStartUp(String urlStartUp);

    @PrefGet(URL_HOME_START_UP)
    String getUrlHomeStartUp();

    @PrefPut(URL_HOME_BANNER)
    void saveUrlHomeBanner(String urlHomeBanner);

    @PrefGet(URL_HOME_BANNER)
    String getUrlHomeBanner();

    @PrefPut(URL_CASHIER_CORNER)
    void saveUrlCashierCorner(String urlCashierCorner);

    @PrefGet(URL_CASHIER_CORNER)
    String getUrlCashierCorner();

    @PrefPut(URL_CASHIER_DISCOUNT)
    void saveUrlCashierDiscount(String urlCashierDiscount);

    @PrefGet(URL_CASHIER_DISCOUNT)
    String getUrlCashierDiscount();
}
