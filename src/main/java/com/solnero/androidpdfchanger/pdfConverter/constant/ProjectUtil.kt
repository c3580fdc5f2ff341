/*
 * Provides stateless helpers: regex phone checks, an MD5 hex digest, server time read from
 * PreferenceMgr, status bar height, network state, the debug flag and the version name. Most
 * methods take a Context, but getAppName reads AppHelper.context, so that must be set before it is
 * called. isPhoneLegal combines the two pattern checks. getMD5 relies on fillMD5 to restore the
 * leading zeros lost in the BigInteger conversion.
 */
package com.solnero.androidpdfchanger.pdfConverter.constant

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.AppHelper
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.pytorch.R

object ProjectUtil {
    /**
     * Matches exactly 11 digits that start with 1 and have a second digit from 3 to 9. After 16 or
     * 17 the third digit must be 0 to 8, so "13812345678" matches and "16912345678" does not.
     */
    val REGEX_MOBILE = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-8])|(17[0-8])|(18[0-9])|(19[0-9]))\\d{8}$"


    /**
     *
     * 得到当前应用的名称
     */
    @Synchronized
    fun getAppName(): String {
        val context=AppHelper.context
        return context.resources.getString(R.string.app_name)
    }

    /**
     * @Title is hk phone
     * @param str
     */
    fun isHKPhoneLegal(str: String): Boolean {

        // Matches exactly 8 digits whose first digit is 5, 6, 8 or 9. Because matches() covers the
        // whole string, any spaces or a "+" prefix make it fail.
        val pattern: Pattern = Pattern.compile("^(5|6|8|9)\\d{7}$")
        val m: Matcher = pattern.matcher(str)
        return m.matches()
    }

    /**
     * @Title is china phone
     * @param str
     */
    fun isChinaPhoneLegal(str: String): Boolean {
        val pattern: Pattern = Pattern.compile(REGEX_MOBILE)
        val m: Matcher = pattern.matcher(str)
        return m.matches()

    }

    /**
     * 手机号验证
     * @return 是否为合法手机号
     */
    fun isPhoneLegal(str: String): Boolean {
        // True if either pattern matches: "13812345678" passes the first and "91234567" passes the
        // second.
        return isChinaPhoneLegal(str) || isHKPhoneLegal(str)
    }

    fun getMD5(str: String): String {
        var cipher: String
        return try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray() defaults to UTF-8, so the same text gives the same digest on
            // every device.
            val bytes: ByteArray = str.toByteArray()
            instance.update(bytes)
            // The signum 1 makes the digest positive, but toString(16) drops leading zeros. A
            // digest starting with byte 0x0a therefore yields only 31 hex characters.
            cipher = BigInteger(1, instance.digest()).toString(16)
            cipher = fillMD5(cipher)
            cipher
        } catch (exception_pd: Exception) {
            // Every failure, including a missing algorithm, is rethrown as an unchecked exception
            // that keeps the cause.
            throw RuntimeException("MD5加密错误:" + exception_pd.message, exception_pd)
        }
    }

    fun fillMD5(md5: String): String {
        // Prepends one "0" per call until the length is 32, so a 31-character input returns after
        // one step. It expects at most 32 characters, as getMD5 supplies.
        return if (md5.length == 32) md5 else fillMD5("0$md5")
    }

    /**
     * @return 得到服务器时间（秒）
     */
    fun getServerTime(): Long {
        // The stored value is treated as milliseconds, and integer division truncates: 12345678
        // becomes 12345 seconds.
        return PreferenceMgr.getInstance().getServerTimeStamp() / 1000
    }

    /**
     * @return 得到手机状态栏高度
     */
    fun getStateBar(context: Context): Int {
        // getIdentifier returns 0 when the resource is absent, in which case the height stays 0.
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        var height = 0
        if (resourceId > 0) {
            height = context.resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    /**
     * @param context
     * @return 网络是否连通
     */
    fun isNetworkAvaliable(context: Context): Boolean {
        val cmManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo: NetworkInfo? = cmManager.activeNetworkInfo
        // A null active network means no connection and returns false; otherwise the result is
        // isAvailable.
        return if (netInfo != null) {
            netInfo.isAvailable
        } else {
            false
        }
    }


    /**
     * 判断是否为debug包
     * @param context 应用程序上下文
     * @return true-->debug包
     */
    fun isApkDebug(context: Context): Boolean {
        return try {
            val info: ApplicationInfo = context.applicationInfo
            // True only when the debuggable bit is set in the flags bitmask, and any exception
            // yields false.
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        } catch (e: Exception) {
            false
        }
    }

    /**
     * 根据当前包名获取应用Version名
     * @param context 应用程序上下文
     * @return 应用versionName
     */
    @Synchronized
    fun getVersionName(context: Context): String {
        return try {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // If the lookup throws, the error is logged and a fixed fallback string is returned
            // instead.
            pInfo.versionName
        } catch (e: Exception) {
            AppHelper.logError(e, "TAG", "getVersionName")
            "2.4.0"
        }
    }

}
