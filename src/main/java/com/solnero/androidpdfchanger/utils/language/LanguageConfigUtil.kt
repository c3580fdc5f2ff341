package com.solnero.androidpdfchanger.utils.language

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

/** The system locale of a configuration, and the app's resources switched to a locale. */
object LanguageConfigUtil {

    /** From API 24 the configuration holds a locale list; its first entry is the system's. */
    @RequiresApi(Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration): Locale? {
        val locales = config.locales
        return if (locales.isEmpty) null else locales.get(0)
    }

    @Suppress("DEPRECATION")
    fun getSystemLocaleLegacy(config: Configuration): Locale? {
        return config.locale
    }

    /** A null locale leaves the resources as they are. */
    @Suppress("DEPRECATION")
    fun changeAppLanguage(context: Context, locale: Locale?) {
        if (locale == null) return
        val resources = context.resources
        val config = resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale)
        } else {
            config.locale = locale
        }
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
