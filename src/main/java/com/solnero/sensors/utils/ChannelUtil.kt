package com.solnero.sensors.utils

import android.content.Context
import java.util.zip.ZipFile

/** The install channel written into the package (an entry META-INF/channel_<name>), or "" when the package has none. */
object ChannelUtil {
    private const val PREFIX = "META-INF/channel_"

    @JvmStatic
    fun getChannel(context: Context): String {
        val apk = context.applicationInfo?.sourceDir ?: return ""
        return try {
            ZipFile(apk).use { zip ->
                zip.entries().asSequence().map { it.name }.firstOrNull { it.startsWith(PREFIX) }
                    ?.removePrefix(PREFIX) ?: ""
            }
        } catch (e: Exception) {
            ""
        }
    }
}
