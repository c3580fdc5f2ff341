/*
 * Declares the keys and annotated accessors of the "preference.config" file, which holds one
 * activity flag and four URL strings. Each @Set or @Get method names the key it writes or reads.
 * saveConfigs writes all four URLs in one call, and @MultSetParam ties each of its parameters to a
 * key. PreferenceMgr builds an instance of this interface through PreferenceProxy and fills it
 * from a ConfigResponse.
 */
package com.solnero.androidpdfchanger.pdfConverter.preference;

import com.solnero.framework.preference.annotation.MultSet;
import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Set;
import com.solnero.framework.preference.annotation.MultSetParam;

@FileName("preference.config")
public interface ConfigPreference {

    String USE_ACTIVITY = "use_activity";

    String URL_HOME_START_UP = "url_home_start_up";
    String URL_HOME_BANNER = "url_banner_home";
    String URL_CASHIER_CORNER = "url_cashier_corner";
    String URL_CASHIER_DISCOUNT = "url_cashier_discount";

    @Set(USE_ACTIVITY)
    void saveUseActivity(boolean use);

    /**
     * Reads false until saveUseActivity has stored a value.
     */
    @Get(defaultBoolean = false, value = USE_ACTIVITY)
    boolean isUseActivity();

    @MultSet({URL_HOME_START_UP, URL_HOME_BANNER, URL_CASHIER_CORNER, URL_CASHIER_DISCOUNT})
    void saveConfigs(@MultSetParam(URL_HOME_START_UP) String urlHomeStartUp,
                     @MultSetParam(URL_HOME_BANNER) String urlHomeBanner,
                     @MultSetParam(URL_CASHIER_CORNER) String urlCashierCorner,
                     @MultSetParam(URL_CASHIER_DISCOUNT) String urlCashierDiscount);

    @Set(URL_HOME_START_UP)
    void saveUrlHomeStartUp(String urlStartUp);

    @Get(URL_HOME_START_UP)
    String getUrlHomeStartUp();

    @Set(URL_HOME_BANNER)
    void saveUrlHomeBanner(String urlHomeBanner);

    @Get(URL_HOME_BANNER)
    String getUrlHomeBanner();

    @Set(URL_CASHIER_CORNER)
    void saveUrlCashierCorner(String urlCashierCorner);

    @Get(URL_CASHIER_CORNER)
    String getUrlCashierCorner();

    @Set(URL_CASHIER_DISCOUNT)
    void saveUrlCashierDiscount(String urlCashierDiscount);

    @Get(URL_CASHIER_DISCOUNT)
    String getUrlCashierDiscount();
}
