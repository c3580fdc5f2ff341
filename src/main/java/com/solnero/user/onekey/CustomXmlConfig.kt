/*
 * Customizes a PhoneNumberAuthHelper one-key login page. configAuthPage clears earlier custom
 * views, registers an XML layout whose delegate wires extra login buttons to the presenter, and
 * applies the page's UI options. When the inflated layout attaches to a window, the delegate finds
 * the SDK's built-in protocol bar, checkbox and login view and stores them in this object's
 * fields. checkLogin reads those fields and runs from the UI click listener for code "700002",
 * shaking the protocol bar and showing a privacy tip while the checkbox is visible and unchecked.
 */
package com.solnero.user.onekey

import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.solnero.androidpdfchanger.utils.clickWithTrigger
import com.solnero.commom.utils.ScrrenUtil
import com.solnero.user.R
import com.solnero.user.UserSdk
import com.solnero.user.login.AnimUtils
import com.solnero.user.login.LoginPresenter
import com.solnero.user.login.PrivacyTipDialog
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 一键登录XML方式定制授权登录页面类
 */
class CustomXmlConfig(val context: Context, var presenter: LoginPresenter, var mAuthHelper: PhoneNumberAuthHelper, val gson: Gson) {
    /**
     * Set only when the custom layout attaches; until then it is null, so checkLogin sees no
     * visible checkbox and returns true.
     */
    private var checkBox: CheckBox? = null
    private var mProtocolView: View? = null
    /**
     * Built from mProtocolView on attach and nulled on detach.
     */
    private var objAnim: ObjectAnimator? = null
    private var oneKeyLoginView:View? = null
    /**
     * Read once at construction and used as the privacy-link color in the UI config.
     */
    private val themeColor: Int = presenter.getThemeColor()

    /**
     * Lazy, so the dialog is built only on the first failed check; presenter.context must be an
     * AppCompatActivity or the cast throws at that point.
     */
    private val mPrivacyPopDelegate: Lazy<PrivacyTipDialog> = lazy {
        PrivacyTipDialog(presenter.context as AppCompatActivity)
    }

    private val mPrivacyPop by mPrivacyPopDelegate


    /**
     * 协议未勾选时抖动协议栏并弹出提示，返回是否可以继续登录
     */
    fun checkLogin(): Boolean {
        // A hidden or missing checkbox lets login proceed.
        if (checkBox?.visibility == View.VISIBLE && !checkBox!!.isChecked) {
            // With objAnim null, null == false evaluates to false, so nothing starts; a running
            // shake is not restarted.
            if (objAnim?.isRunning == false) {
                objAnim?.start()
            }
            // Anchors the tip 5dp left of and 55dp above the checkbox's lower edge, aligned to the
            // start.
            mPrivacyPop.showAsDropDown(checkBox, -ScrrenUtil.dp2px(5f),
                    -ScrrenUtil.dp2px(55f),
                    Gravity.START)
            // Replaces any earlier listener on each failed check, so listeners do not stack;
            // checking the box hides the tip, unchecking does not reopen it.
            checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    mPrivacyPop.dismiss()
                }
                // Reports the checkbox click to the analytics helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
            // False tells the caller the agreement is not yet accepted.
            return false
        }
        return true
    }

    fun configAuthPage() {
        Log.d("qianjujun", "configAuthPage() called")
        /***
         * 删除所有已添加的自定义View
         */
        mAuthHelper.removeAuthRegisterXmlConfig()
        // Clearing both registries first keeps repeated configAuthPage calls from stacking
        // duplicate custom views.
        mAuthHelper.removeAuthRegisterViewConfig()
        // Only API 26 exactly gets SCREEN_ORIENTATION_BEHIND; every other version gets sensor
        // portrait.
        val screenOrientation: Int = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        /***
         * inflate 要添加的布局文件，并在onViewCreated中处理自定义控件的逻辑
         */
        mAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.fragment_auth_login, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        val mWeChatLoginBtn = findViewById<View>(R.id.btn_wechat_login)
                        val mQQLoginBtn = findViewById<View>(R.id.btn_qq_login)
                        val mPhoneLoginBtn = findViewById<View>(R.id.btn_phone_login)
                        // The WeChat button is shown only when the config enables it.
                        mWeChatLoginBtn.visibility = if(UserSdk.config.supportWeChatLogin) View.VISIBLE else View.GONE
                        val qqAppId = UserSdk.config.qqAppId
                        // The QQ button is hidden when qqAppId is null or empty.
                        mQQLoginBtn.visibility = if (!qqAppId.isNullOrEmpty()) View.VISIBLE else View.GONE
                        /***
                         * 由于使用XML配置方式，在onCreate后，正常情况是拿不到AuthSDK内置的UI控件，所以可以通过view.addOnAttachStateChangeListener方式 在View attach到
                         * Window上后就可以通过view.getRootView找到授权页面内置的View控件。以便进行逻辑操作
                         */
                        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View?) {
                                /***
                                 * 通过view.getRootView找到授权页面内置的View控件。以便进行逻辑操作
                                 */
                                if (v != null) {
                                    // The root view holds the SDK's built-in controls, which the
                                    // inflated layout alone cannot reach.
                                    val rootView: View = v.rootView
                                    mProtocolView = rootView
                                            .findViewById(R.id.authsdk_protocol_view)
                                    checkBox = rootView.findViewById<CheckBox>(
                                            R.id.authsdk_checkbox_view)
                                    oneKeyLoginView = rootView.findViewById<View>(R.id.authsdk_login_view)
                                    objAnim = AnimUtils.getShakeByPropertyAnim(mProtocolView!!, 1f, 1f, 2f,
                                            800)

                                    // Assumes the protocol bar's parent is a RelativeLayout; any
                                    // other parent makes this cast throw.
                                    val layoutParams = mProtocolView!!.layoutParams as RelativeLayout.LayoutParams
                                    // Moves the protocol bar under the SDK login button.
                                    layoutParams.addRule(RelativeLayout.BELOW,
                                            R.id.authsdk_login_view)
                                    // Margin is in raw pixels, not dp; the delayed requestLayout
                                    // applies the changed rules after 60 ms.
                                    layoutParams.topMargin = 60

                                    // 调整协议栏位置后延迟重新布局
                                    v.postDelayed({ rootView.requestLayout() },
                                            60)
                                }
                            }

                            // checkBox is kept after detach, so checkLogin can still show the tip
                            // but skips the shake.
                            override fun onViewDetachedFromWindow(v: View) {
                                mProtocolView = null
                                objAnim = null
                            }
                        })

                        // Each button only forwards to the matching presenter action.
                        findViewById<View>(R.id.img_exit_wechat).clickWithTrigger {
                            presenter.exit()
                        }
                        mWeChatLoginBtn.clickWithTrigger {
                            presenter.weChatLogin()
                        }
                        mQQLoginBtn.clickWithTrigger {
                            presenter.qqLogin()
                        }
                        mPhoneLoginBtn.clickWithTrigger {
                            presenter.toPhoneLogin()
                        }
                    }
                }).build())
        /**
         * 设置授权页面UI属性
         */
        mAuthHelper.setAuthUIConfig(AuthUIConfig.Builder().setAppPrivacyOne("《隐私政策》",
                UserSdk.config.privacyAgreementUrl)
                .setAppPrivacyTwo("《用户协议》", UserSdk.config.userAgreementUrl)
                .setAppPrivacyColor(Color.GRAY, themeColor).setLogBtnToastHidden(true)
                .setLogBtnText("本机号码一键登录").setSwitchAccText("其他账号登录").setNavHidden(true).setLogoHidden(true)
                .setSloganHidden(true).setSwitchAccHidden(true).setPrivacyState(false).setCheckboxHidden(false).setLightColor(true)
                .setStatusBarColor(Color.TRANSPARENT).setWebNavTextSize(20).setNumberSize(20).setNumberColor(
                Color.BLACK).setAuthPageActIn("in_activity",
                "out_activity").setAuthPageActOut("in_activity", "out_activity").setVendorPrivacyPrefix(
                "《").setVendorPrivacySuffix("》").setLogoImgPath("guide_camera.png")
                .setProtocolGravity(Gravity.START or Gravity.CENTER_VERTICAL).setScreenOrientation(screenOrientation).create())

        // Only "700004" (logged) and "700002" (runs checkLogin for its shake and tip) are handled;
        // other codes are ignored.
        mAuthHelper.setUIClickListener { code, _, s2 ->
            when (code) {
                "700004" -> {
                    Log.d("TAG",
                            "configAuthPage() called with: code = $code, _ = , s2 = $s2")
                }
                "700002" -> checkLogin()
                else -> {}
            }
        }
    }
}
