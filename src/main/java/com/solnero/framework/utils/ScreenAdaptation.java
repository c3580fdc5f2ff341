/*
 * Rescales display density so that the screen's width, or its height in landscape, spans 360 dp.
 * The first call saves the original density, scaled density and dpi in static fields. It also
 * registers a callback that refreshes the saved scaled density when the font scale changes, and
 * later calls reuse those fields. removeCustomDensity writes the saved values back.
 */
package com.solnero.framework.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * 屏幕适配工具类
 */
public class ScreenAdaptation {
    private static float sNoncompatDensity;
    private static float sNoncompatScaledDensity;

    private static final float APP_DP = 360;

    public static void setCustomDensity(@NonNull Activity activity, @NonNull final Application application) {
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity; //字体缩放比例
            sNoncompatDensityDpi = appDisplayMetrics.densityDpi;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // Example: a portrait screen 1080 pixels wide gives 1080 / 360 = 3.0, so density becomes
        // 3.0 and densityDpi 480. Orientations other than landscape keep this width-based value.
        float targetDensity = appDisplayMetrics.widthPixels / APP_DP;
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            targetDensity = appDisplayMetrics.heightPixels / APP_DP;

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            targetDensity = appDisplayMetrics.widthPixels / APP_DP;

        }

        final int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        // Scaled density is set equal to density, so text ignores the user's font scale while the
        // custom density is active.
        appDisplayMetrics.scaledDensity = targetDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * Expects setCustomDensity to have run first; otherwise the saved fields are still zero and
     * zero is written.
     */
    public static void removeCustomDensity(Activity activity) {
        final DisplayMetrics appDisplayMetrics = activity.getResources().getDisplayMetrics();
        appDisplayMetrics.density = sNoncompatDensity;
        appDisplayMetrics.scaledDensity = sNoncompatScaledDensity;
        appDisplayMetrics.densityDpi = sNoncompatDensityDpi;
    }

    private static int sNoncompatDensityDpi;

    /**
     * Returns the original densityDpi captured on the first setCustomDensity call, or 0 before
     * that call.
     */
    public static int getSysDpi() {
        return sNoncompatDensityDpi;
    }
}
