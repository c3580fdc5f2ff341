/*
 * Declares typed readers and writers over one preference store named preference.common. Each
 * reader and writer pair is tied to the string key constant declared just above it. @Get gives the
 * key and, for boolean flags, the default value, and the matching @Set writes under the same key.
 * Two pairs also take a userId marked @KeyExtension alongside the key.
 */
package com.solnero.androidpdfchanger.pdfConverter.preference;

import com.solnero.framework.preference.annotation.Get;
import com.solnero.framework.preference.annotation.FileName;
import com.solnero.framework.preference.annotation.Set;
import com.solnero.framework.preference.annotation.Param;
import com.solnero.framework.preference.annotation.KeyExtension;

@FileName("preference.common")
public interface CommonPreference {

    String SCAN_DIR = "scan_dir";

    /**
     * Defaults to true, so directory scanning counts as needed until saveNeedScanDir(false) is
     * stored.
     */
    @Get(value = SCAN_DIR, defaultBoolean = true)
    boolean isNeedScanDir();

    @Set(value = SCAN_DIR)
    void saveNeedScanDir(boolean isScan);


    // 服务器与本地时间差
    String SERVER_TIME_DISTANCE = "server_time_distance";

    /**
     * No default is declared for this long; it reads back what saveTimeDistance stored under the
     * same key.
     */
    @Get(value = SERVER_TIME_DISTANCE)
    long getTimeDistance();

    @Set(value = SERVER_TIME_DISTANCE)
    void saveTimeDistance(long timeDistance);

    // UTC时间是否初始化成功
    String UTC_TIME_OK = "utc_time_ok";

    /**
     * Starts false, so UTC time counts as not initialised until saveUtcTimeOk(true) is stored.
     */
    @Get(value = UTC_TIME_OK, defaultBoolean = false)
    boolean isUtcTimeOk();

    @Set(value = UTC_TIME_OK)
    void saveUtcTimeOk(boolean isOk);

    // 转换通知开关
    String NOTIFICATION_CONVERT = "notification_convert";

    @Get(value = NOTIFICATION_CONVERT,defaultBoolean = true)
    boolean isNotificationConvert();

    @Set(value = NOTIFICATION_CONVERT)
    void saveNotificationConvert(boolean isSet);

    // wifi状态通知开关
    String NOTIFICATION_WIFI = "notification_wifi";

    /**
     * Unlike the conversion switch above, which defaults to true, this switch starts false.
     */
    @Get(value = NOTIFICATION_WIFI,defaultBoolean = false)
    boolean isNotificationWifi();

    @Set(value = NOTIFICATION_WIFI)
    void saveNotificationWifi(boolean isSet);

    // 用户信息是否初始化成功
    String USER_INFO_OK = "user_info_OK";

    @Get(value = USER_INFO_OK, defaultBoolean = false)
    boolean isUserInfoOk();

    @Set(value = USER_INFO_OK)
    void saveUserInfoOk(boolean isOk);

    // app启动次数
    String APP_START_COUNT = "app_start_count";

    /**
     * Stored as a plain int with no increment method, so counting a start means calling
     * getAppStartCount and then saveAppStartCount with the new value.
     */
    @Get(value = APP_START_COUNT)
    int getAppStartCount();

    @Set(value = APP_START_COUNT)
    void saveAppStartCount(int count);

    // qbx5 初始化是否成功
    String QB_X5_INIT_OK = "qb_x5_init_ok";

    @Get(value = QB_X5_INIT_OK, defaultBoolean = false)
    boolean isQbX5InitOk();

    @Set(value = QB_X5_INIT_OK)
    void saveQbX5InitOk(boolean isSet);

    //是否展示收银台页面
    String CASHIER_PAGE_SHOWED = "cashier_page_showed";

    /**
     * Reader and writer both take the userId as a key extension, so a flag saved for one userId is
     * read back only by passing that same userId.
     */
    @Get(value = CASHIER_PAGE_SHOWED, defaultBoolean = false)
    boolean isCashierShowed(@KeyExtension String userId);

    @Set(value = CASHIER_PAGE_SHOWED)
    void saveCashierShowed(@KeyExtension String userId, boolean isSet);

    //是否显示文件重命名提示
    String SHOW_RENAME_TIPS = "show_rename_tips";

    @Get(value = SHOW_RENAME_TIPS, defaultBoolean = true)
    boolean isShowRenameTips();

    @Set(value = SHOW_RENAME_TIPS)
    void saveShowRenameTips(boolean isShow);

    // 显示转换类型的tips
    String SHOW_CONVERT_TYPE_TIPS = "show_convert_type_tips";

    @Get(value = SHOW_CONVERT_TYPE_TIPS, defaultBoolean = true)
    boolean isShowConvertTypeTips();

    @Set(value = SHOW_CONVERT_TYPE_TIPS)
    void saveShowConvertTypeTips(boolean isShow);

    // 是否显示首页会员模块
    String SHOW_HOME_VIP = "show_home_vip";
    @Get(value = SHOW_HOME_VIP,defaultBoolean = true)
    boolean isShowHomeVip();

    @Set(value = SHOW_HOME_VIP)
    void saveShowHomeVip(boolean isShow);

    String HOME_AD_NEED_SHOWED = "home_ad_need_showed";
    @Get(value = HOME_AD_NEED_SHOWED,defaultBoolean = true)
    boolean getHomeAdNeedShow(@KeyExtension String userId);

    @Set(value = HOME_AD_NEED_SHOWED)
    void saveHomeAdNeedShow(@KeyExtension String userId, @Param boolean isShow);

    // 是否显示引导 注意：显示=true
    String SHOW_GUIDE = "show_guide";
    /**
     * The guide and protocol keys are declared together, and their readers and writers follow
     * below. Both default to true, so each is shown until it is saved as false.
     */
    String SHOW_PROTOCOL = "show_protocol";

    @Get(value = SHOW_GUIDE,defaultBoolean = true)
    boolean isShowGuide();

    // 是否显示用户协议+隐私政策 注意：显示=true
    @Get(value = SHOW_PROTOCOL,defaultBoolean = true)
    boolean isShowProtocol();


    @Set(value = SHOW_GUIDE)
    void saveShowGuide(boolean isShow);

    @Set(value = SHOW_PROTOCOL)
    void saveShowProtocol(boolean isShow);

    String SHOW_GUIDE_PREVIEW_PHOTO = "show_guide_preview_photo";

    @Get(value = SHOW_GUIDE_PREVIEW_PHOTO, defaultBoolean = true)
    boolean isShowGuidePreviewPhoto();

    @Set(value = SHOW_GUIDE_PREVIEW_PHOTO)
    void saveShowGuidePreviewPhoto(boolean isShow);

    String SHOW_GUIDE_IMG2PDF_SETTING = "show_guide_img2pdf_setting";

    @Get(value = SHOW_GUIDE_IMG2PDF_SETTING, defaultBoolean = true)
    boolean isShowGuideImg2Pdf();

    @Set(value = SHOW_GUIDE_IMG2PDF_SETTING)
    void saveShowGuideImg2Pdf(boolean isShow);

    // 首次引导页 是否显示
    String FIRST_RUN = "first_run";

    /**
     * Defaults to true, so the first-run guide counts as pending until saveFirstRun(false) is
     * stored.
     */
    @Get(value = FIRST_RUN, defaultBoolean = true)
    boolean isFirstRun();

    @Set(value = FIRST_RUN)
    void saveFirstRun(boolean isFirst);

    String GUIDE_FILE_CREATED = "guide_file_created";

    /**
     * Starts false and becomes true once saveGuideFileCreated(true) records that the guide file
     * was made.
     */
    @Get(value = GUIDE_FILE_CREATED, defaultBoolean = false)
    boolean isGuideFileCreated();

    @Set(value = GUIDE_FILE_CREATED)
    void saveGuideFileCreated(boolean isCreated);

    String VIP_H5_URL_OK = "vip_h5_url_ok";

    /**
     * Starts false, like the other initialisation flags ending in Ok above.
     */
    @Get(value = VIP_H5_URL_OK, defaultBoolean = false)
    boolean isVipH5UrlOk();

    @Set(value = VIP_H5_URL_OK)
    void saveVipH5UrlOk(boolean isCreated);
}
