/*
 * Builds the address strings the app opens or calls, mostly by handing a fixed private base
 * address and an ordered map of query values to StringUtils.getUrl. getBaseUrl and
 * getBaseConfigUrl each return one fixed private constant, so changing which root the app talks to
 * means changing what those two return. The feedback, privacy and customer-service builders add
 * the app name, a fixed version string, the package id or the channel. The paper-result and
 * customer-service builders read the current user from HdLiveUser on every call, so the result
 * reflects whoever is logged in at that moment.
 */
package com.solnero.androidpdfchanger.constant

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.constant.MetaDataUtils
import com.solnero.androidpdfchanger.utils.ProjectUtil
import com.solnero.framework.utils.StringUtils
import com.solnero.user.login.HdLiveUser

/**
 * 声明Api的接口地址。
 */
object UrlConstant {
    /**
     * 根地址。
     */
    fun getBaseUrl(): String {
        // Every call returns the same root, and it ends with a slash, so paths joined to it need
        // no leading separator.
        return BASE_URL_PRODUCTION_GOOGLE
    }

    /**
     * 配置信息相关的接口根地址。
     */
    fun getBaseConfigUrl(): String {
        return BASE_CONFIG_URL_PRODUCTION
    }

    /**
     * 帮助中心的地址
     */
    const val URL_HELP_CENTER =
        "https://www.converter.example/help/category-toturial/mobileconverter"

    /**
     * 意见反馈界面的地址。
     */
    fun getFeedbackUrl(appName: String): String {
        // LinkedHashMap keeps insertion order, so the query values reach StringUtils.getUrl in the
        // order they are put here.
        val map = LinkedHashMap<String, Any>()
        map["soft_name"] = appName
        map["soft_version"] = "4.7.0"
        val feedbackUrl: String =
            StringUtils.getUrl(URL_FEEDBACK_GOOGLE, map)
        return feedbackUrl
    }

    /**
     * 论文查重结果界面地址。
     */
    fun getPaperCheckResult(reportTag: String): String {
        // Account and token are read from the user singleton each time this runs. A report address
        // built before a login or logout keeps the old credentials, and reportTag is passed
        // through unchanged.
        val map = LinkedHashMap<String, Any>()

        // 账户相关。
        map["account"] = HdLiveUser.getInstance().getValue().getUsername()
        // 用户Token。
        map["usertoken"] = HdLiveUser.getInstance().getValue().getUsertoken()
        // 论文Id。
        map["papertag"] = reportTag
        return StringUtils.getUrl(
            URL_PAPER_RESULT,
            map
        )
    }

    /**
     * 查重样例地址。
     */
    const val URL_PAPER_DEMO = "http://paper.converter.example/paperapp/paperdemo.html"

    /**
     * 隐私协议地址。
     */
    private const val URL_PROTOCOL_PRIVACY =
        "https://api.service.example/wap_pay/privacy/vendor/zh/privacy.html"

    /**
     * 隐私协议地址。
     */
    fun getProtocolPrivacy(): String {
        // The channel is read through AppHelper.appContext, so this depends on that context being
        // available when the address is built.
        val map = LinkedHashMap<String, Any>()
        map["soft_name"] = ProjectUtil.getAppName()
        map["platform"] = "android"
        map["version"] = "4.7.0"
        map["packageId"] = "com.solnero.androidpdfchanger"
        map["channelName"] =
            MetaDataUtils.getSensorsChannel(AppHelper.appContext)
        return StringUtils.getUrl(URL_PROTOCOL_PRIVACY, map)
    }

    /**
     * 用户协议地址。
     */
    val protocolUser: String
        get() = URL_PROTOCOL_USER

    /**
     * 七鱼客服地址。
     */
    fun getServiceQiyu(): String {
        val map = LinkedHashMap<String, Any>()
        map["package_id"] = "com.solnero.androidpdfchanger"
        // The uid reflects the user held by HdLiveUser at the moment of the call, not at app
        // start.
        map["uid"] = HdLiveUser.getInstance().getValue().getUid()
        return StringUtils.getUrl(URL_SERVICE_QIYU, map)
    }

    /**
     * 退出登录注销账户地址。
     */
    const val URL_USER_CANCELLATION =
        "https://api.service.example/user/account_login_out.html"
    private const val BASE_CONFIG_URL_PRODUCTION = "https://api.service.example/"
    private const val URL_PAPER_RESULT_TEST =
        "http://paper.staging.example/paperApp/indexV4.html"
    private const val URL_PAPER_RESULT = "https://paper.converter.example/paperapp/indexV4.html"
    private const val BASE_URL_TEST = "http://203.0.113.10:8992/"

    private const val BASE_CONFIG_URL_TEST = "http://config.staging.example/"
    private const val BASE_URL_PRODUCTION_GOOGLE = "http://api.tools.example/"
    private const val URL_FEEDBACK_GOOGLE = "https://api.service.example/feedback/qs_index.html"

    private const val BASE_URL_PRODUCTION = "https://app.converter.example/"
    private const val URL_PROTOCOL_USER =
        "https://api.service.example/wap_pay/privacy/vendor/zh/user-agreement.html"

    private const val URL_FEEDBACK = "https://api.service.example/feedback"
    private const val URL_SERVICE_QIYU = "https://api.service.example/tools/qiyukf"
}
