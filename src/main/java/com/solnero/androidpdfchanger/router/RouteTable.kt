package com.solnero.androidpdfchanger.router

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

/**
 * The route classes of the app and of ARouter itself. ARouter.init finds them by scanning the
 * app's dex files and keeps their names in its cache ("SP_AROUTER_CACHE"), which it reads instead
 * of scanning while the app's version is unchanged. Where there are no dex files to scan (the
 * JVM), [writeCache] stores the same list before ARouter.init, so ARouter loads it from its cache.
 */
object RouteTable {
    private const val PACKAGE = "com.alibaba.android.arouter.routes."

    val classNames: Set<String> = setOf(
        PACKAGE + "ARouter\$\$Root\$\$app",
        PACKAGE + "ARouter\$\$Providers\$\$app",
        PACKAGE + "ARouter\$\$Root\$\$arouterapi",
        PACKAGE + "ARouter\$\$Providers\$\$arouterapi"
    )

    /** Like the dex scan, the list holds only the route classes the build has. */
    private fun present(className: String): Boolean = try {
        Class.forName(className, false, RouteTable::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    fun writeCache(context: Context) {
        val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        val versionCode = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", classNames.filter { present(it) }.toSet())
            .putString("LAST_VERSION_NAME", info.versionName ?: "")
            .putInt("LAST_VERSION_CODE", versionCode)
            .commit()
    }
}
