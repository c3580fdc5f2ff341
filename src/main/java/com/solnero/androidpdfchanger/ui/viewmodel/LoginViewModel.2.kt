package com.solnero.androidpdfchanger.ui.viewmodel

import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.ex.ApiException
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.sensors.utils.ChannelUtil
import com.solnero.sensors.utils.SensorsUtil
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.pdfConverter.module.ToastType
import kotlinx.coroutines.launch
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class LoginViewModel : BaseViewModel() {
    /**
     * 预启动
     */
    fun preInit() {
        viewModelScope.launch {
            call(false, ToastType.NONE, {
                //本地用户校验
                if (!UserManager.instance.isLogin()) {
                    // A null channel (no context) is not equal to "VIVO", so device login still
                    // runs.
                    if (!TextUtils.equals(channelName(), "VIVO")) {
                        val userinfo = userRepository.loginByDevice(deviceSign())
                        if (userinfo.isSuccess) {
                            getMemOrder(userinfo.userinfo)
                            liveUser.postValue(userinfo.userinfo)
                        }
                    }
                } else {
                    //已登录，校验token
                    val username = liveUser.value.username
                    val usertoken = liveUser.value.usertoken
                    try {

                        val tokenInfo = userRepository.checkToken(username,usertoken)
                        if (tokenInfo.isSuccess) {
                            val userinfo = userRepository.loginWithToken(liveUser.value.username, liveUser.value.usertoken)
                            if (userinfo.isSuccess) {
                                getMemOrder(userinfo.userinfo)
                                liveUser.postValue(userinfo.userinfo)
                            }
                        }
                    } catch (e: ApiException) {
                        // Only error code 10060 clears the user and retries with device login; any
                        // other ApiException from the token check or token login is caught here
                        // and leaves the current user as it is.
                        if (e.errorCode == 10060) {
                            // An empty RCUser is posted first, so observers see a logged-out user
                            // even when the device login below is skipped or fails.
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
        if (TextUtils.isEmpty(channelName) || channelName == "SENSORS_CHANNEL") {
            try {
                val appInfo =
                    context.packageManager?.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                // If metadata exists but lacks the key, the string template turns the null into
                // the text "null".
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
        val deviceId = SensorsUtil.getAndroidId(appContext)
        try {
            val instance = MessageDigest.getInstance("MD5")

            instance.update(deviceId.toByteArray())
            val digest = instance.digest()
            val sb = StringBuffer()
            for (i in digest.indices) {
                // Kotlin bytes are signed, so adding 256 maps -1 to 255 ("ff"); values under 16
                // get a leading zero (10 becomes "0a"), giving 32 hex characters for the 16-byte
                // MD5.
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

}
