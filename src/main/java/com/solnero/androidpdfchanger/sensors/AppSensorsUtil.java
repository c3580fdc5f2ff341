/*
 * Measures elapsed time for app startup and for one pending module event, and reports each as a
 * task through SensorsMgr. There are two independent timers: appStart followed by
 * appStartComplete, and appMainModuleStart followed by one of the success, failed or cancel calls.
 * Static fields hold the pending event name, and every reporting call clears it afterwards, so an
 * end call with no matching start, or a second end call, does nothing. Times come from
 * SystemClock.elapsedRealtime, so wall-clock changes don't affect them, and they are reported as
 * float seconds.
 */
package com.solnero.androidpdfchanger.sensors;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.solnero.sensors.bean.HdTaskResult;

public final class AppSensorsUtil {

    private AppSensorsUtil() {

    }

    private static long mAppStartTime;
    private static String mCurAppEvent;

    /**
     * 应用程序启动
     */
    public static void appStart() {
        Log.i("AppSensorsUtil", "==================== AppStart ");
        // The startup event name doubles as the "timer running" flag checked by appStartComplete.
        mAppStartTime = SystemClock.elapsedRealtime();
        mCurAppEvent = "应用程序启动时间";
    }

    /**
     * 应用程序启动完成
     */
    public static void appStartComplete() {
        if (TextUtils.isEmpty(mCurAppEvent)) {
            return;
        }

        Log.i("AppSensorsUtil", "==================== AppStartComplete ");

        long curTime = SystemClock.elapsedRealtime();
        // Converts the elapsed milliseconds to seconds, for example 2500 ms becomes 2.5.
        float duration = (curTime - mAppStartTime) / 1000.f;

        SensorsMgr.trackTask(mCurAppEvent, duration, HdTaskResult.Success);

        // Clearing the name makes further appStartComplete calls no-ops until appStart runs again.
        mCurAppEvent = null;
    }


    /** ************************************************************************************************
     *                 APP 事件统计
     */
    private static long mStartTime;
    private static String mCurEvent;

    /**
     * APP 事件开始
     */
    public static void appMainModuleStart(String curEvent) {

        // A new event started while another is still pending first reports the old one as
        // Cancelled, so it is not silently overwritten.
        if (!TextUtils.isEmpty(mCurEvent)) {
            appMainModuleCancel();
        }

        mCurEvent = curEvent;
        mStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * APP 事件成功
     */
    public static void appMainModuleSuccess() {
        if (TextUtils.isEmpty(mCurEvent)) {
            return;
        }

        long curTime = SystemClock.elapsedRealtime();
        float duration = (curTime - mStartTime) / 1000.f;

        SensorsMgr.trackTask(mCurEvent, duration, HdTaskResult.Success);

        mCurEvent = null;
    }

    /**
     * APP 事件失败
     */
    public static void appMainModuleFailed() {
        if (TextUtils.isEmpty(mCurEvent)) {
            return;
        }

        long curTime = SystemClock.elapsedRealtime();
        float duration = (curTime - mStartTime) / 1000.f;

        SensorsMgr.trackTask(mCurEvent, duration, HdTaskResult.Fail);

        mCurEvent = null;
    }


    /**
     * APP 事件失败
     */
    public static void appMainModuleFailed(String reason) {
        if (TextUtils.isEmpty(mCurEvent)) {
            return;
        }

        long curTime = SystemClock.elapsedRealtime();
        float duration = (curTime - mStartTime) / 1000.f;

        // Here the event name goes into trackTaskV2's trackName slot and the reason into its
        // taskName slot.
        SensorsMgr.trackTaskV2(mCurEvent, reason, duration, HdTaskResult.Fail);

        mCurEvent = null;
    }


    /**
     * APP 事件取消
     */
    public static void appMainModuleCancel() {
        if (TextUtils.isEmpty(mCurEvent)) {
            return;
        }

        long curTime = SystemClock.elapsedRealtime();
        float duration = (curTime - mStartTime) / 1000.f;

        SensorsMgr.trackTask(mCurEvent, duration, HdTaskResult.Cancelled);

        mCurEvent = null;
    }
}
