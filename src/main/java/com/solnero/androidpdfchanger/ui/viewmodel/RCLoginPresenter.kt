/*
 * Runs a carrier one-key phone login page through PhoneNumberAuthHelper, lays a custom layout with
 * WeChat, QQ, phone and exit buttons over it, and exchanges the returned token for a logged-in
 * user. init must run before anything else, because it stores the activity in mContext and creates
 * authHelper, and closeLoginPage, oneKeyLogin and the privacy popup all depend on them. The
 * checkbox and protocol view fields are filled each time the custom layout attaches to a window
 * and cleared when it detaches. The click handlers read those fields to decide whether the privacy
 * terms were accepted.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.setOnClick
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.ui.viewmodel.OneKeyUiClickListener
import com.solnero.androidpdfchanger.ui.dialog.PrivacyTipPopup
import com.solnero.androidpdfchanger.utils.ViewShake
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.pdfConverter.constant.UrlConstant
import com.solnero.sensors.bean.HdLoginType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.R
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class RCLoginPresenter : LoginViewModel() {
    /**
     * Set only in init. It must be an AppCompatActivity, or the cast in privacyPopupLazy fails the
     * first time the popup is requested.
     */
    private lateinit var mContext: Context
    data class JObj(
        val isChecked: Boolean
    )

    /**
     * Lazy, so the popup is built on the first getPrivacyPopup call, which can only happen after
     * init has set mContext.
     */
    private val privacyPopupLazy : Lazy<PrivacyTipPopup> = lazy {
        PrivacyTipPopup(mContext as AppCompatActivity)
    }

    /**
     * The shown code only ever posts 2 here, from finishActivity and from release.
     */
    val loginState = MutableLiveData<Int>()

    /**
     * Assigned in init. closeLoginPage and oneKeyLogin throw if they are called before init.
     */
    lateinit var authHelper: PhoneNumberAuthHelper
    /** Sets up the one-key login page for [activity], the login screen. */
    fun init(activity: Activity) {
        mContext = activity

        val mTokenListener = LoginTokenListener(this)
        authHelper = PhoneNumberAuthHelper.getInstance(context, mTokenListener)
        // Removing earlier XML and view configs before adding one keeps a repeated init from
        // stacking a second custom layout onto the page.
        authHelper.removeAuthRegisterXmlConfig()
        authHelper.removeAuthRegisterViewConfig()
        authHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(com.solnero.androidpdfchanger.R.layout.activity_rc_login, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
						// The lookups wait until attach, because only then does rootView reach the
						// SDK's own page views, such as the protocol text and checkbox, and not
						// just the custom layout.
						view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
							override fun onViewAttachedToWindow(v: View?) {
								if (v == null) return
								val decorView = v.rootView
								// This ID comes from the auth SDK's R, not the app's, because the
								// protocol view belongs to the SDK page.
								protocolView = decorView.findViewById<View>(R.id.authsdk_protocol_view)

								val warningView = decorView.findViewById<TextView>(com.solnero.androidpdfchanger.R.id.rc_bind_virtual_phone)
								// The binding warning is shown only when the current user needs a
								// virtual account bound.
								setVisible(warningView, user.value.needBindVirtual())


								//隐私协议复选框
								this@RCLoginPresenter.checkboxLayout = decorView.rootView.findViewById<FrameLayout>(R.id.authsdk_checkbox_view)
								// The !! throws if the SDK page has no checkbox container.
								firstChildView = checkboxLayout!!.getChildAt(0)
								// checkBox stays null unless the first child really is a CheckBox.
								// In that case the WeChat button does nothing and the QQ button
								// posts its event without checking the terms.
								if (firstChildView is CheckBox) {
									checkBox = checkboxLayout!!.getChildAt(0) as CheckBox
								}

								// This requires protocolView to exist and to have RelativeLayout
								// params; a null view or another params type makes the cast throw.
								val layoutParams: RelativeLayout.LayoutParams = protocolView?.layoutParams as RelativeLayout.LayoutParams
								layoutParams.addRule(RelativeLayout.BELOW, R.id.authsdk_login_view)
								// LayoutParams margins are in pixels, so this is 60 px below the
								// login button.
								layoutParams.topMargin = 60

								setOnClick(findViewById(com.solnero.androidpdfchanger.R.id.btn_wechat_login)) {
									// Replaces any earlier checked-change listener on the box with
									// one that does nothing.
									checkBox?.setOnCheckedChangeListener { buttonView, isChecked -> }
									// If the box is unchecked, the protocol text shakes and the
									// popup appears next to the box. If it is checked, WeChat
									// login starts. If checkBox is null, nothing happens.
									checkBox?.let { checkbox ->
										if (!checkbox.isChecked) {
											if (protocolView != null) {
												ViewShake.shake(protocolView!!, 1f, 1f, 2f, 800L)
												// Both dimension offsets are negated, so the popup
												// moves left and up from its normal drop-down
												// position under the checkbox.
												getPrivacyPopup(this@RCLoginPresenter).showAsDropDown(checkBox!!, -context.resources.getDimensionPixelOffset(com.solnero.androidpdfchanger.R.dimen.width40), -context.resources.getDimensionPixelOffset(com.solnero.androidpdfchanger.R.dimen.width60), Gravity.START)
											}
										} else {
											weChatLogin()
										}
									}
								}

								// Unlike WeChat, QQ returns early only when the box exists and is
								// unchecked. Every other case falls through to posting the event.
								setOnClick(findViewById(com.solnero.androidpdfchanger.R.id.btn_qq_login)) {
									checkBox?.setOnCheckedChangeListener { buttonView, isChecked -> }
									checkBox?.let { checkbox ->
										if (!checkbox.isChecked) {
											if (protocolView != null) {
												ViewShake.shake(protocolView!!, 1f, 1f, 2f, 800L)
												getPrivacyPopup(this@RCLoginPresenter).showAsDropDown(checkBox!!, -context.resources.getDimensionPixelOffset(com.solnero.androidpdfchanger.R.dimen.width40), -context.resources.getDimensionPixelOffset(com.solnero.androidpdfchanger.R.dimen.width60), Gravity.START)
											}
											return@setOnClick
										}
									}
									// QQ login is not started here. It is posted on the
									// "KEY_QQ_LOGIN" bus key for whatever observes it.
									LiveEventBus.get<Any>("KEY_QQ_LOGIN").post(RCEvent.QQLogin())
								}

								setOnClick(findViewById(com.solnero.androidpdfchanger.R.id.btn_phone_login)) {
									// The one-key page is closed first, so the phone login screen
									// opens in its place.
									closeLoginPage()

									navigateToPhoneLogin(this@RCLoginPresenter)
								}
								setOnClick(findViewById(com.solnero.androidpdfchanger.R.id.img_exit_wechat)) {
									closeLoginPage()
								}

                                // Only the marker that matches the last login type stays visible.
                                // For example, WECHAT shows old_login2 and hides the other three.
                                // Any other value hides all four.
                                val value = UserManager.loginType
                                setVisible(findViewById(com.solnero.androidpdfchanger.R.id.old_login), value == RCLoginType.ONEKEY)
                                setVisible(findViewById(com.solnero.androidpdfchanger.R.id.old_login5), value == RCLoginType.PHONE)
                                setVisible(findViewById(com.solnero.androidpdfchanger.R.id.old_login2), value == RCLoginType.WECHAT)
                                setVisible(findViewById(com.solnero.androidpdfchanger.R.id.old_login4), value == RCLoginType.QQ)

							}

							// Clears the view references so that no handler or later attach uses
							// views from a detached page.
							override fun onViewDetachedFromWindow(v: View?) {
								protocolView = null
								checkBox = null
								checkboxLayout = null
								firstChildView = null
							}

						})
                    }
                }).build()
        )



        // setNavHidden and setSloganHidden appear twice in this chain with the same value, so the
        // second call changes nothing.
        authHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                // 用户协议
                .setAppPrivacyOne("《用户协议》", "https://agreement.example/wap_pay/privacy/zh/user-agreement.html?soft_name=迅捷PDF转换器&packageId=com.example.pdfconverter&platform=android&version=1.0.0")
                //隐私政策
                .setAppPrivacyTwo("《隐私政策》", UrlConstant.getProtocolPrivacy())
                //协议内容前缀
                .setPrivacyBefore(context.resources.getString(com.solnero.androidpdfchanger.R.string.default_privact))

                .setAppPrivacyColor(Color.parseColor("#333333"), Color.parseColor("#1675FE"))
                //logo
                .setLogoImgDrawable(context.resources.getDrawable(com.solnero.androidpdfchanger.R.drawable.rc_phone_callcenter))
                .setLogBtnToastHidden(true)
                //checkbox
                .setCheckboxHidden(false)

                //logo宽高
                .setLogoWidth(72).setLogoHeight(72)
                    //logo相对屏幕y轴偏移
                .setLogoOffsetY(65)
                .setNavHidden(true)
                    //隐藏logo
                .setLogoHidden(false)
                    //隐藏服务品牌
                .setSloganHidden(true)
                    //隐藏切换到其他的登录方式
                .setSwitchAccHidden(false)

                    //隐私协议文字字体大小
                .setPrivacyTextSize(11)
                    //状态栏颜色
                .setStatusBarColor(Color.WHITE)
                    //状态栏文字样式
                .setStatusBarUIFlag(1)
                .setLightColor(true)


                //导航条
                .setNavHidden(true)
                    //隐藏品牌标识
                .setSloganHidden(true)
                    //登录按钮name
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(Color.parseColor("#FFFFFFFF"))
                    //登录按钮相对屏幕y轴的位置
                .setLogBtnOffsetY(250)
                    //登录按钮高度
                .setLogBtnHeight(44)
                    //登录按钮宽度
                .setLogBtnWidth(295)
                    //登录按钮背景
                .setLogBtnBackgroundPath(context.resources.getResourceName(com.solnero.androidpdfchanger.R.drawable.rc_shape_loginbtn_bg))
                    //登录界面“切换其他登录方式”按钮名称
                .setSwitchAccText("其他账号登录 >")
                    //登录界面“切换其他登录方式”相对屏幕y轴的位置
                .setSwitchOffsetY(360)
                    //登录界面“切换其他登录方式”文字颜色
                .setSwitchAccTextColor(Color.parseColor("#FF8B99B3"))
                    //登录界面“切换其他登录方式”文字大小
                .setSwitchAccTextSize(13)
                    //协议文字显示的起始Gravity
                .setProtocolGravity(Gravity.LEFT)
                    //自定义运营商协议名称显示形式
                .setVendorPrivacyPrefix("《")
                    //自定义运营商协议名另一种显示形式
                .setVendorPrivacySuffix("》")
                    .setNumberSize(28)
                    //掩码相对屏幕y轴的位置
                    .setNumFieldOffsetY(180)
                    .setNumberColor(Color.parseColor("#FF34373B"))

                    .setScreenOrientation(if (Build.VERSION.SDK_INT == 26) {
                        // On API 26 only, the page takes the orientation of the activity behind
                        // it; every other version asks for sensor portrait.
                        ActivityInfo.SCREEN_ORIENTATION_BEHIND
                    } else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                    .create()
        )
        // The click listener receives this presenter.
        authHelper.setUIClickListener(OneKeyUiClickListener(this))

        // The result listener is a single shared object that is not tied to this presenter.
        authHelper.setActivityResultListener(OneKeyActivityResultListener)
    }

    /**
     * Null until the custom layout attaches with a CheckBox as the container's first child, and
     * null again after it detaches.
     */
    @SuppressLint("StaticFieldLeak")
    private var checkBox: CheckBox? = null


    @SuppressLint("StaticFieldLeak")
    private var checkboxLayout: FrameLayout? = null



    private var firstChildView : View? = null
    private var protocolView : View? = null

    /**
     * Sets the state and also closes the one-key page.
     */
    override fun finishActivity() {
        loginState.value = 2
        closeLoginPage()
    }

    /**
     * Unlike finishActivity, this leaves the one-key page open.
     */
    override fun release() {
        loginState.value = 2

    }

    companion object {

        /**
         * Takes the presenter explicitly and navigates from its context with the "dialog" flag
         * set.
         */
        @JvmStatic
        fun navigateToPhoneLogin(self: RCLoginPresenter) {
			ARouter.getInstance()
                .build("/app/LoginPhone")
                .withBoolean("dialog", true).navigation(self.context)
        }

        /**
         * The first call creates the popup, and every later call returns that same instance.
         */
        @JvmStatic
        fun getPrivacyPopup(self: RCLoginPresenter) = self.privacyPopupLazy.value
    }



	/**
	 * Requires init to have assigned authHelper.
	 */
	fun closeLoginPage() {
		authHelper.quitLoginPage()
	}



	fun oneKeyLogin(token : String) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            // If no virtual binding is needed, the token goes straight to oneKeyLogin. Otherwise
            // virtualBindOneKeyLogin runs first, and a failed response is returned as the result without
            // calling bindVirtualAccount.
            val result = call {
                // needBindVirtual is checked at the time of the call, not at init, so a user
                // change in between picks the other branch.
                if (!user.value.needBindVirtual()){
                    userRepository.oneKeyLogin(token, 1)
                }
                else{
                    val rcaipUser = userRepository.virtualBindOneKeyLogin(token)
                    if (!rcaipUser.isSuccess){
                        rcaipUser
                    }
                    else{
                        val qqUsername = rcaipUser.userinfo.username
                        val qqUserToken = rcaipUser.userinfo.usertoken

                        // Completes login with the username and user token taken from the
                        // virtualBindOneKeyLogin response.
                        userRepository.bindVirtualAccount(qqUsername,qqUserToken)
                    }
                }
            }.onSuccess {
                // On success, the login type is recorded and user is updated before
                // handleUserLogin reads user.value, and only then is the page closed.
                LoginTypeTracker.track(RCLoginType.ONEKEY)
                user.value = it.userinfo
                handleUserLogin(user.value)
                closeLoginPage()
            }
            // The error is checked separately from onSuccess. A failure hides the SDK's loading
            // indicator, which the success path leaves to closeLoginPage, and reports a one-key
            // login failure.
            result.error?.let {
                authHelper.hideLoginLoading()
                it.printStackTrace()
                notifyLoginFailed(HdLoginType.OneKeyLogin)
            }
        }
    }
}
