/*
 * Gathers facts about the current device into a PersonalInformationBean, builds privacy-page URLs
 * from them, opens an app-store listing and refreshes the logged-in user's profile.
 * getPersonalBean adds rows in a fixed order: brand, model, OS version, screen resolution,
 * carrier, network type and OAID. personalInformation and privacyAbstract each call it, serialize
 * the bean to JSON with Gson, Base64-encode the JSON and URL-encode it into the d parameter.
 * gotoMarket uses isMobilePhoneBrand to decide whether to pin the store intent to a package.
 * updateUserInfo writes the repository result back into the shared liveUser holder.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.pdfConverter.bean.InfosBean
import com.solnero.androidpdfchanger.pdfConverter.bean.PersonalInformationBean
import com.solnero.androidpdfchanger.pdfConverter.bean.UserBean
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.repository.UserRepository2
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper
import java.net.URLEncoder
import com.solnero.androidpdfchanger.R

/**
 * View model holding the live user and its repository; only updateUserInfo reads or writes them.
 */
class MineViewModel2 constructor(
    private val liveUser: RCLiveUser,
    private val userRepository: UserRepository2) : BaseViewModel() {

    /**
     * 获取个人信息参数
     */
    @SuppressLint("HardwareIds")
    fun getPersonalBean(user: RCUser, activity: Activity): PersonalInformationBean {
        // A fresh bean is built on every call, so rows are never duplicated across calls.
        val personalInfo = PersonalInformationBean()
        personalInfo.user = UserBean.getInstance()
        personalInfo.infos.add(InfosBean.getInstance(
                "手机品牌:", android.os.Build.BRAND,
                "适配你当前设备", "使用APP过程中"))
        personalInfo.infos.add(InfosBean.getInstance("机型代码:", android.os.Build.MODEL,
                "适配你当前设备", "使用APP过程中"))

        var isHarmony = false
        try {
            // Probes a vendor class by reflection; if the class or method is absent, the Throwable
            // is swallowed, the flag stays false and the standard Android version branch runs.
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            // invoke receives the Class object as its receiver, which works only if getOsBrand is
            // static.
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            if (osBrand != null) {
                isHarmony = ("harmony").equals(osBrand.toString(), ignoreCase = true)
            }
        } catch (e: Throwable) {
        }

        var versionStr = ""
        var sys = ""
        if (isHarmony) {
            versionStr = "HarmonyOS "
            try {
                val cls = Class.forName("android.os.SystemProperties")
                val method = cls.getDeclaredMethod("get", String::class.java)
                // If the property read fails or returns empty, sys stays empty and the row shows
                // only the prefix with its trailing space.
                sys = method.invoke(cls, "hw_sc.build.platform.version") as String
                if (TextUtils.isEmpty(sys)) {
                    sys = ""
                }
            } catch (e: Throwable) {
                sys = ""
                e.printStackTrace()
            }
        } else {
            versionStr = "Android "
            sys = Build.VERSION.RELEASE.toString()
        }

        personalInfo.infos.add(InfosBean.getInstance("操作系统版本:", versionStr + sys, "适配你当前设备", "使用APP过程中"))

        //屏幕分辨率
        val wm = activity.window.windowManager
        val point = Point()
        // getRealSize reports the full physical size including system bars, so a screen might show
        // as "1080*2400" rather than the usable area.
        wm.defaultDisplay.getRealSize(point)

        personalInfo.infos.add(InfosBean.getInstance("屏幕分辨率:", "" + point.x + "*" + point.y, "适配你当前设备", "使用APP过程中"))
        //运营商
        val telephonyManager =
            AppHelper.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The carrier display name is preferred; the numeric operator code is mapped only when
        // that name is null or empty, and an empty or unlisted code becomes "/".
        var sim = telephonyManager.simOperatorName
        if (sim==null||sim.isEmpty()){
            val iNum = telephonyManager.simOperator
            sim = when {
                iNum.isEmpty() -> "/"
                iNum == "46000" || iNum == "46002" || iNum == "46007" -> "中国移动"
                iNum == "46001" -> "中国联通"
                iNum == "46003" -> "中国电信"
                else -> "/"
            }
        }
        personalInfo.infos.add(InfosBean.getInstance("运营商:", sim, "帮助实现手机运营商提供的一键登录功能", "使用APP过程中"))

        //手机网络类型
        var type = "";
        val main = AppHelper.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info =main.activeNetworkInfo
        // type stays empty when no network is connected or when the active network is neither
        // Wi-Fi nor mobile.
        if (info != null && info.isConnected) {
            if (info.type == ConnectivityManager.TYPE_WIFI) {
                type = "WIFI";
            } else if (info.type == ConnectivityManager.TYPE_MOBILE) {
                val subtypeName = info.subtypeName
                when (info.subtype) {
                    // Subtype 20 is matched as a literal and reported as "5G".
                    20 -> type = "5G"
                    TelephonyManager.NETWORK_TYPE_LTE -> type = "4G"
                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_EHRPD -> type = "3G"
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> type = "2G"
                    else -> {
                        // An unlisted subtype is labelled 3G only if its name matches one of the
                        // three names, ignoring case; otherwise the raw subtype name is shown.
                        type = if (subtypeName.equals("TD-SCDMA", ignoreCase = true) || subtypeName.equals("WCDMA", ignoreCase = true) || subtypeName.equals("CDMA2000", ignoreCase = true)) {
                            "3G"
                        } else {
                            subtypeName
                        }
                    }
                }
            }
        }


        //手机网络类型
        personalInfo.infos.add(InfosBean.getInstance("网络类型:", type, "帮助识别网络状态和排查故障", "使用APP过程中"))
        // The OAID is taken from UserManager's holder as it stands; this method never fetches it.
        personalInfo.infos.add(InfosBean.getInstance("OAID:", UserManager.userHolder.oaid, "用于识别设备和安全保障等功能", "使用APP过程中"))

        return personalInfo
    }

    fun gotoMarket(activity: Activity){
        val mobileBrand = android.os.Build.BRAND

        try {
            val uri = Uri.parse("market://details?id=" + "com.solnero.androidpdfchanger")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 如果不是手机厂商，则寻找应用宝
            if (!isMobilePhoneBrand(mobileBrand.lowercase())) {
                intent.setPackage("com.tencent.android.qqdownloader")
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            // 跳转失败时，改用网页打开
            val uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=" + "com.solnero.androidpdfchanger")
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }


    /**
     * 判断手机厂商
     */
    fun isMobilePhoneBrand(phoneBrand: String): Boolean {
        // Exact, case-sensitive equality against lowercase entries: "Xiaomi" returns false and
        // "xiaomi" returns true.
        val brands = arrayOf("huawei", "vivo", "oppo", "xiaomi", "redmi", "nova", "honor", "qihoo360", "lenovo", "360")
        return brands.contains(phoneBrand)
    }

    /**
     * 获取隐私详情url
     */
    fun personalInformation(user: RCUser, activity: Activity): String {
        val personalInfo = getPersonalBean(user,activity)
        val name = AppHelper.context.getString(R.string.app_name)
        val s = Gson().toJson(personalInfo)
        // NO_WRAP keeps the Base64 on one line, but it can still contain '+', '/' and '=', which
        // is why the result is URL-encoded.
        val encode: String = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)
        //隐私详情 + 包名 + h=0 + Base64 编码的设备信息
        return "https://privacy.example/m/privacy/?" + "p=" + "com.solnero.androidpdfchanger" + "&h=0" + "&d=" + URLEncoder.encode(encode, "UTF-8")
    }

    /**
     * 获取隐私解读url
     */
    fun privacyAbstract(user: RCUser, activity: Activity): String {
        val personalInfo = getPersonalBean(user,activity)
        val name = AppHelper.context.getString(R.string.app_name)

        // The app name is appended raw, without URL encoding, as the last query parameter.
        val encode1: String = "&n=${name}"

        val s = Gson().toJson(personalInfo)
        val encode: String = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)
        //隐私解读 + 包名 + h=0 + Base64 编码的设备信息 + 应用名
        return "https://privacy.example/m/privacy/abstract/?" + "p=" + "com.solnero.androidpdfchanger" + "&h=0" + "&d=" + URLEncoder.encode(encode, "UTF-8") + encode1
    }

    /**
     * 获取用户数据
     */
    fun updateUserInfo() {
        // Only a real login triggers the request; otherwise nothing happens.
        if (liveUser.value.isRealLogin) {
            // On success the returned userinfo replaces liveUser.value; no failure handler is
            // attached here, so a failed call leaves liveUser unchanged.
            launch { call { userRepository.getUserInfo(liveUser.value.username, liveUser.value.usertoken) } onSuccess { liveUser.value = it.userinfo } }
        }
    }
}
