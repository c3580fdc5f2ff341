/*
 * Supplies the addresses the app opens: fixed page addresses, plus builders that pass a page
 * address and its query parameters to StringUtils.getUrl. Each builder fills a LinkedHashMap, so
 * the parameters are handed over in the order they are put. The report address is built from
 * baseUrl, which reads RemoteServices on every access, so it follows any change to that setting.
 * The report and policy builders read shared state when they are called: the signed-in user from
 * UserManager, or the application context and its channel value, so those must be ready first.
 */
package com.solnero.androidpdfchanger.pdfConverter.constant

import android.content.Context
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.repository.impl.RemoteServices
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.framework.utils.StringUtils

object UrlConstant {
    private const val BASE_CONFIG_URL_TEST = "http://config-test.example/"
    private const val BASE_CONFIG_URL_PRODUCTION = "https://web.example/"


    //API地址
    private const val BASE_URL_TEST = "http://203.0.113.10:8992/"
    private const val BASE_URL_PRODUCTION_GOOGLE = "http://api-intl.example/"
    private const val BASE_URL_PRODUCTION = "https://api.example/"

    //论文地址 (the report page on the servers' root, as baseUrl)
    private val URL_PAPER_RESULT get() = baseUrl + "paperapp/indexV4.html"
    private const val URL_PAPER_RESULT_TEST = "http://thesis-test.example/paperApp/indexV4.html"
    //用户使用说明
    const val URL_PAPER_DEMO = "http://thesis.example/paperapp/paperdemo.html"

    private const val URL_FEEDBACK = "https://web.example/feedback"
    private const val URL_FEEDBACK_GOOGLE =
        "https://web.example/feedback/qs_index.html"
    const val URL_HELP_CENTER = "https://help.example/help/category-toturial/mobileconverter"

    private const val URL_PROTOCOL_USER = "https://web.example/wap_pay/privacy/vendor/zh/user-agreement.html"
    private const val URL_PROTOCOL_PRIVACY = "https://web.example/wap_pay/privacy/vendor/zh/privacy.html"
    private const val URL_SERVICE_QIYU = "https://web.example/tools/qiyukf"
    const val URL_USER_CANCELLATION = "https://web.example/user/account_login_out.html"

    /**
     * The servers' root, read on every access from the setting the cloud services use (RemoteServices), so a change is seen on
     * the next read.
     */
    val baseUrl: String
        get() = RemoteServices.baseUrl

    fun getFeedbackUrl(appName: String): String {
        // LinkedHashMap keeps insertion order, so soft_name reaches getUrl before soft_version.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["soft_name"] = appName
        params["soft_version"] = "6.15.0.0"
        return StringUtils.getUrl(URL_FEEDBACK, params)
    }

    fun getPaperCheckResult(reportTag: String): String {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // The user is read at call time, so the report is requested under the account name and
        // token of whoever is signed in when this runs.
        val userManager = UserManager.instance
        params["account"] = userManager.user.username
        params["usertoken"] = userManager.user.usertoken
        params["papertag"] = reportTag
        return StringUtils.getUrl(URL_PAPER_RESULT, params)
    }

    fun getProtocolPrivacy(): String {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["soft_name"] = ProjectUtil.getAppName()
        params["platform"] = "android"
        params["version"] = "6.15.0.0"
        params["packageId"] = "com.example.androidpdfchanger"
        val context: Context = AppHelper.getContext()
        // The channel value is looked up through the application context from AppHelper on every
        // call.
        params["channelName"] = MetaDataUtils.getSensorsChannel(context.applicationContext)
        return StringUtils.getUrl(URL_PROTOCOL_PRIVACY, params)
    }

    /**
     * This takes the same parameters as getProtocolPrivacy, except that it has no version entry.
     */
    fun getProtocolUser(): String {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["soft_name"] = ProjectUtil.getAppName()
        params["platform"] = "android"
        params["packageId"] = "com.example.androidpdfchanger"
        val context: Context = AppHelper.getContext()
        params["channelName"] = MetaDataUtils.getSensorsChannel(context.applicationContext)
        return StringUtils.getUrl(URL_PROTOCOL_USER, params)
    }

    /**
     * This always returns the production config root, because the getter has no branch.
     */
    val baseConfigUrl: String
        get() {
            return BASE_CONFIG_URL_PRODUCTION
        }
}
