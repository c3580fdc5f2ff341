// Stand-in for SensorsData analytics SDK: PushAutoTrackHelper (push tracking; no-ops).
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.content.Context;
import android.content.Intent;

public final class PushAutoTrackHelper {
    private PushAutoTrackHelper() {}

    public static void onNewIntent(Object activity, Intent intent) {}

    public static void onBroadcastReceiver(Object receiver, Context context, Intent intent) {}
}
