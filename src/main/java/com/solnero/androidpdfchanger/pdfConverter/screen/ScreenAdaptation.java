/*
 * Rescales Android DisplayMetrics so that the screen spans a fixed number of dp, 360 by default,
 * and layouts in dp and sp scale with the device. The first override stores the system density and
 * scaled density in static fields. It also registers a callback that refreshes the scaled density
 * when the font scale changes. The Activity variant picks width or height by orientation and
 * writes both the application and activity metrics. The Application variant always uses width and
 * writes only the application metrics. It also measures the real screen width in dp, which
 * setDefaultDensity later applies instead of 360.
 */
package com.solnero.androidpdfchanger.pdfConverter.screen;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScreenAdaptation {

    private static final String TAG = "ScreenAdaptation";

    /**
     * Stays zero until the first override, then holds the density captured before any change.
     * Because it is non-zero after that, later calls do not capture metrics they have already
     * modified.
     */
    private static float sNoncompatDensity;
    /**
     * Ratio partner of sNoncompatDensity; the font-scale callback updates it.
     */
    private static float sNoncompatScaledDensity;

    /**
     * Design width in dp. For example, a 1080 px wide screen divided by 360 gives a density of
     * 3.0.
     */
    public static final float APP_DP = 360;

    /**
     * 真实手机的dp
     */
    private static float APP_TRUE_DP = APP_DP;

    private ScreenAdaptation() {

    }

    /**
     *
     *
     * <p>
     * 获取当前手机屏幕属性
     * </p>
     */
    public static void getAndroidScreenProperty(@NotNull Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);

        float screenWidth = dm.widthPixels;

        // For example, 1080 px at density 2.75 gives about 392.7 dp. Until this method runs, the
        // value stays at APP_DP.
        APP_TRUE_DP = screenWidth / dm.density;
    }

    public static void setCustomDensity(@Nullable Activity activity) {
        setCustomDensity(activity, APP_DP);
    }

    public static void setDefaultDensity(@NotNull Activity activity) {
        // Gives the same result as setCustomDensity(activity) until getAndroidScreenProperty has
        // measured the screen.
        setCustomDensity(activity, APP_TRUE_DP);
    }

    /**
     *
     *
     * <p>
     * 针对手机，可以自选出那边基准，可选择高和宽之间较小的边的方式来获得一个折中的显示方式
     * </p>
     */
    public static void setCustomDensity(@Nullable Activity activity, final float appDp) {
        // A null activity returns without changing any metrics.
        if (activity == null) return;
        final Application application = activity.getApplication();
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(@NotNull Configuration newConfig) {
                    // Re-reads scaledDensity so that the next override picks up the new font-scale
                    // ratio.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // Width is the fallback when the orientation is neither portrait nor landscape. Landscape
        // divides heightPixels instead, so a height of 1080 px gives 1080 / 360 = 3.0.
        float targetDensity = appDisplayMetrics.widthPixels / appDp;
        int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横向
            targetDensity = appDisplayMetrics.heightPixels / appDp;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖向
            targetDensity = appDisplayMetrics.widthPixels / appDp;
        }

        // Scaled density keeps the recorded ratio to density, so sp sizes follow the user's font
        // scale after this call.
        float targetScaledDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity);
        // 160 dpi corresponds to density 1.0, so a density of 3.0 gives 480.
        int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        // The activity's Resources have their own DisplayMetrics, so they receive the same three
        // values.
        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;


    }


    /**
     *
     * 统一全部以宽度为固定基准,就像Android的dp，sp一样
     *
     * 是自动适配，手机和平板的分辨率会被全部放大或者缩小以适配设计尺寸
     */
    public static void setCustomDensity(@NotNull final Application application) {
        // Measures the real dp width before the application metrics are overwritten below.
        getAndroidScreenProperty(application);
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(@NotNull Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // Always divides the width, whatever the orientation. Scaled density equals density here,
        // so sp sizes do not follow the stored font-scale ratio.
        float targetDensity = appDisplayMetrics.widthPixels / APP_DP;
        float targetScaledDensity = targetDensity;
        int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;
    }
}
