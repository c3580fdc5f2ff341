/*
 * Creates the SensorsTrackerFactory instance, turns on its ads analysis mode and tracks a launch
 * with the application context. If the process is the main one, it then builds an OcrReporter from
 * DialogHelperListener and reports with the same context. The class is a function object, so it
 * can be passed and run as a no-argument task. Any exception in these steps is caught and printed,
 * so invoke never throws.
 */
package com.solnero.androidpdfchanger.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.solnero.sensors.SensorsTrackerFactory
import com.solnero.sensors.UrlManager
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.androidpdfchanger.utils.DialogHelper
import common.base.core.launch.DialogHelperListener
import common.base.core.launch.OcrReporter

class InitTrackerTask(private val appContext: Application) : () -> Unit {
    override fun invoke() {

        try {
            SensorsTrackerFactory.createInstance(appContext,
                  false, UrlManager(), false
               )
            SensorsTrackerFactory.getSensorsTracker().isOpenAdsAnalysMode(true)
            SensorsTrackerFactory.getSensorsTracker().trackLaunch(
                appContext,
                HdContextProperties()
            );

            // only report from the main process
            var isMainProcess = true
            val context: Context = appContext
            // If this lookup throws or finds no name, isMainProcess keeps its default of true and
            // the report still runs.
            try {
                val pid = android.os.Process.myPid()
                // runningAppProcesses may be null, and the match is on this pid; either miss gives
                // an empty name.
                val processName: String = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
                if (!TextUtils.isEmpty(processName)) {
                    // The match ignores case but is exact, so a secondary process named with a ':'
                    // suffix counts as not main.
                    isMainProcess = processName.equals("com.solnero.androidpdfchanger", true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isMainProcess) {
                val helper = DialogHelper
                val timeMap: Map<String, Long> = DialogHelper.timeMap
                val listener = DialogHelperListener
                val ocrReporter = OcrReporter(listener)
                ocrReporter.report(appContext)
            }

        } catch (e: Exception) {
            // This outer catch also covers tracker creation, so a tracker failure skips the report
            // entirely.
            e.printStackTrace()
        }
    }
}
