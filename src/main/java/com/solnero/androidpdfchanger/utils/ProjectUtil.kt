/*
 * Groups stateless helpers used across the app: reading build and package info, hashing strings
 * and the device's Android ID to MD5, checking phone number formats, querying connectivity,
 * reading the status bar height and converting a stored server timestamp. The helpers share no
 * state. getDeviceId relies on getMD5, which relies on fillMD5, and isPhoneLegal combines the two
 * phone checks. Some helpers read the context held by AppHelper instead of taking one as a
 * parameter.
 */
package com.solnero.androidpdfchanger.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.framework.utils.ExceptionUtil
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object ProjectUtil {
    /**
     * Matches exactly 11 digits: a 1, then a second and third digit from the listed ranges, then
     * eight more digits; "13812345678" matches, but "16912345678" fails because 16 allows only 0-8
     * next.
     */
    val REGEX_MOBILE = ("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-8])"
            + "|(17[0-8])|(18[0-9])|(19[0-9]))\\d{8}$")

    fun isApkDebug(context: Context): Boolean {
        return try {
            val info = context.applicationInfo
            // Infix `and` binds tighter than `!=`, so this is (flags and FLAG_DEBUGGABLE) != 0,
            // which is true only when the debuggable bit is set.
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            // Any failure while reading applicationInfo is reported as a non-debug build.
            false
        }
    }

    @Synchronized
    fun getAppName(): String {
        return "迅捷PDF转换器"
    }

    @Synchronized
    fun getVersionName(context: Context): String {
        return try { // ---get the package info---
            val pm = context.packageManager
            // Flags 0 request the basic package info with no extra data; only versionName is read
            // from it.
            val pi = pm.getPackageInfo(context.packageName, 0)
            pi.versionName
        } catch (e: java.lang.Exception) {
            // A lookup failure is logged and a fixed fallback string is returned, so callers never
            // receive an exception.
            ExceptionUtil.printException(e, "TAG", "getVersionName")
            "2.4.0"
        }
    }

    fun getMD5(str: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            md.update(str.toByteArray(Charsets.UTF_8))
            // Signum 1 makes the digest a positive number, but toString(16) drops leading zero
            // nibbles, so a digest that starts with byte 0x0a yields 31 characters.
            val md5 = BigInteger(1, md.digest()).toString(16)
            fillMD5(md5)
        } catch (e: java.lang.Exception) {
            // Any failure is rethrown as an unchecked exception with the cause kept.
            throw RuntimeException("MD5加密错误:" + e.message, e)
        }
    }

    fun fillMD5(md5: String): String {
        // Prepends '0' recursively until the length reaches 32; a 30-character input is padded by
        // two nested calls.
        return if (md5.length == 32) md5 else fillMD5("0$md5")
    }

    fun getDeviceId(): String {
        val app = AppHelper.context
        val context: Context = app.applicationContext
        // The Android ID is read through the application context and only its MD5 hash is
        // returned.
        val id: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        return getMD5(id)
    }

    @Synchronized
    fun getSystemVersion(): String {
        return android.os.Build.VERSION.RELEASE
    }

    @Throws(PatternSyntaxException::class)
    fun isPhoneLegal(str: String): Boolean {
        // The input is used as given, so "+85291234567" fails both checks.
        return isChinaPhoneLegal(str) || isHKPhoneLegal(str)
    }

    @Throws(PatternSyntaxException::class)
    fun isChinaPhoneLegal(str: String): Boolean {
        // The pattern is compiled again on every call.
        val p: Pattern = Pattern.compile(REGEX_MOBILE)
        val m: Matcher = p.matcher(str)
        return m.matches()
    }

    @Throws(PatternSyntaxException::class)
    fun isHKPhoneLegal(str: String): Boolean {
        // Accepts eight digits that start with 5, 6, 8 or 9, for example "91234567".
        val p: Pattern = Pattern.compile("^(5|6|8|9)\\d{7}\$")
        val m: Matcher = p.matcher(str)
        return m.matches()
    }

    fun isNetworkAvaliable(context: Context): Boolean {
        val connectivityManager: ConnectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        // With no active network, the method returns false before availability is checked.
        val networkInfo: NetworkInfo = connectivityManager.getActiveNetworkInfo()
            ?: return false
        return networkInfo.isAvailable()
    }

    fun isWifiAvailable(): Boolean {
        val application: Context? = AppHelper.context
        val connectivityManager = application?.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetInfo: android.net.NetworkInfo? = connectivityManager.getActiveNetworkInfo()
        // Requires a connected network, which is stricter than the isAvailable check used by
        // isNetworkAvaliable.
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            return false
        }
        // A connected network of any type other than Wi-Fi returns false.
        if (activeNetInfo.type == ConnectivityManager.TYPE_WIFI) {
            return true
        }
        return false
    }

    fun getStateBar(context: Context): Int {
        // Looks up the framework dimension by name; getIdentifier returns 0 when no resource
        // matches.
        val resourceId: Int = context.getResources().getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        // Returns 0 when the dimension resource is missing.
        return if (resourceId > 0) {
            context.getResources().getDimensionPixelSize(resourceId)
        } else 0
    }

    fun getServerTime(): Long {
        // Integer division truncates the stored value: 1999 becomes 1.
        return PreferenceMgr.getInstance().getServerTimeStamp() / 1000
    }
}
