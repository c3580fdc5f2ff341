/*
 * Declares remotely supplied configuration strings and one flag on the store named
 * preference.config. Each key has its own getter and setter. saveConfigs writes the four URL keys
 * in a single call.
 */
package com.solnero.androidpdfchanger.data.preference;

import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.MultSet;
import com.solnero.framework.preference.annotation.MultSetParam;
import com.solnero.framework.preference.annotation.Set;

@FileName("preference.config")
public interface ConfigPreference {

    String URL_HOME_START_UP = "url_home_start_up";
    /**
     * The URL getters declare no default attribute.
     */
    @Get(URL_HOME_START_UP)
    String getUrlHomeStartUp();
    @Set(URL_HOME_START_UP)
    void saveUrlHomeStartUp(String urlHomeStartUp);

    String URL_HOME_BANNER = "url_banner_home";
    @Get(URL_HOME_BANNER)
    String getUrlHomeBanner();
    @Set(URL_HOME_BANNER)
    void saveUrlHomeBanner(String urlHomeBanner);

    String URL_CASHIER_CORNER = "url_cashier_corner";
    @Get(URL_CASHIER_CORNER)
    String getUrlCashierCorner();
    @Set(URL_CASHIER_CORNER)
    void saveUrlCashierCorner(String urlCashierCorner);


    String URL_CASHIER_DISCOUNT = "url_cashier_discount";
    @Get(URL_CASHIER_DISCOUNT)
    String getUrlCashierDiscount();
    @Set(URL_CASHIER_DISCOUNT)
    void saveUrlCashierDiscount(String urlCashierCorner);

    String USE_ACTIVITY = "use_activity";
    /**
     * The declared default is false; USE_ACTIVITY is not part of the saveConfigs group.
     */
    @Get(defaultBoolean = false, value = USE_ACTIVITY)
    boolean isUseActivity();
    @Set(USE_ACTIVITY)
    void saveUseActivity(boolean useActivity);

    @MultSet({URL_HOME_START_UP, URL_HOME_BANNER,
            URL_CASHIER_CORNER, URL_CASHIER_DISCOUNT})
    void saveConfigs(@MultSetParam(URL_HOME_START_UP) String urlHomeStartUp,@MultSetParam(URL_HOME_BANNER) String urlHomeBanner,@MultSetParam(URL_CASHIER_CORNER) String urlCashierCorner , @MultSetParam(URL_CASHIER_DISCOUNT) String urlCashierDiscount);
}
