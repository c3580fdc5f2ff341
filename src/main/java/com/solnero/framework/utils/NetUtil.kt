package com.solnero.framework.utils

import android.content.Context
import com.solnero.androidpdfchanger.utils.ProjectUtil

object NetUtil {
    /** Whether the device has a network now (ProjectUtil's check; no context, no network). */
    fun isNetworkAvailable(context: Context?): Boolean = context != null && ProjectUtil.isNetworkAvaliable(context)
}
