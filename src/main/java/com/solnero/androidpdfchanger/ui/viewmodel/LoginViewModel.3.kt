package com.solnero.androidpdfchanger.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.bean.RcUpdateUserType
import com.solnero.androidpdfchanger.pdfConverter.tencent.TencentMgr
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.util.DialogHelper
import com.solnero.androidpdfchanger.util.LoginType
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.data.repository.UserRepository2
import com.solnero.sensors.bean.HdLoginResult
import com.solnero.sensors.bean.HdLoginType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.frame.base.BaseViewModel
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

open class LoginViewModel(
    val context: Context,
    val userRepository: UserRepository2,
    val user: RCLiveUser
) : BaseViewModel() {
    private val resultCodeSource = MutableLiveData<Int>()
    val resultCode: LiveData<Int> = resultCodeSource
    private val qrCodeSource = MutableLiveData<Bitmap>()
    val qrCode: LiveData<Bitmap> = qrCodeSource
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Lazy, so register and unregister share one instance; unregistering needs that same receiver
     * to match.
     */
    private val weChatReceiver by lazy { WeChatReceiver(this) }

    fun getMemOrder(user: RCUser) {
        GlobalScope.launch {
            fetchMemOrder(user)
        }
    }

    fun registerWeChatReceiver() {
        val filter = IntentFilter("com.solnero.androidpdfchanger.wechatcode")
        LocalBroadcastManager.getInstance(context).registerReceiver(weChatReceiver, filter)
    }

    fun unregisterWeChatReceiver() {
        // Works on the shared lazy receiver, so calling this before registering only creates an
        // unused receiver.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(weChatReceiver)
    }

    fun weChatLogin() {
        val appContext = ContextProvider.getContext()
        val packageManager = appContext.packageManager
        // WeChat counts as installed when its package info can be resolved
        val isWXAppInstalled = try {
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

    @SuppressLint("LogNotTimber")
    fun qqLogin(activity: Activity, iUiListener: IUiListener, isShowLoading: Boolean) {
        val isQQAppInstalled = TencentMgr.isQQInstalled(ContextProvider.getContext())
        if (!isQQAppInstalled) {
            toast( "没有安装QQ")
            return
        }
        // The loading indicator is shown only when requested, before the SDK login starts.
        viewModelScope.launch {
            if (isShowLoading) {
                showLoading()
            }
            TencentMgr.getQQInstance().login(activity, "all", iUiListener)
        }
    }

    fun upDateUser(rcUpdateUserType: RcUpdateUserType, isShowLoading: Boolean = true) {
        GlobalScope.launch {
            updateUserTask(rcUpdateUserType, isShowLoading)
        }
    }

    fun getUserInfo(context: Context, mTencent: Tencent, any: Any) {
        // Throws ClassCastException unless the QQ callback hands over a JSONObject, and
        // JSONException if "ret" is absent.
        val jsonResponse = any as JSONObject
        val ret = jsonResponse.getInt("ret")
        // Only a zero "ret" reads the token fields. Any other value is logged as a failed QQ
        // login, and no user info is requested.
        if (ret == 0) {
            val openID = jsonResponse.getString("openid")
            val accessToken = jsonResponse.getString("access_token")
            val expires = jsonResponse.getString("expires_in")
            mTencent.openId = openID
            mTencent.setAccessToken(accessToken, expires)
            // openId and the access token are set first so that the token read here carries them
            // into the UserInfo request.
            val qqToken = mTencent.qqToken
            UserInfo(context, qqToken).getUserInfo(UserInfoListener(this, mTencent))
        } else {
            notifyLoginFailed(HdLoginType.QQ)
        }
    }

    fun handleUserLogin(user: RCUser) {
        // Runs on GlobalScope, so the order fetch is not cancelled with this view model and
        // proceeds alongside the logging below.
        getMemOrder(user)
        val hdLoginType: HdLoginType
        val tag: String
        UserManager.getInstance().run {
            when (loginType()) {
                LoginType.UserName -> {
                    hdLoginType = HdLoginType.Mobilephone
                    tag = currentUser().username
                }
                LoginType.WeChat -> {
                    hdLoginType = HdLoginType.Weixin
                    tag = weChatId()
                }
                LoginType.QQ -> {
                    hdLoginType = HdLoginType.QQ
                    tag = currentUser().username
                }
                else -> {
                    hdLoginType = HdLoginType.OneKeyLogin
                    tag = currentUser().username
                }
            }
        }
        DialogHelper.getOcrStep().logger(user, hdLoginType, tag, "", HdLoginResult.Success)
        // Subscribers to "KEY_LOGIN_SUCCESS" get the user only after the success log entry is
        // written.
        val leLoginResult = LiveEventBus.get("KEY_LOGIN_SUCCESS")
        leLoginResult.post(RCEvent.LoginSuccess(user))
    }

    fun notifyLoginFailed(loginType: HdLoginType) {
        DialogHelper.getOcrStep().logger(RCUser(), loginType, "", "登陆失败", HdLoginResult.Fail)
    }

    open fun finishActivity() {
        (context as Activity).finish()
    }

    override fun release() {
    }
}
