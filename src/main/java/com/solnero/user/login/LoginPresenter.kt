/*
 * Runs the one-key phone-number login screen. onCreate registers a login-result receiver, builds
 * the auth helper with a token listener and the custom auth page in initSdk, then requests a token
 * right away. Token callbacks lead to one-key login with the token, to the SMS phone login page,
 * or to a failure broadcast and a toast. The WeChat and QQ buttons open ThirdLoginActivity with a
 * type extra instead. mPhoneNumberAuthHelper is lateinit and set only in initSdk, so login, exit
 * and onDestroy must run after it.
 */
package com.solnero.user.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.solnero.commom.base.HdBaseActivity
import com.solnero.commom.base.HdBaseViewModel
import com.solnero.commom.utils.AppUtil
import com.solnero.commom.utils.RouterUtils
import com.solnero.user.R
import com.solnero.user.UserSdk
import com.solnero.user.bean.LoginType
import com.solnero.user.onekey.CustomXmlConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class LoginPresenter(
    val context: Context,
    private val gson: Gson,
    internal val userRepository: HdUserRepository,
    val user: HdLiveUser
) : HdBaseViewModel() {

    companion object{
        const val TAG = "LoginPresenter"
    }

    private lateinit var mCustomXmlConfig: CustomXmlConfig
    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
    /**
     * Lazy, so one instance is created at registration and that same instance is later
     * unregistered in onDestroy.
     */
    private val loginResultReceiver : BroadcastReceiver by lazy {
        LoginResultReceiver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        BroadcastUtils.registerLoginResult(context, loginResultReceiver)
        //初始化阿里云一键登录
        initSdk()
        // Must follow initSdk: login reads the lateinit helper and would throw if called first.
        login()
    }

    private fun login() {
        showLoading()
        // 3000 is the timeout for the token request; the loading shown here is hidden in both
        // token callbacks.
        mPhoneNumberAuthHelper.getLoginToken(context, 3000)
    }

    private fun oneKeyLogin(token: String) {
        // Receives the token only from a "600000" result.
        launch(OneKeyLogin(this, token))
    }

    private fun toThirdLogin(bundle: Bundle) {
        // When the context is not an HdBaseActivity, activity is null and no page is started.
        val activity = context as? HdBaseActivity
        val intent =
            Intent(
                context,
                ThirdLoginActivity::class.java
            )
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    fun toPhoneLogin() {
        RouterUtils.toNextPage(context, PhoneLoginFragment::class.java)
    }

    fun weChatLogin() {
        if (!AppUtil.isWeChatAvailable()) {
            toast("没有安装微信")
            return
        }
        val bundle = Bundle().apply {
            // Type 1 marks WeChat for ThirdLoginActivity; qqLogin sends 2.
            putInt("type", 1)
        }
        toThirdLogin(bundle)
    }

    fun qqLogin() {
        if (!AppUtil.isQQClientAvailable()) {
            toast("没有安装QQ")
            return
        }
        val bundle = Bundle().apply {
            putInt("type", 2)
        }
        toThirdLogin(bundle)
    }

    fun exit() {
        mPhoneNumberAuthHelper.quitLoginPage()
        // Only an Activity context is finished; otherwise just the auth page is closed.
        if (context as? Activity != null) {
            (context as Activity).finish()
        }
    }

    /**
     * 初始化阿里云sdk以及设置资源参数
     */
    private fun initSdk() {
        val tokenResultListener: TokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                hideLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    val code = tokenRet.code
                    // Codes other than the three listed are ignored. A parse or handling exception
                    // shows a failure toast instead.
                    if (code != null) {
                        when(code){
                            "600000" -> oneKeyLogin(tokenRet.token)
                            //用户点击一键登录时激活授权页成功回调
                            "600001" -> Log.i("TAG", "唤起授权页成功：$s")
                            //用户切换其他登录方式,跳转至手机短信登录界面
                            "600013" -> {
                                    mPhoneNumberAuthHelper.hideLoginLoading()
                                    toPhoneLogin()
                                 }
                            else -> {

                            }
                        }

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    toast("一键登录失败")
                }
            }

            override fun onTokenFailed(s: String) {
                hideLoading()
                val tokenRet = TokenRet.fromJson(s)
                // Unparseable failure: a one-key failure broadcast is sent without a message, and
                // the early return skips clearing the listener below.
                if (tokenRet == null) {
                    toast("登录失败，请重试")
                    BroadcastUtils.updateLoginResult(false, LoginType.ONEKEY)
                    return
                } else {
                    tokenRet?.let {
                        // This is a substring test, so "600011" goes to phone login, while
                        // "700001" is broadcast as a failure with its message.
                        if (it.code.contains("6000")) {
                            mPhoneNumberAuthHelper.hideLoginLoading()
                            toPhoneLogin()
                        } else {
                            BroadcastUtils.updateLoginResult(false, LoginType.ONEKEY, it.msg)
                            toast(tokenRet.msg ?: "登录失败")
                        }
                    }
                }
                // Cleared only after a parsed failure, so this listener gets no further token
                // results.
                mPhoneNumberAuthHelper.setAuthListener(null)
            }
        }

        //初始化SDK
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener)
        mPhoneNumberAuthHelper.reporter.setLoggerEnable(true)
        //设置一键登录密钥信息
        mPhoneNumberAuthHelper.setAuthSDKInfo(UserSdk.config.onyKeySecretInfo)
        // The page config gets this presenter and the same helper, so it works on the helper built
        // above.
        mCustomXmlConfig = CustomXmlConfig(context, this, mPhoneNumberAuthHelper, gson)
        //设置授权页XML
        mCustomXmlConfig.configAuthPage()
    }

    @ColorInt
    internal fun getThemeColor(): Int {
        // Fallback used when the context is not an Activity or the theme lacks the attribute.
        var themeColor = 0x2e00
        if (context as? Activity != null) {
            val array = (context as Activity).theme.obtainStyledAttributes(intArrayOf(R.attr.hd_user_color_theme))
            val color = array.getColor(0, themeColor)
            // The styled array is recycled once its single colour has been read.
            array.recycle()
            themeColor = color
        }
        return themeColor
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The page is closed and the listener cleared before the receiver is unregistered.
        mPhoneNumberAuthHelper.quitLoginPage()
        mPhoneNumberAuthHelper.setAuthListener(null)
        BroadcastUtils.unRegisterReceiver(context, loginResultReceiver)
    }
}
