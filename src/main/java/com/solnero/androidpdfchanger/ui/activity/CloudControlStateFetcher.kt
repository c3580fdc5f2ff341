/*
 * Fetches the cloud-control response inside the model's call wrapper with no toast, records the
 * latest app version and works out the current channel. Cloud control is switched on only when the
 * response lists both the hard-coded version string and that channel. When it is open and the
 * response's cloud_version differs from the stored one, the new version is saved and every
 * RCOcrType free-times counter is reset to resp.free_times.
 */
package com.solnero.androidpdfchanger.ui.activity

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.CloudControlResp
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.activity.MainActivity.MainViewModel
import com.solnero.sensors.utils.ChannelUtil
import com.obrodex.frame.base.ToastType

class CloudControlStateFetcher(private val model: MainViewModel) {

    suspend fun fetch() = model.call(toastType = ToastType.NONE) {

        val config = Config.instance
        val resp: CloudControlResp = model.cloudControlRepo.getCloudControl("com.solnero.androidpdfchanger")
        val edit: SharedPreferences.Editor = config.prefs.edit()
        UserManager.version = resp.AppLatestVersion

        val context: Context? = AppHelper.context
        // Stays null when AppHelper.context is null, and that null is then checked against
        // resp.channels.
        var currentChannel: String? = null
        if (context != null) {
            currentChannel = ChannelUtil.getChannel(context)
            // 渠道为空或为 SENSORS_CHANNEL 时，从 manifest 的 meta-data 读取
            if (TextUtils.isEmpty(currentChannel) ||
                TextUtils.equals(currentChannel, "SENSORS_CHANNEL")
            ) {
                // Falls back to the manifest meta-data value. A missing package manager, missing
                // meta-data or failed package lookup gives an empty string.
                currentChannel = try {
                    val packageManager: PackageManager? = context.packageManager
                    if (packageManager != null) {
                        val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                            context.packageName, PackageManager.GET_META_DATA
                        )
                        val metaData = applicationInfo.metaData
                        if (metaData != null) metaData.getString("SENSORS_CHANNEL").toString() else ""
                    } else {
                        ""
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            }
        }

        // Both lists must match; otherwise the switch is set to false and no prefs are written.
        if (resp.versions.contains("6.15.0.0") && resp.channels.contains(currentChannel)) {
            config.setCloudControlOpen(resp.is_open)
            val version = config.prefs.getInt("cloud_control_version", -1)
            UserManager.preferentialActivities = resp.preferential_activities
            // Example: stored 3, response 4 and open resets the counters and stores 4, while a
            // later response of 3 writes nothing. The default of -1 lets a first open fetch write.
            if (resp.is_open && resp.cloud_version != version) {
                edit.putInt("cloud_control_version", resp.cloud_version)
                for (ocrType in RCOcrType.values()) {
                    // Every OCR type gets the same count, under a key built from its enum name.
                    edit.putInt("${ocrType.name}_free_times", resp.free_times)
                }
                edit.apply()
            }
        } else {
            config.setCloudControlOpen(false)
        }
    }
}
