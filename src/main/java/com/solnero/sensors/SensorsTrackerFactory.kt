package com.solnero.sensors

import android.app.Application
import android.util.Log
import com.solnero.sensors.bean.HdCashier
import com.solnero.sensors.bean.HdClick
import com.solnero.sensors.bean.HdContextProperties
import com.solnero.sensors.bean.HdLoginResult
import com.solnero.sensors.bean.HdLoginType
import com.solnero.sensors.bean.HdOrder
import com.solnero.sensors.bean.HdPayment
import com.solnero.sensors.bean.HdTaskResult
import com.solnero.sensors.bean.HdView
import com.solnero.sensors.bean.SensorsUserProfile
import java.io.File

/** The analytics tracker: events go to the log, and in debug mode to the track-log files (the analytics SDK is a no-op stand-in). */
class SensorsTracker {
    fun trackOrder(order: HdOrder, lowcostPay: Int, properties: HdContextProperties) {
        track("$order lowcost=$lowcostPay $properties")
    }

    fun trackPayment(payment: HdPayment, lowcostPay: Int, properties: HdContextProperties) {
        track("$payment lowcost=$lowcostPay $properties")
    }

    fun trackOrder(order: HdOrder, properties: HdContextProperties) = track("$order $properties")

    fun trackPayment(payment: HdPayment, properties: HdContextProperties) = track("$payment $properties")

    /** The log of tracked events (kept in files while debug mode is on). */
    val trackLogger = TrackLogger()

    private var adsAnalysMode = false

    fun isOpenAdsAnalysMode(open: Boolean) {
        adsAnalysMode = open
    }

    fun trackLaunch(application: Application, properties: HdContextProperties) =
        track("launch ${application.packageName} ads=$adsAnalysMode $properties")

    fun trackActivity(name: String, properties: HdContextProperties) = track("activity $name $properties")

    fun trackLogin(
        profile: SensorsUserProfile, type: HdLoginType, userId: String, failedReason: String,
        result: HdLoginResult, properties: HdContextProperties
    ) = track("login $type $result user=$userId reason=$failedReason $profile $properties")

    fun trackTask(taskName: String, duration: Float, result: HdTaskResult, properties: HdContextProperties) =
        track("task $taskName $duration $result $properties")

    fun trackTask(taskName: String, trackName: String, duration: Float, result: HdTaskResult, properties: HdContextProperties) =
        track("task $taskName/$trackName $duration $result $properties")

    fun trackHdEventCashier(cashier: HdCashier, properties: HdContextProperties) = track("$cashier $properties")

    fun trackHdEventView(view: HdView, properties: HdContextProperties) = track("$view $properties")

    fun trackHdEventClick(click: HdClick, properties: HdContextProperties) = track("$click $properties")

    private fun track(event: String) {
        Log.i(TAG, event)
        trackLogger.append(event)
    }

    private companion object {
        const val TAG = "Sensors"
    }
}

/** Tracked events written one a line to a file per day under [dir], while [isDebugMode]. */
class TrackLogger {
    var dir: File? = null
    var isDebugMode: Boolean = false

    internal fun append(event: String) {
        val d = dir ?: return
        if (!isDebugMode) return
        d.mkdirs()
        File(d, java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date()) + ".log")
            .appendText(event + "\n")
    }

    fun getTrackLog(): Array<File> = dir?.listFiles()?.sortedBy { it.name }?.toTypedArray() ?: emptyArray()

    fun getTrackLogDetail(fileName: String): String = dir?.let { File(it, fileName) }?.takeIf { it.isFile }?.readText() ?: ""

    fun clear() {
        getTrackLog().forEach { it.delete() }
    }
}

object SensorsTrackerFactory {
    private val tracker = SensorsTracker()

    @JvmStatic
    fun getSensorsTracker(): SensorsTracker = tracker

    /** Sets the tracker up for [application]; in [debug] mode events are also kept in its "track_log" files. */
    @JvmStatic
    fun createInstance(application: Application, debug: Boolean, serverUrl: String): SensorsTracker {
        tracker.trackLogger.dir = File(application.filesDir, "track_log")
        tracker.trackLogger.isDebugMode = debug
        return tracker
    }
}
