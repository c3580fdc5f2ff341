package com.solnero.sensors.utils

import android.content.Context
import android.content.pm.PackageManager

/** The sales channel the build was made for (meta-data "CHANNEL" of the application). */
object ChannelUtil {
    @JvmStatic
    fun getChannel(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
