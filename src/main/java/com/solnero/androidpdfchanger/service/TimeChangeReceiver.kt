package com.solnero.androidpdfchanger.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The device clock or time zone changed: the server time is fetched again. */
class TimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppJobIntentService.getUtcTime(context)
    }
}
