/*
 * Reads manifest meta-data for the application, an activity, a service or a broadcast receiver,
 * each through PackageManager with GET_META_DATA. Each lookup catches only NameNotFoundException,
 * logs it and returns a fallback: null for strings and -1 for the activity integer. The last three
 * methods build on getAppMetaData for fixed keys. Two of them substitute a fixed default channel
 * string when the stored value is null or empty.
 */
package com.solnero.androidpdfchanger.pdfConverter.constant;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.solnero.androidpdfchanger.AppHelper;

public final class MetaDataUtils {

    private static final String TAG = "MetaDataUtils";

    private MetaDataUtils() {
        super();
    }

    /**
     * 获取String类型的标记
     */
    public static String getAppMetaData(Context context, String key) {
        // Stays null if the package lookup fails, and Bundle.getString also yields null for a
        // missing key or a non-string value.
        String string = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // GET_META_DATA is needed, otherwise the returned info carries no metaData bundle.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            string = applicationInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TAG", new StringBuilder("== getAppMetaData ").append(e.toString()).toString());
        }
        return string;
    }

    /**
     * 获取Int类型的标记
     */
    public static int getActivityMetaData(Activity activity, String key) {
        // -1 marks a failed component lookup, distinct from the 0 returned below.
        int anInt = -1;
        try {
            PackageManager packageManager = activity.getPackageManager();
            ActivityInfo activityInfo = packageManager.getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            Bundle bundle = activityInfo.metaData;
            // With no meta-data bundle the result is 0, and Bundle.getInt also returns 0 for a
            // missing key. Callers therefore cannot tell an absent key from a stored 0.
            anInt = bundle != null ? bundle.getInt(key) : 0;
        } catch (PackageManager.NameNotFoundException e) {
            AppHelper.logException(e, TAG, "getActivityMetaData");
        }
        return anInt;
    }

    public static String getServiceMetaData(Context context, Class<? extends Service> serverClass, String key) {
        String string = null;
        try {
            // The ComponentName pairs this app's package with the given class. A class not
            // declared in the manifest leads to NameNotFoundException and a null result.
            ComponentName componentName = new ComponentName(context, serverClass);
            PackageManager packageManager = context.getPackageManager();
            ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA);
            string = serviceInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TAG", new StringBuilder("== getServiceMetaData ").append(e.toString()).toString());
        }
        return string;
    }

    public static String getReceiverMetaData(Context context, Class<? extends BroadcastReceiver> broadcastRecipientClass, String key) {
        String string = null;
        try {
            ComponentName componentName = new ComponentName(context, broadcastRecipientClass);
            PackageManager packageManager = context.getPackageManager();
            // The platform reports receivers as ActivityInfo, which is why that type holds the
            // receiver's meta-data here.
            ActivityInfo activityInfo = packageManager.getReceiverInfo(componentName, PackageManager.GET_META_DATA);
            string = activityInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TAG", new StringBuilder("== getReceiverMetaData ").append(e.toString()).toString());
        }
        return string;
    }

    public static String getUMAppKey(Context context) {
        return getAppMetaData(context, "UMENG_APPKEY");
    }

    public static String getUMChannel(Context context) {
        String channel = getAppMetaData(context, "UMENG_CHANNEL");
        // An empty or missing channel, including the null from a failed lookup, falls back to the
        // default string.
        return TextUtils.isEmpty(channel) ? "QiHoo360" : channel;
    }

    public static String getSensorsChannel(Context context) {
        // Reads a separate key but applies the same fallback as getUMChannel.
        String channel = getAppMetaData(context, "SENSORS_CHANNEL");
        return TextUtils.isEmpty(channel) ? "QiHoo360" : channel;
    }

}
