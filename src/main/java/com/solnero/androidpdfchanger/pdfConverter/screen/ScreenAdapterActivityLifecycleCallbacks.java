/*
 * Applies the fixed 360 dp density override to each activity when it is created, started and
 * resumed, so the metrics are set again each time. Pause, stop, save and destroy do nothing.
 */
package com.solnero.androidpdfchanger.pdfConverter.screen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public class ScreenAdapterActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Always passes APP_DP, so an activity that called setDefaultDensity is set back to 360 dp on
     * its next start or resume.
     */
    private void applyScreenFit(@NotNull Activity activity) {
        ScreenAdaptation.setCustomDensity(activity, ScreenAdaptation.APP_DP);
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
        applyScreenFit(activity);
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        applyScreenFit(activity);
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        applyScreenFit(activity);
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {

    }
}
