/*
 * Drives every sign-in path of the app and keeps the shared signed-in user current. Phone login,
 * device login and token checks go through `userRepository` and store the result in `liveUser`; a
 * finished phone login goes on to `handleUserLogin`, which logs the login and posts
 * `RCEvent.LoginSuccess` on the "KEY_LOGIN_SUCCESS" event. WeChat sign-in needs
 * `registerWeChatReceiver` before `weChatLogin` and `unregisterWeChatReceiver` afterwards, because
 * its code comes back through a local broadcast. QQ sign-in hands off to the Tencent SDK and
 * continues in `getUserInfo` once the SDK answers. `preInit` runs at start-up: it signs in by
 * device or re-validates the stored token.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.frame.base.BaseViewModel
import com.obrodex.frame.base.ToastType
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.bean.RcUpdateUserType
import com.solnero.androidpdfchanger.model.ex.ApiException
import com.solnero.androidpdfchanger.model.repository.UserRepository2
import com.solnero.androidpdfchanger.model.repository.impl.UserRepositoryImpl
import com.solnero.androidpdfchanger.pdfConverter.tencent.TencentMgr
import com.solnero.androidpdfchanger.ui.viewmodel.LoginLog
import com.solnero.androidpdfchanger.ui.viewmodel.loadImageCode as loadImageCodeTask
import com.solnero.androidpdfchanger.ui.viewmodel.weChatLogin as weChatLoginTask
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.sensors.bean.HdLoginResult
import com.solnero.sensors.bean.HdLoginType
import com.solnero.sensors.utils.ChannelUtil
import com.solnero.sensors.utils.SensorsUtil
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Sign-in: phone and SMS code, WeChat, QQ and the device account, and keeping the signed-in
 * user up to date.
 */
open class LoginViewModel : BaseViewModel() {
    /**
     * Each view model makes its own repository, and every server call in this class goes through
     * it.
     */
    val userRepository: UserRepository2 = UserRepositoryImpl()
    /**
     * Points at `RCLiveUser.instance`, so every reader of that instance sees the user written
     * here; `liveUser` is only another name for it.
     */
    val user: RCLiveUser = RCLiveUser.instance
    val liveUser: RCLiveUser get() = user
    /**
     * The application context; a successful login finishes its screen through the screen's own
     * callback or the "KEY_LOGIN_SUCCESS" event.
     */
    val context: Context get() = AppHelper.context
    val appContext: Context get() = AppHelper.appContext
    /**
     * Written only by `sendSmsCode`: 1 when the number is rejected, 0 when a request is sent.
     */
    private val resultCodeSource = MutableLiveData<Int>()
    val resultCode: LiveData<Int> = resultCodeSource
    /**
     * Internal, so code elsewhere in the module can post the image code while outside code only
     * sees `qrCode`.
     */
    internal val qrCodeSource = MutableLiveData<Bitmap>()
    val qrCode: LiveData<Bitmap> = qrCodeSource
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Read-only view of the base class's `loadingLive`, which `call(showLoading = true)` and
     * `showLoading` drive.
     */
    val dialogLoading: LiveData<Boolean> get() = loadingLive
    /**
     * Lazy, so the receiver is built on first registration and the same instance reaches
     * `unregisterReceiver`; a new instance would not unregister the old one.
     */
    private val weChatReceiver by lazy { WeChatReceiver(WeChatReceiverHolder(this)) }

    //手机登录
    fun phoneLogin(account: String, smsCode: String, imageCode: String, onLogin: () -> Unit) {
        viewModelScope.launch {
            // `call` runs the block with a loading indicator; the response the block returns
            // decides whether `onSuccess` or `error` applies.
            call(
                showLoading = true
            ) {
                // `!!` throws when no user value is held; the user's own flag picks a plain phone
                // login or a virtual login that is then bound.
                if (!liveUser.value!!.needBindVirtual()){
                    userRepository.loginPhone(account, smsCode, imageCode)
                }
                else{
                    val res = userRepository.loginPhoneVirtual(account, smsCode, imageCode)
                    // A virtual login is only bound to the account when it succeeded
                    if (res.isSuccess){
                        // The bind response becomes the block's result, so `onSuccess` reads
                        // `userinfo` from it rather than from the virtual login.
                        userRepository.bindVirtualAccount(account, res.userinfo.usertoken)
                    }
                    else{
                        // The failed virtual response is handed back unchanged, so `call` sees the
                        // failure.
                        res
                    }
                }
            }.onSuccess {
                LoginTypeTracker.track(RCLoginType.PHONE)
                // Stored before `handleUserLogin`, which receives this same value.
                liveUser.value = it.userinfo
                handleUserLogin(liveUser.value!!)
                onLogin()
            }.apply {
                // On any error the failure is logged for the mobile-phone type, and `onLogin` is
                // not called.
                error?.let {
                    notifyLoginFailed(HdLoginType.Mobilephone)
                }
            }
        }
    }

    /**
     * Asks the server to send a sign-in code to [account]. A number that is not a mobile number
     * is refused here (result code 1, the phone error shows); [onSent] starts the countdown.
     */
    fun sendSmsCode(account: String, imageCode: String, onSent: () -> Unit) {
        // "13800138000" passes (11 digits, starting with 1); "+8613800138000" fails on the "+".
        if (!PHONE.matches(account)) {
            resultCodeSource.value = 1
            return
        }
        // Resets an earlier 1, so the phone error clears as soon as a valid number is sent.
        resultCodeSource.value = 0
        viewModelScope.launch {
            call(showLoading = true) {
                userRepository.getSmsCode(account, imageCode, "quicklogin")
            }.onSuccess {
                onSent()
            }
        }
    }

    fun loadImageCode() {
        viewModelScope.launch {
            loadImageCodeTask()
        }
    }

    /**
     * 预启动
     */
    fun preInit() {
        viewModelScope.launch {
            // Positional arguments: no loading indicator and no toast, so this start-up check runs
            // silently.
            call(false, ToastType.NONE, {
                //本地用户校验
                if (!UserManager.instance.isLogin()) {
                    // Device login is skipped for the "VIVO" channel; `TextUtils.equals` also
                    // accepts a null channel without throwing.
                    if (!TextUtils.equals(channelName(), "VIVO")) {
                        val userinfo = userRepository.loginByDevice(deviceSign())
                        if (userinfo.isSuccess) {
                            // The membership fetch starts before the user is posted; `postValue`
                            // may be called from any thread and delivers on the main thread.
                            getMemOrder(userinfo.userinfo)
                            liveUser.postValue(userinfo.userinfo)
                        }
                    }
                } else {
                    //已登录，校验token
                    val username = liveUser.value.username
                    val usertoken = liveUser.value.usertoken
                    try {

                        // Checks the stored token first; only when it passes is a full token login
                        // made with the same username and token.
                        val tokenInfo = userRepository.checkToken(username,usertoken)
                        if (tokenInfo.isSuccess) {
                            val userinfo = userRepository.loginWithToken(liveUser.value.username, liveUser.value.usertoken)
                            if (userinfo.isSuccess) {
                                getMemOrder(userinfo.userinfo)
                                liveUser.postValue(userinfo.userinfo)
                            }
                        }
                    } catch (e: ApiException) {
                        // Only this error code clears the user and falls back to device login,
                        // with the same "VIVO" rule; other `ApiException` codes are swallowed
                        // here.
                        if (e.errorCode == 10060) {
                            liveUser.postValue(RCUser())
                            if (!TextUtils.equals(channelName(), "VIVO")) {
                                val userinfo = userRepository.loginByDevice(deviceSign())
                                if (userinfo.isSuccess) {
                                    getMemOrder(userinfo.userinfo)
                                    liveUser.postValue(userinfo.userinfo)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 获取渠道名
     */
    private fun channelName(): String? {
        val context = this.context ?: return null
        var channelName: String? = ChannelUtil.getChannel(context)
        // An empty channel, or the literal placeholder "SENSORS_CHANNEL", falls back to the
        // manifest meta-data of that name.
        if (TextUtils.isEmpty(channelName) || channelName == "SENSORS_CHANNEL") {
            try {
                val appInfo =
                    context.packageManager?.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                // The string template turns a missing key into the text "null"; a missing
                // meta-data bundle gives "".
                channelName = appInfo?.metaData?.let { "${it.getString("SENSORS_CHANNEL")}" } ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                channelName = ""
            }
        }
        return channelName
    }

    /**
     * 获取本机MD5
     */
    private fun deviceSign(): String {
        // The MD5 of the Android ID, as 32 lowercase hex characters, is the device's sign-in key.
        val deviceId = SensorsUtil.getAndroidId(appContext)
        try {
            val instance = MessageDigest.getInstance("MD5")

            instance.update(deviceId.toByteArray())
            val digest = instance.digest()
            val sb = StringBuffer()
            for (i in digest.indices) {
                // Kotlin bytes are signed: byte -1 becomes 255 ("ff"); byte 10 is below 16 and
                // gets a leading zero ("0a").
                var c = digest[i].toInt()
                if (c < 0) {
                    c += 256
                }
                if (c < 16) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(c))
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }

    fun getMemOrder(user: RCUser) {
        // `GlobalScope`, so the fetch is not cancelled when the view model is cleared.
        GlobalScope.launch {
            fetchMemOrder(user)
        }
    }

    fun registerWeChatReceiver() {
        // Only broadcasts with exactly this action reach the receiver; the sender must use the
        // same string.
        val filter = IntentFilter("com.solnero.androidpdfchanger.wechatcode")
        LocalBroadcastManager.getInstance(context).registerReceiver(weChatReceiver, filter)
    }

    fun unregisterWeChatReceiver() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(weChatReceiver)
    }

    fun weChatLogin() {
        val appContext = ContextProvider.getContext()
        val packageManager = appContext.packageManager
        // WeChat counts as installed when its package info can be resolved
        val isWXAppInstalled = try {
            // A `NameNotFoundException` means WeChat is absent, and the user gets a toast instead
            // of a login attempt.
            packageManager.getPackageInfo("com.tencent.mm", 256) != null
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
        if (!isWXAppInstalled) {
            toast( "没有安装微信")
            return
        }
        viewModelScope.launch {
            weChatLoginTask()
        }
    }

    /** Signs in with the code WeChat handed back (through WXEntryActivity's broadcast). */
    suspend fun doWeChatLogin(code: String?) {
        // Builds a one-shot object with this view model and the code, then invokes it; a null code
        // is passed through as is.
        LoginViewModelDoWeChatLogin(this, code)()
    }

    @SuppressLint("LogNotTimber")
    fun qqLogin(activity: Activity, iUiListener: IUiListener, isShowLoading: Boolean) {
        val isQQAppInstalled = TencentMgr.isQQInstalled(ContextProvider.getContext())
        if (!isQQAppInstalled) {
            toast( "没有安装QQ")
            return
        }
        viewModelScope.launch {
            if (isShowLoading) {
                // The indicator is shown only on request; the SDK's result arrives later through
                // `iUiListener`.
                showLoading()
            }
            TencentMgr.getQQInstance().login(activity, "all", iUiListener)
        }
    }

    fun upDateUser(rcUpdateUserType: RcUpdateUserType, isShowLoading: Boolean = true) {
        // Runs in `GlobalScope`, so the update outlives the screen; `isShowLoading` is passed
        // through to `updateUserCall`.
        GlobalScope.launch {
            updateUserCall(isShowLoading, rcUpdateUserType)
        }
    }

    /**
     * Same call with the default, which shows loading.
     */
    fun updateUser(rcUpdateUserType: RcUpdateUserType) = upDateUser(rcUpdateUserType)

    /** The QQ SDK's answer to a sign-in: reads the user behind it. */
    fun onQqLoginComplete(context: Context, mTencent: Tencent, any: Any) = getUserInfo(context, mTencent, any)

    fun getUserInfo(context: Context, mTencent: Tencent, any: Any) {
        // A response that is not a `JSONObject` throws here; a missing "ret" throws
        // `JSONException`.
        val jsonResponse = any as JSONObject
        val ret = jsonResponse.getInt("ret")
        if (ret == 0) {
            val openID = jsonResponse.getString("openid")
            val accessToken = jsonResponse.getString("access_token")
            val expires = jsonResponse.getString("expires_in")
            // The openid and token must be set on `mTencent` before `qqToken` is read, or
            // `UserInfo` would query without credentials.
            mTencent.openId = openID
            mTencent.setAccessToken(accessToken, expires)
            val qqToken = mTencent.qqToken
            UserInfo(context, qqToken).getUserInfo(UserInfoListener(this, mTencent))
        } else {
            notifyLoginFailed(HdLoginType.QQ)
        }
    }

    /**
     * Runs after a login has been stored: it starts the membership fetch, logs a success and tells
     * the listeners.
     */
    fun handleUserLogin(user: RCUser) {
        getMemOrder(user)
        val hdLoginType: HdLoginType
        val tag: String
        UserManager.getInstance().run {
            // The tag is the WeChat id for WeChat and the username for every other type; any type
            // not listed is logged as `OneKeyLogin`.
            when (loginType) {
                RCLoginType.PHONE -> {
                    hdLoginType = HdLoginType.Mobilephone
                    tag = currentUser().username
                }
                RCLoginType.WECHAT -> {
                    hdLoginType = HdLoginType.Weixin
                    tag = weChatId()
                }
                RCLoginType.QQ -> {
                    hdLoginType = HdLoginType.QQ
                    tag = currentUser().username
                }
                else -> {
                    hdLoginType = HdLoginType.OneKeyLogin
                    tag = currentUser().username
                }
            }
        }
        LoginLog.getOcrStep().logger(user, hdLoginType, tag, "", HdLoginResult.Success)
        // Screens waiting for a login subscribe to this key and receive the `RCEvent.LoginSuccess`
        // that carries the user.
        val leLoginResult = LiveEventBus.get<Any>("KEY_LOGIN_SUCCESS")
        leLoginResult.post(RCEvent.LoginSuccess(user))
    }

    fun notifyLoginFailed(loginType: HdLoginType) {
        // Logs with an empty `RCUser` and an empty tag, because no user exists after a failed
        // login.
        LoginLog.getOcrStep().logger(RCUser(), loginType, "", "登陆失败", HdLoginResult.Fail)
    }

    open fun finishActivity() {
        (context as? Activity)?.finish()
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun release() {
    }

    /**
     * Holds the phone pattern once for every instance.
     */
    companion object {
        /** A mainland mobile number: 11 digits starting with 1. */
        private val PHONE = Regex("^1\\d{10}$")
    }
}
