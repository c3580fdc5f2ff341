// Stand-in for Umeng analytics (com.umeng.analytics): MobclickAgent (no-ops, nothing is sent).
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {
    private MobclickAgent() {}

    public enum EScenarioType {
        E_UM_NORMAL, E_UM_GAME
    }

    public static void setScenarioType(Context context, EScenarioType type) {}

    public static void openActivityDurationTrack(boolean enable) {}

    public static void onPageStart(String page) {}

    public static void onPageEnd(String page) {}

    public static void onResume(Context context) {}

    public static void onPause(Context context) {}

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {}
}
