/*
 * Keeps one lazily created instance that owns a proxy-built object for each of five preference
 * interfaces and exposes them through getters. On top of these it adds derived operations: copying
 * a server config response, resetting PDF settings to defaults, mapping the compression code to a
 * quality factor, and keeping a clock offset so dates follow server time. The daily limits for
 * photo translate, photo OCR and paper check store the date of last use rather than a count, and
 * compare it with the server-based current date. VIP users skip both the check and the recording.
 */
package com.solnero.androidpdfchanger.pdfConverter.preference;

import android.content.Context;

import com.solnero.androidpdfchanger.pdfConverter.bean.ConfigResponse;
import com.solnero.androidpdfchanger.utils.DateUtil2;
import com.solnero.androidpdfchanger.pdfConverter.utils.UserInfoUtil;

import com.solnero.androidpdfchanger.AppHelper;
import com.solnero.framework.preference.PreferenceProxy;

public class PreferenceMgr {

    /**
     * Declared volatile so that a thread seeing a non-null value in getInstance's unsynchronized
     * check also sees the fully built manager.
     */
    private static volatile PreferenceMgr mInstance;

    private CommonPreference commonPreference;

    private UsagePreference usagePreference;

    private PdfPreference pdfPreference;

    private ConfigPreference configPreference;

    private PdfSettingPreference pdfSettingPreference;

    public CommonPreference getCommonPreference() {
        return this.commonPreference;
    }

    public UsagePreference getUsagePreference() {
        return this.usagePreference;
    }

    /**
     * The null check is always true in a new object, so all five proxies are created here, each
     * with the application context rather than the caller's.
     */
    public PreferenceMgr(Context context) {
        if (this.commonPreference == null) {
            PreferenceProxy client = new PreferenceProxy();
            this.commonPreference = client.create(context.getApplicationContext(), CommonPreference.class);
            this.configPreference = client.create(context.getApplicationContext(), ConfigPreference.class);
            this.usagePreference = client.create(context.getApplicationContext(), UsagePreference.class);
            this.pdfPreference = client.create(context.getApplicationContext(), PdfPreference.class);
            this.pdfSettingPreference = client.create(context.getApplicationContext(), PdfSettingPreference.class);
        }
    }

    /**
     * Falls back to the app context if init was never called. init checks again under its lock, so
     * concurrent first calls build only one manager.
     */
    public static PreferenceMgr getInstance() {
        if (mInstance == null) {
            init(AppHelper.getAppContext());
        }
        return mInstance;
    }

    public static synchronized void init(Context context) {
        if (mInstance == null) {
            mInstance = new PreferenceMgr(context);
        }
    }

    /**
     * A null response is ignored. The activity flag is saved first, then the four URLs go out in a
     * single saveConfigs call.
     */
    public void saveConfigs(ConfigResponse response) {
        if (response != null) {
            configPreference.saveUseActivity(response.isActivated());
            configPreference.saveConfigs(
                    response.getStartup().getUrl(),
                    response.getBanner().getUrl(),
                    response.getCorner().getUrl(),
                    response.getDiscount().getUrl());
        }
    }

    public ConfigPreference getConfigPreference() {
        return configPreference;
    }

    /**
     * Writes the DefaultConfig values instead of removing the keys, and stores an empty string for
     * the password.
     */
    public void resetPdfSetting() {
        pdfSettingPreference.savePdfPwd("");
        pdfSettingPreference.savePdfPagePadding(PdfSettingPreference.DefaultConfig.PAGE_PADDING_DEFAULT);
        pdfSettingPreference.savePdfSize(PdfSettingPreference.DefaultConfig.PAGE_SIZE_DEFAULT);
        pdfSettingPreference.saveCompressType(PdfSettingPreference.DefaultConfig.COMPRESS_TYPE_DEFAULT);
    }

    public PdfSettingPreference getPdfSettingPreference() {
        return pdfSettingPreference;
    }

    /**
     * For example, NORMAL (1) gives 0.6, CLARITY (2) gives 0.8 and SIZE (3) gives 0.4, while NONE
     * (4) or any other code keeps 1.0.
     */
    public double getCompressQuality() {
        double quality = 1.0;
        int compressType = pdfSettingPreference.getCompressType();
        switch (compressType) {
            case PdfSettingPreference.CompressType.NORMAL:
                quality = 0.6f;
                break;
            case PdfSettingPreference.CompressType.CLARITY:
                quality = 0.8f;
                break;
            case PdfSettingPreference.CompressType.SIZE:
                quality = 0.4f;
                break;
        }
        return quality;
    }

    public boolean isLogin() {
        return new UserInfoUtil().getUserInfo().isRealLogin();
    }

    /**
     * This decides whether the daily limits below apply; when it returns true, use is neither
     * checked nor recorded.
     */
    public boolean isAuth() {
        return new UserInfoUtil().getUserInfo().isVip();
    }

    /**
     * 服务器时间
     */
    public long getServerTimeStamp() {
        // The stored offset is server time minus device time. If it was saved with the server at
        // 1000 and the device at 900, the offset is 100, so a later device time of 1500 reports
        // 1600.
        long timeStamp = System.currentTimeMillis();
        long timeDistance = commonPreference.getTimeDistance();
        return timeStamp + timeDistance;
    }

    /**
     * 保存服务器时间
     */
    public void saveServerTimeStamp(long serverTimeStamp) {
        // Only the difference is kept, so later reads advance with the device clock without
        // another server call.
        commonPreference.saveTimeDistance(serverTimeStamp - System.currentTimeMillis());
    }

    /**
     * 获取服务器时间对应的当前日期
     */
    public String getCurDate() {
        // This date string is what the daily limits and the new-file flag compare against.
        return DateUtil2.getDateStr3(getServerTimeStamp());
    }

    /**
     * 获取是否显示文件导入提示：
     *
     * @return 是否显示文件导入提示
     */
    public boolean isShowFileImportTipsCountAvailable() {
        // Counts 0 and 1 give true, and from 2 onward it gives false, so the tip is shown at most
        // twice.
        return usagePreference.getShowFileImportTipsCount() < 2;
    }

    /**
     * 显示文件导入提示执行完毕：
     */
    public void executeShowFileImportTipsCount() {
        int count = usagePreference.getShowFileImportTipsCount();
        // The pre-increment makes the stored value the old count plus one.
        usagePreference.saveShowFileImportTipsCount(++count);
    }

    /**
     * 获取图片翻译功能可用：
     *
     * @return 功能是否可用
     */
    public boolean getPhotoTranslateUsedAvailable() {
        if (!isAuth()) {
            // The feature is available unless the stored last-use date equals today, so it opens
            // again as soon as the date changes.
            return !usagePreference.getPhotoTranslateUsedCount()
                    .equals(getCurDate());
        }
        return true;
    }

    /**
     * 今日图片翻译已用次数（0 或 1）：记录的是最后使用的日期
     */
    public int getPhotoTranslateUsedCount() {
        // Returns 1 if the feature was used today and 0 otherwise; it can never exceed 1 because
        // only a date is kept.
        return getCurDate().equals(usagePreference.getPhotoTranslateUsedCount()) ? 1 : 0;
    }

    /**
     * 记录图片翻译功能使用：
     */
    public void executePhotoTranslate() {
        // Use by a VIP is not recorded, so a user who loses VIP later the same day still has that
        // day's use.
        if (!isAuth()) {
            usagePreference.savePhotoTranslateUsedCount(getCurDate());
        }
    }

    /**
     * 获取拍照识字功能可用：
     *
     * @return 功能是否可用
     */
    public boolean getPhotoOcrUsedAvailable() {
        if (!isAuth()) {
            return !usagePreference.getPhotoOcrUsedCount()
                    .equals(getCurDate());
        }
        return true;
    }

    /**
     * 今日拍照识字已用次数（0 或 1）：记录的是最后使用的日期
     */
    public int getPhotoOcrUsedCount() {
        return getCurDate().equals(usagePreference.getPhotoOcrUsedCount()) ? 1 : 0;
    }

    /**
     * 记录拍照识字功能使用：
     */
    public void executePhotoOcr() {
        if (!isAuth()) {
            usagePreference.savePhotoOcrUsedCount(getCurDate());
        }
    }

    /**
     * 获取论文查重功能可用：
     *
     * @return 功能是否可用
     */
    public boolean getPaperCheckUsedAvailable() {
        // Follows the same date-of-last-use rule as the photo features, though no count getter
        // exists for this one.
        if (!isAuth()) {
            return !usagePreference.getPaperCheckUsedCount()
                    .equals(getCurDate());
        }
        return true;
    }

    /**
     * 记录论文查重使用：
     */
    public void executePaperCheck() {
        if (!isAuth()) {
            usagePreference.savePaperCheckUsedCount(getCurDate());
        }
    }

    /**
     * 有新转换文件
     */
    public void saveHasNewConvertFile(boolean hasNew) {
        // Passing true stores today's date; passing false stores an empty string, which never
        // equals a date, so hasNewConvertFile returns false.
        if (hasNew) {
            usagePreference.saveHasNewConvertFile(getCurDate());
        } else {
            usagePreference.saveHasNewConvertFile("");
        }
    }

    /**
     * 是否有新转换文件
     */
    public boolean hasNewConvertFile() {
        // The flag lapses by itself when the date changes: a file flagged yesterday reads false
        // today.
        return usagePreference.hasNewConvertFile().equals(getCurDate());
    }

    public PdfPreference getPdfPreference() {
        return pdfPreference;
    }
}
