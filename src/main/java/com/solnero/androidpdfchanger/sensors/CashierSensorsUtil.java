/*
 * Keeps the current page names used as cashier locations and reports the one that applies through
 * SensorsMgr.trackCashier. Three contexts have their own location field: the home page, the
 * conversion-complete page and the file reader. A shared temporary location takes priority over
 * all three in every track method while it is non-null. Each track method returns the name it
 * reported, or null when nothing is set. The file-reader location is assembled from two flags, so
 * cashierFileReaderStart and cashierFileReaderType must be called before
 * cashierFileReaderLocChanged for the prefix to be right.
 */
package com.solnero.androidpdfchanger.sensors;

public final class CashierSensorsUtil {

    private CashierSensorsUtil() {

    }

    /*******************************************************************************************************
     * 首页
     */
    private static String mCurLocation;
    private static String mCurTempLocation;

    /**
     * 外部维护，每当跳转页面则将跳转的页面记录下来
     */
    public static void cashierTempLocChanged(String tempLocation) {
        // Nothing here resets it; it keeps overriding every track method until a caller passes
        // null.
        mCurTempLocation = tempLocation;
    }

    public static void cashierLocChanged(String location) {
        mCurLocation = location;
    }


    /**
     * APP 页面统计
     */
    public static String cashierEventTrack() {
        // Temp location wins; the home location is reported only when no temp location is set.
        if (mCurTempLocation != null) {
            SensorsMgr.trackCashier(mCurTempLocation);
            return mCurTempLocation;
        }
        if (mCurLocation != null) {
            SensorsMgr.trackCashier(mCurLocation);
        }
        // Returns null, with nothing tracked, when neither location has been set.
        return mCurLocation;
    }


    /**
     * 转换完成页面
     */
    private static String mCurLocationForConvertOK;

    public static void cashierConvertOKLocChanged(String location) {
        mCurLocationForConvertOK = location;
    }


    /**
     * APP 页面统计
     */
    public static String cashierConvertOKEventTrack() {
        // Same priority rule as the home page: the temp location is reported ahead of the
        // conversion-complete location.
        if (mCurTempLocation != null) {
            SensorsMgr.trackCashier(mCurTempLocation);
            return mCurTempLocation;
        }
        if (mCurLocationForConvertOK != null) {
            SensorsMgr.trackCashier(mCurLocationForConvertOK);
        }
        return mCurLocationForConvertOK;
    }



    /**
     * FileReader 页面
     */
    private static final String PDF_SHARE = "PDF导入_";
    private static final String PDF_PREVIEW = "文档转换_";
    private static final String DOC_PREVIEW = "预览_";

    private static String mCurLocationForReader;

    /**
     * APP 页面统计
     */
    public static String cashierFileReaderEventTrack() {
        // Same priority rule as the home page: the temp location is reported ahead of the reader
        // location.
        if (mCurTempLocation != null) {
            SensorsMgr.trackCashier(mCurTempLocation);
            return mCurTempLocation;
        }
        if (mCurLocationForReader != null) {
            SensorsMgr.trackCashier(mCurLocationForReader);
        }
        return mCurLocationForReader;
    }

    private static boolean mIsFromShare;
    private static boolean mIsPdfFile;

    /**
     * True: 页面来自于分享
     */
    public static void cashierFileReaderStart(boolean isFromShare) {
        mIsFromShare = isFromShare;
    }

    /**
     * 用于区分预览和文档转换
     */
    public static void cashierFileReaderType(boolean isPdfFile) {
        mIsPdfFile = isPdfFile;
    }


    public static void cashierFileReaderLocChanged(String location) {
        // Starts from an empty string so repeated calls rebuild the name instead of accumulating
        // prefixes.
        mCurLocationForReader = "";

        // Example: shared, a PDF, and location "A" gives "PDF导入_文档转换_A"; not shared and not a PDF
        // gives "预览_A".
        if (mIsFromShare) {
            mCurLocationForReader += PDF_SHARE;
        }

        if (mIsPdfFile) {
            mCurLocationForReader += PDF_PREVIEW;
        }
        else {
            mCurLocationForReader += DOC_PREVIEW;
        }

        mCurLocationForReader += location;
    }

}
