/*
 * Static facade over the sensors tracking library. init creates the shared tracker and records a
 * launch; every other method builds a library bean (user profile, order, payment, task, cashier
 * page, view or click), fetches the tracker from SensorsTrackerFactory and hands the bean over.
 * Each tracker call sits inside a try/catch that only logs through ExceptionUtil, so tracking
 * failures don't reach callers. The log-reading helpers fall back to false, an empty array or an
 * empty string. Order and payment events carry an AB property scoped to their own event type, and
 * payments may also get a LABEL derived from the build's sensors channel.
 */
package com.solnero.androidpdfchanger.sensors;

import android.app.Application;
import android.content.Context;

import com.solnero.androidpdfchanger.AppHelper;
import com.solnero.androidpdfchanger.model.localbean.PlanMealBean;
import com.solnero.androidpdfchanger.model.webbean.login.Userinfo;
import com.solnero.androidpdfchanger.model.webbean.login.VipItem;
import com.solnero.androidpdfchanger.pdfConverter.constant.MetaDataUtils;
import com.solnero.framework.utils.ExceptionUtil;
import com.solnero.framework.utils.StringUtils;
import com.solnero.sensors.SensorsTrackerFactory;
import com.solnero.sensors.bean.ContextProperty;
import com.solnero.sensors.bean.HdCashier;
import com.solnero.sensors.bean.HdClick;
import com.solnero.sensors.bean.HdClickType;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdCurrency;
import com.solnero.sensors.bean.HdEvent;
import com.solnero.sensors.bean.HdLoginResult;
import com.solnero.sensors.bean.HdLoginType;
import com.solnero.sensors.bean.HdOrder;
import com.solnero.sensors.bean.HdPaidPlatform;
import com.solnero.sensors.bean.HdPayment;
import com.solnero.sensors.bean.HdPaymentResult;
import com.solnero.sensors.bean.HdTaskResult;
import com.solnero.sensors.bean.HdView;
import com.solnero.sensors.bean.SensorsUserProfile;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Vector;

public class SensorsMgr {
    private final static String TAG = "SensorsMgr";
    /**
     * Project endpoint handed to createInstance in init.
     */
    private static final String PROJECT_URL = "https://stats.example/sa?project=app_project";
    /**
     * Key under which trackInstallation records its activity event.
     */
    private final static String CHANNEL_KEY = "SENSORS_CHANNEL";
    private final static String VIVO_CHANNEL = "VIVO";    // VIVO
    private final static String XIAOMI_CHANNEL = "XiaoMi";//小米默认市场
    private final static String ALI_CHANNEL = "AliApp";   // 阿里
    /**
     * The TouTiao name and its A, B and C variants are the only channels trackPayment compares
     * against when choosing a LABEL.
     */
    private final static String TOUTIAO_CHANNEL = "TouTiao";
    private final static String TOUTIAOA_CHANNEL = "TouTiaoA";
    private final static String TOUTIAOB_CHANNEL = "TouTiaoB";
    private final static String TOUTIAOC_CHANNEL = "TouTiaoC";

    private SensorsMgr(){

    }

    public static boolean isSpecialChannelForProtocol() {
        // Returns true for every build, whatever the channel.
        return true;
    }



    public static void init(Application application){
        //sensor init
        try {
            // Kept in its own try block so that a failed creation is logged and the launch
            // tracking below is still attempted.
            SensorsTrackerFactory.createInstance(application, false, PROJECT_URL);
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "init");
        }


        try {
            // Ads analysis mode is switched on before trackLaunch, so it is set when the launch
            // event goes out.
            SensorsTrackerFactory.getSensorsTracker().isOpenAdsAnalysMode(true);
            SensorsTrackerFactory.getSensorsTracker().trackLaunch(application, new HdContextProperties());
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "init");
        }

    }

    public static void trackInstallation(){
        try {
            // Records an install activity under CHANNEL_KEY with empty context properties.
            SensorsTrackerFactory.getSensorsTracker().trackActivity(CHANNEL_KEY, new HdContextProperties());
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackInstallation");
        }
    }

    /**
     * 微信登录
     */
    public static void trackLoginWX(Userinfo userinfo){
        // On success the username is passed as the tracked user id and the failure reason is
        // empty.
        trackLogin(userinfo,HdLoginType.Weixin,userinfo.getUsername(),"",HdLoginResult.Success);
    }

    public static void trackLoginWXFailed(String failedReason){
        try {
            // No user is known after a failed login, so an empty profile and an empty user id are
            // sent along with the reason.
            SensorsTrackerFactory.getSensorsTracker().trackLogin(new SensorsUserProfile(), HdLoginType.Weixin, "",
                    failedReason, HdLoginResult.Fail, new HdContextProperties());
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackLoginWXFailed");
        }

    }

    /**
     * QQ登录
     */
    public static void trackLoginQQ(Userinfo userinfo){
        trackLogin(userinfo,HdLoginType.QQ,userinfo.getUsername(),"",HdLoginResult.Success);
    }

    public static void trackLoginQQFailed(String failedReason){
        try {
            SensorsTrackerFactory.getSensorsTracker().trackLogin(new SensorsUserProfile(), HdLoginType.QQ, "",
                    failedReason, HdLoginResult.Fail, new HdContextProperties());
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackLoginQQFailed");
        }
    }

    /**
     * 手机号密码登录
     */
    public static void trackLoginPhone(Userinfo userinfo){
        trackLogin(userinfo,HdLoginType.Mobilephone,userinfo.getUsername(),"",HdLoginResult.Success);
    }

    public static void trackLoginPhoneFailed(String failedReason){
        try {
            SensorsTrackerFactory.getSensorsTracker().trackLogin(new SensorsUserProfile(), HdLoginType.Mobilephone, "",
                    failedReason, HdLoginResult.Fail, new HdContextProperties());
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackLoginPhoneFailed");
        }
    }

    /**
     * 运营商一键登录
     */
    public static void trackLoginOneKey(Userinfo userinfo){
        trackLogin(userinfo,HdLoginType.OneKeyLogin,userinfo.getUsername(),"",HdLoginResult.Success);
    }

    public static void trackLoginOneKeyFailed(String failedReason){
        try {
            SensorsTrackerFactory.getSensorsTracker().trackLogin(new SensorsUserProfile(), HdLoginType.OneKeyLogin, "",
                    failedReason, HdLoginResult.Fail, new HdContextProperties());
        }catch (Exception e){
            ExceptionUtil.printException(e, TAG, "trackLoginOneKeyFailed");
        }
    }


    public static void trackLogin(Userinfo userinfo,HdLoginType hdLoginType,String userId,String failedReason, HdLoginResult hdLoginResult){

        try {
            // Copies the Userinfo fields into the library's profile bean one by one before the VIP
            // state is derived.
            SensorsUserProfile userProfile = new SensorsUserProfile();
            userProfile.setUid(userinfo.getUid());
            userProfile.setUsername(userinfo.getUsername());
            userProfile.setHead_portrait(userinfo.getHead_portrait());
            userProfile.setNickname(userinfo.getNickname());
            userProfile.setNowTime(userinfo.getNowtime());
            userProfile.setCreateTime(userinfo.getCreatetime());
            userProfile.setBindMobile(userinfo.getBindmobile());
            userProfile.setBindEmail(userinfo.getBindemail());
            userProfile.setLastLoginIp(userinfo.getLastloginip());
            userProfile.setLastLoginTime(userinfo.getLastlogintime());
            // Defaults to non-VIP; only the first VIP entry can turn it on.
            userProfile.setVIP(false);

            if (userinfo.getVip() != null && !userinfo.getVip().isEmpty()) {
                // VIP while the first entry's auth_value is greater than the user's nowtime:
                // auth_value 2000 with nowtime 1500 gives true, equal values give false. The end
                // time below is copied from that entry whether or not it has expired.
                if (((VipItem) userinfo.getVip().get(0)).getAuth_value() > userinfo.getNowtime()) {
                    userProfile.setVIP(true);
                }
                userProfile.setVipEndTime(((VipItem) userinfo.getVip().get(0)).getAuth_value());
            }

            SensorsTrackerFactory.getSensorsTracker().trackLogin(userProfile, hdLoginType, userId,
                    failedReason, hdLoginResult, new HdContextProperties());
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackLogin");
        }

    }


    public static boolean isDebugMode() {
        boolean debugMode = false;
        try {
            // Falls back to false when the tracker or its logger call throws.
            debugMode = SensorsTrackerFactory.getSensorsTracker().getTrackLogger().isDebugMode();
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "isDebugMode");
        }
        return debugMode;
    }

    /**
     * 删除log
     */
    public static void clearLogs() {
        try {
            SensorsTrackerFactory.getSensorsTracker().getTrackLogger().clear();
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "clearLogs");
        }
    }

    /**
     * 获得所有log文件
     */
    public static File[] getLogs() {
        // Starts as an empty array, which is what callers get back when the logger call throws.
        File[] files = new File[0];
        try {
            files = SensorsTrackerFactory.getSensorsTracker().getTrackLogger().getTrackLog();
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "getLogs");
        }
        return files;
    }

    /**
     * 获得指定文件
     */
    public static String getLogDetail(String fileName) {
        // An empty string is what callers get back when the logger call throws.
        String detail = "";
        try {
            detail = SensorsTrackerFactory.getSensorsTracker().getTrackLogger().getTrackLogDetail(fileName);
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "getLogDetail");
        }
        return detail;
    }

    /**
     * 跟踪下单
     */
    public static void trackOrder(String cashierName, String orderId, String ab, PlanMealBean orderBean) {
        HdContextProperties properties = new HdContextProperties();
        // A one-element event vector scopes the AB value to Order events only.
        Vector<HdEvent> vector = new Vector<>();
        vector.add(HdEvent.Order);
        properties.setProperty(ContextProperty.AB, vector, ab);
        HdOrder order = new HdOrder();
        order.setHd_cashier_name(cashierName);
        order.setHd_order_id(orderId);
        // Concatenating with "" turns the plan id into the string the order bean expects.
        order.setHd_suit_id("" + orderBean.getId());
        order.setHd_currency(HdCurrency.CNY);
        // The original amount comes from the plan's original price string and the paid amount from
        // its current price string, each converted with StringUtils.toFloat.
        order.setHd_original_amount(StringUtils.toFloat(orderBean.getPriceOrig(), 0));
        order.setHd_paid_amount(StringUtils.toFloat(orderBean.getPrice(), 0));

        try {
            SensorsTrackerFactory.getSensorsTracker().trackOrder(order, properties);
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackOrder");
        }
    }

    /**
     * 跟踪支付
     */
    public static void trackPayment(String cashierName, String orderId, PlanMealBean orderBean, HdPaidPlatform platform, HdCurrency currency, boolean result, String ab) {
        HdContextProperties properties = new HdContextProperties();
        // Same AB handling as trackOrder, but scoped to Payment events.
        Vector<HdEvent> vector = new Vector<>();
        vector.add(HdEvent.Payment);
        properties.setProperty(ContextProperty.AB, vector, ab);
        // The application context is used to read the sensors channel from meta-data.
        Context context = AppHelper.getContext().getApplicationContext();

        // A LABEL property is added only when the sensors channel is TouTiao or one of its A, B or C variants.
        String sensorsChannel = MetaDataUtils.getSensorsChannel(context);
        if (TOUTIAO_CHANNEL.equals(sensorsChannel) || TOUTIAOA_CHANNEL.equals(sensorsChannel)
                || TOUTIAOB_CHANNEL.equals(sensorsChannel) || TOUTIAOC_CHANNEL.equals(sensorsChannel)){
            String labelStr;
            // The channel is read again for each comparison. TouTiaoB yields "B", while plain
            // TouTiao matches none of the variants and yields "other".
            if (TOUTIAOA_CHANNEL.equals(MetaDataUtils.getSensorsChannel(context))) {
                labelStr = "A";
            } else if (TOUTIAOB_CHANNEL.equals(MetaDataUtils.getSensorsChannel(context))) {
                labelStr = "B";
            } else if (TOUTIAOC_CHANNEL.equals(MetaDataUtils.getSensorsChannel(context))) {
                labelStr = "C";
            } else {
                labelStr = "other";
            }

            Logger.i("======================TouTiao Channel labelStr : " + labelStr);


            // LABEL reuses the Payment-only event vector, so it is scoped the same way as AB.
            properties.setProperty(ContextProperty.LABEL, vector, labelStr);
        }

        HdPayment hdPayment = new HdPayment();
        hdPayment.setHd_order_id(orderId);
        hdPayment.setHd_cashier_name(cashierName);
        hdPayment.setHd_suit_id("" + orderBean.getId());
        hdPayment.setHd_currency(currency);
        hdPayment.setHd_original_amount(StringUtils.toFloat(orderBean.getPriceOrig(), 0));
        hdPayment.setHd_paid_amount(StringUtils.toFloat(orderBean.getPrice(), 0));
        hdPayment.setHd_paid_platform(platform);
        // The boolean maps only to Success or Fail; no cancelled outcome is recorded for payments.
        hdPayment.setHd_result(result ? HdPaymentResult.Success : HdPaymentResult.Fail);
        try {
            SensorsTrackerFactory.getSensorsTracker().trackPayment(hdPayment, properties);
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackPayment");
        }
    }

    /**
     * 跟踪支付 支付宝
     */
    public static void trackAliPayment(String cashierName, String orderId, PlanMealBean orderBean, boolean result, String ab) {
        // Fixes the platform to Alipay and the currency to CNY.
        trackPayment(cashierName, orderId, orderBean, HdPaidPlatform.Alipay, HdCurrency.CNY, result, ab);
    }

    /**
     * 跟踪支付 微信
     */
    public static void trackWxPayment(String cashierName, String orderId, PlanMealBean orderBean, boolean result, String ab) {
        // Fixes the platform to WeChat Pay and the currency to CNY.
        trackPayment(cashierName, orderId, orderBean, HdPaidPlatform.WeChatPay, HdCurrency.CNY, result, ab);
    }


    /**
     * Core task reporter that the shorter overloads delegate to, each supplying fresh empty
     * context properties.
     */
    public static void trackTask(String taskName, float duration, HdTaskResult taskResult, HdContextProperties properties) {
        try {
            SensorsTrackerFactory.getSensorsTracker().trackTask(taskName, duration, taskResult, properties);
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackTask");
        }
    }


    public static void trackTask(String taskName) {
        // No timing is measured on this path, so -1 is sent as the duration and the result is
        // always Success.
        trackTask(taskName, -1, HdTaskResult.Success, new HdContextProperties());
    }

    public static void trackTask(String taskName, float duration, HdTaskResult taskResult) {
        trackTask(taskName, duration, taskResult, new HdContextProperties());
    }


    /**
     * The tracker receives taskName first and trackName second, the reverse of this method's
     * parameters. AppSensorsUtil passes the event name as trackName and the failure reason as
     * taskName.
     */
    public static void trackTaskV2(String trackName, String taskName, float duration, HdTaskResult taskResult, HdContextProperties properties) {
        try {
            SensorsTrackerFactory.getSensorsTracker().trackTask(taskName, trackName, duration, taskResult, properties);
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackTask");
        }
    }


    public static void trackTaskV2(String trackName, String taskName) {
        // Same -1 duration and Success result as the one-argument trackTask.
        trackTaskV2(trackName, taskName, -1, HdTaskResult.Success, new HdContextProperties());
    }

    public static void trackTaskV2(String trackName, String taskName, float duration, HdTaskResult taskResult) {
        trackTaskV2(trackName, taskName, duration, taskResult, new HdContextProperties());
    }

    /**
     * Records a cashier page event; CashierSensorsUtil decides which page name is passed in.
     */
    public static void trackCashier(String name) {
        try {
            HdCashier hdCashier = new HdCashier();
            hdCashier.setHd_name(name);
            SensorsTrackerFactory.getSensorsTracker().trackHdEventCashier(hdCashier, new HdContextProperties());
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackCashier");
        }

    }

    public static void trackView(String name) {
        try {
            HdView hdView = new HdView();
            hdView.setHd_name(name);
            // Sends a view event named after the page, with empty context properties.
            SensorsTrackerFactory.getSensorsTracker().trackHdEventView(hdView, new HdContextProperties());
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackView");
        }
    }


    public static void trackBtnClick(String btnName) {
        try {
            HdClick hdClick = new HdClick();
            hdClick.setHd_name(btnName);
            // Every click recorded here is typed as a button click.
            hdClick.setHd_click_type(HdClickType.Button);
            SensorsTrackerFactory.getSensorsTracker().trackHdEventClick(hdClick, new HdContextProperties());
        } catch (Exception e) {
            ExceptionUtil.printException(e, TAG, "trackBtnClick");
        }
    }
}
