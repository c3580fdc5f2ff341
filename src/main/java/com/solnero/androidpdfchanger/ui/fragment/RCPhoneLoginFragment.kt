/*
 * Runs a login screen where the user signs in by phone number with an SMS code and an image code,
 * or through WeChat or QQ. Clicks go through onViewClick, which checks the privacy checkbox before
 * any login and then hands input to the activity-scoped LoginViewModel held in loading. Results
 * come back through LiveData observers set up in initView. QQ results arrive through this
 * fragment's IUiListener callbacks, fed by onActivityResult. The WeChat receiver is registered in
 * onCreate and unregistered in onDestroy, and a login-success event on LiveEventBus closes the
 * host activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import com.solnero.androidpdfchanger.ui.dialog.PrivacyTipPopup
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.databinding.FragmentRcPhoneLoginBinding
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.openPrivacyPolicy
import com.solnero.androidpdfchanger.utils.openUserAgreement
import com.solnero.androidpdfchanger.utils.setGone
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.ViewShake
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.pdfConverter.tencent.TencentMgr
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

/**
 * Login page with phone number and SMS code, also offering WeChat and QQ login.
 */
@Route(path = "/app/LoginPhone")
class RCPhoneLoginFragment : BaseBindingFragment<FragmentRcPhoneLoginBinding>(), IUiListener {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this
     * LoginViewModel instance and its state.
     */
    private val loading: LoginViewModel by activityViewModels()

    /**
     * Default MMKV store; only its "username" entry is read, to prefill the phone field.
     */
    private var loadingLive: MMKV? = MMKV.defaultMMKV()

    private val privacyPop by lazy { PrivacyTipPopup(mActivity) }

    /**
     * Lazy, so the timer is built on the first successful SMS send, or by the cancel() call in
     * onDestroy if no send happened.
     */
    private val mCountDownTimer by lazy { SmsCountDownTimer(this, 60 * 1000, 1000) }

    override fun getLayoutId(): Int = R.layout.fragment_rc_phone_login

    override fun initView(dataBinding: FragmentRcPhoneLoginBinding) {
        dataBinding.setClickListener(this)
        dataBinding.oldLogin2.setGone(UserManager.loginType == RCLoginType.WECHAT)
        dataBinding.oldLogin4.setGone(UserManager.loginType == RCLoginType.QQ)
        // The infix and evaluates both sides, so decodeString runs even when the last login type
        // was not PHONE; the field is filled only when both hold.
        if (UserManager.loginType.equals(RCLoginType.PHONE) and
            (loadingLive?.decodeString("username") != null)
        ) {
            mDataBinding.etNumberSaf.text =
                Editable.Factory.getInstance()
                    .newEditable(loadingLive?.decodeString("username"))
        }
        observe(loading)
        // A code of 1 points at the phone number and moves focus there; 2 points at the image code
        // and focuses its field; the visibility of the error text and image-code row follows the
        // same two comparisons, and any other value leaves focus unchanged.
        observe(loading.resultCode) {
            val resultCode = it.toInt()
            mDataBinding.tvErrorPhone.setGone(resultCode == 1)
            mDataBinding.tvShowImage.setGone(resultCode == 2)
            mDataBinding.rlImgCodeLogin.setGone(resultCode == 2)
            when (resultCode) {
                1 -> {
                    mDataBinding.etNumberSaf.requestFocus()
                }
                2 -> {
                    mDataBinding.etImgCodeSaf.requestFocus()
                }
                else -> {}
            }
        }
        // Shows the image-code bitmap from the view model; tapping it requests a new one.
        observe(loading.qrCode) { mDataBinding.ivImageCode.setImageBitmap(it) }
        // Registered after the state is restored, so the checkbox toggled by ivPrivacyCheck also
        // reaches this listener.
        mDataBinding.cbPrivacy.setOnCheckedChangeListener(PrivacyCheckListener(this))
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewClick(view: View) {
        if (view == mDataBinding.ivPrivacyCheck) {
            // Flips the checkbox, letting the separate icon act as its touch target.
            mDataBinding.cbPrivacy.isChecked = !mDataBinding.cbPrivacy.isChecked
            return
        }
        if (view == mDataBinding.btnLogin) {
            // The same privacy gate guards phone, WeChat and QQ login: without consent, a tip pops
            // up beside the icon and the icon shakes, and no request is made.
            if (!mDataBinding.cbPrivacy.isChecked) {
                privacyPop.showAsDropDown(
                    mDataBinding.ivPrivacyCheck,
                    -resources.getDimensionPixelOffset(R.dimen.size_n_30),
                    -resources.getDimensionPixelOffset(R.dimen.size_n_120),
                    Gravity.START
                )
                ViewShake.shake(mDataBinding.ivPrivacyCheck, 1.0f, 1.0f, 2.0f, 800)
                return
            }
            // Spaces are stripped so a formatted entry like "123 4567" is sent as "1234567"; the
            // SMS code is sent as typed, while the image code is only trimmed.
            val phone = mDataBinding.etNumberSaf.text.toString().replace(" ", "")
            val smsCode = mDataBinding.etSmsCodeSaf.text.toString()
            val imgCode = mDataBinding.etImgCodeSaf.text.toString().trim()
            // The callback given to phoneLogin pops this page.
            loading.phoneLogin(phone, smsCode, imgCode) { mActivity.onBackPressed() }
            return
        }

        if (view == mDataBinding.btnSendSms) {
            val phone = mDataBinding.etNumberSaf.text.toString().replace(" ", "")
            val imgCode = mDataBinding.etImgCodeSaf.text.toString().trim()
            // The countdown starts only through the callback that sendSmsCode receives, not
            // directly on the click.
            loading.sendSmsCode(phone, imgCode) { mCountDownTimer.start() }
            return
        }
        if (view == mDataBinding.ivImageCode) {
            loading.loadImageCode()
            return
        }
        if (view == mDataBinding.btnBack) {
            mActivity.onBackPressed()
            return
        }
        if (view == mDataBinding.btnWechatLogin) {
            if (!mDataBinding.cbPrivacy.isChecked) {
                privacyPop.showAsDropDown(
                    mDataBinding.ivPrivacyCheck,
                    -resources.getDimensionPixelOffset(R.dimen.size_n_30),
                    -resources.getDimensionPixelOffset(R.dimen.size_n_120),
                    Gravity.START
                )
                ViewShake.shake(mDataBinding.ivPrivacyCheck, 1.0f, 1.0f, 2.0f, 800)
                return
            }
            loading.weChatLogin()
            return
        }
        if (view == mDataBinding.btnQqLogin) {
            if (!mDataBinding.cbPrivacy.isChecked) {
                privacyPop.showAsDropDown(
                    mDataBinding.ivPrivacyCheck,
                    -resources.getDimensionPixelOffset(R.dimen.size_n_30),
                    -resources.getDimensionPixelOffset(R.dimen.size_n_120),
                    Gravity.START
                )
                ViewShake.shake(mDataBinding.ivPrivacyCheck, 1.0f, 1.0f, 2.0f, 800)
                return
            }
            // Passes this fragment as the Tencent listener, so the QQ outcome returns to
            // onComplete, onError or onCancel.
            loading.qqLogin(mActivity, this, true)
            return
        }

        if (view == mDataBinding.tvUserAgreement) {
            openUserAgreement(mActivity)
            return
        }

        if (view == mDataBinding.tvPrivacyPolicy) {
            openPrivacyPolicy(mActivity)
            return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the QQ authorization result to the Tencent SDK, which dispatches it to this
        // fragment's listener methods.
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loading.registerWeChatReceiver()
        // Tied to this fragment's lifecycle; any login-success event closes the whole activity,
        // not just this page.
        LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java)
            .observeEvent(this) { mActivity.finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the SMS countdown so it does not keep ticking after the view is gone.
        mCountDownTimer.cancel()
        // Pairs with registerWeChatReceiver in onCreate.
        loading.unregisterWeChatReceiver()
    }

    override fun onCancel() {
        // Every QQ outcome clears the loading state; only onComplete continues the login.
        loading.hideLoading()
    }

    override fun onComplete(p0: Any?) {
        loading.hideLoading()
        // Passes the raw QQ response and SDK instance to the view model to finish the login.
        loading.onQqLoginComplete(mActivity, TencentMgr.getQQInstance(), p0!!)
    }

    override fun onError(p0: UiError?) {
        loading.hideLoading()
    }

    override fun onWarning(p0: Int) {
    }


}
