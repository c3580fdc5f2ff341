/*
 * Declares general app flags and counters as annotated getter and setter pairs on the store named
 * preference.common, with no method bodies. Each key constant is used by one @Get and one @Set
 * method. For boolean reads the defaultBoolean attribute gives the declared default. Methods with
 * a @KeyExtension string take that string in both getter and setter, so a value is read back only
 * with the same string it was saved with.
 */
package com.solnero.androidpdfchanger.data.preference;

import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.KeyExtension;
import com.solnero.framework.preference.annotation.Param;
import com.solnero.framework.preference.annotation.Set;

@FileName("preference.common")
public interface CommonPreference {

    //region service data
    String UTC_TIME_OK = "utc_time_ok";
    /**
     * The declared default is false, so a read before any save reports the time as not yet
     * confirmed.
     */
    @Get(defaultBoolean = false, value = UTC_TIME_OK)
    boolean isUtcTimeOk();
    @Set(UTC_TIME_OK)
    void saveUtcTimeOk(boolean time);

    /**
     * Declares no default attribute, unlike the boolean keys, and the same holds for
     * APP_START_COUNT.
     */
    String SERVER_TIME_DISTANCE = "server_time_distance";
    @Get(SERVER_TIME_DISTANCE)
    long getTimeDistance();
    @Set(SERVER_TIME_DISTANCE)
    void saveTimeDistance(long distance);

    /**
     * The declared default is true, so a fresh install reads true until saveFirstRun(false) is
     * called.
     */
    String FIRST_RUN = "first_run";
    @Get(defaultBoolean = true, value = FIRST_RUN)
    boolean isFirstRun();
    @Set(FIRST_RUN)
    void saveFirstRun(boolean firstRun);

    /**
     * Only a getter and a setter exist, so counting a start means reading the value, changing it
     * and saving it back.
     */
    String APP_START_COUNT = "app_start_count";
    @Get(APP_START_COUNT)
    int getAppStartCount();
    @Set(APP_START_COUNT)
    void saveAppStartCount(int count);
    //endregion

    //region cashier
    String CASHIER_PAGE_SHOWED = "cashier_page_showed";
    @Get(defaultBoolean = false, value = CASHIER_PAGE_SHOWED)
    boolean isCashierShowed(@KeyExtension String showedHash);
    @Set(CASHIER_PAGE_SHOWED)
    void saveCashierShowed(@KeyExtension String showedHash, boolean show);
    //endregion


    //region home
    String HOME_AD_NEED_SHOWED = "home_ad_need_showed";
    @Get(defaultBoolean = true, value = HOME_AD_NEED_SHOWED)
    boolean getHomeAdNeedShow(@KeyExtension String uid);
    @Set(HOME_AD_NEED_SHOWED)
    void saveHomeAdNeedShow(@KeyExtension String uid, @Param boolean needShow);
    //endregion


    //region user
    String USER_INFO_OK = "user_info_OK";
    @Get(defaultBoolean = false, value = USER_INFO_OK)
    boolean isUserInfoOk();
    @Set(USER_INFO_OK)
    void saveUserInfoOk(boolean userInfoOk);



    String QB_X5_INIT_OK = "qb_x5_init_ok";
    @Get(defaultBoolean = false, value = QB_X5_INIT_OK)
    boolean isQbX5InitOk();
    @Set(QB_X5_INIT_OK)
    void saveQbX5InitOk(boolean qbX5InitOk);

    /**
     * The declared default is true, as it is for SHOW_RENAME_TIPS.
     */
    String SHOW_CONVERT_TYPE_TIPS = "show_convert_type_tips";
    @Get(defaultBoolean = true, value = SHOW_CONVERT_TYPE_TIPS)
    boolean isShowConvertTypeTips();
    @Set(SHOW_CONVERT_TYPE_TIPS)
    void saveShowConvertTypeTips(boolean showConvertTypeTips);



    String SHOW_RENAME_TIPS = "show_rename_tips";
    @Get(defaultBoolean = true, value = SHOW_RENAME_TIPS)
    boolean isShowRenameTips();
    @Set(SHOW_RENAME_TIPS)
    void saveShowRenameTips(boolean showRenameTips);

    /**
     * The declared default is false until the setter records true.
     */
    String GUIDE_FILE_CREATED = "guide_file_created";
    @Get(defaultBoolean = false, value = GUIDE_FILE_CREATED)
    boolean isGuideFileCreated();
    @Set(GUIDE_FILE_CREATED)
    void saveGuideFileCreated(boolean guideFileCreated);

    /**
     * The convert notification defaults to true, while the wifi notification below defaults to
     * false.
     */
    String NOTIFICATION_CONVERT = "notification_convert";
    @Get(defaultBoolean = true, value = NOTIFICATION_CONVERT)
    boolean isNotificationConvert();
    @Set(NOTIFICATION_CONVERT)
    void saveNotificationConvert(boolean convertNotification);

    String NOTIFICATION_WIFI = "notification_wifi";
    @Get(defaultBoolean = false, value = NOTIFICATION_WIFI)
    boolean isNotificationWifi();
    @Set(NOTIFICATION_WIFI)
    void saveNotificationWifi(boolean wifiNotification);

    /**
     * The declared default is true.
     */
    String SCAN_DIR = "scan_dir";
    @Get(defaultBoolean = true, value = SCAN_DIR)
    boolean isNeedScanDir();
    @Set(SCAN_DIR)
    void saveNeedScanDir(boolean doScan);


    /**
     * The show flags from here through SHOW_HOME_VIP all default to true.
     */
    String SHOW_PROTOCOL = "show_protocol";
    @Get(defaultBoolean = true, value = SHOW_PROTOCOL)
    boolean isShowProtocol();
    @Set(SHOW_PROTOCOL)
    void saveShowProtocol(boolean show);

    String SHOW_GUIDE = "show_guide";
    @Get(defaultBoolean = true, value = SHOW_GUIDE)
    boolean isShowGuide();
    @Set(SHOW_GUIDE)
    void saveShowGuide(boolean show);

    String SHOW_GUIDE_IMG2PDF_SETTING = "show_guide_img2pdf_setting";
    @Get(defaultBoolean = true, value = SHOW_GUIDE_IMG2PDF_SETTING)
    boolean isShowGuideImg2Pdf();
    @Set(SHOW_GUIDE_IMG2PDF_SETTING)
    void saveShowGuideImg2Pdf(boolean show);



    String SHOW_GUIDE_PREVIEW_PHOTO = "show_guide_preview_photo";
    @Get(defaultBoolean = true, value = SHOW_GUIDE_PREVIEW_PHOTO)
    boolean isShowGuidePreviewPhoto();
    @Set(SHOW_GUIDE_PREVIEW_PHOTO)
    void saveShowGuidePreviewPhoto(boolean show);

    String SHOW_HOME_VIP = "show_home_vip";
    @Get(defaultBoolean = true, value = SHOW_HOME_VIP)
    boolean isShowHomeVip();
    @Set(SHOW_HOME_VIP)
    void saveShowHomeVip(boolean show);



    /**
     * The declared default is false.
     */
    String VIP_H5_URL_OK = "vip_h5_url_ok";
    @Get(defaultBoolean = false, value = VIP_H5_URL_OK)
    boolean isVipH5UrlOk();
    @Set(VIP_H5_URL_OK)
    void saveVipH5UrlOk(boolean ok);
    //endregion
}
