package com.solnero.androidpdfchanger

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps AppHelper's list of open activities (oldest first) up to date. */
class AppLifecycleCallbacks(private val application: Application) : Application.ActivityLifecycleCallbacks {
    private val appHelper: AppHelper
        get() = synchronized(AppHelper::class.java) {
            AppHelper.instance ?: AppHelper().also { AppHelper.instance = it }
        }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        appHelper.activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        appHelper.activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
