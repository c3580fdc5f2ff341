package com.solnero.androidpdfchanger.ui.viewmodel

import android.app.Activity
import android.content.Context

import com.solnero.androidpdfchanger.model.bean.RCApiUser
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.sensors.bean.HdLoginType
import com.obrodex.frame.base.BaseViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.common.core.data.helper.LoginTypeTracker
import app.common.core.data.repository.UserRepository2

class LoginViewModel: BaseViewModel() {
    lateinit var userRepository: UserRepository2
    val liveUser = MutableLiveData<RCApiUser.UserInfo>()
    /**
     * Must be an Activity, since a successful login finishes it.
     */
    lateinit var context: Context
    //手机登录
    fun phoneLogin(account: String, smsCode: String, imageCode: String){
        viewModelScope.launch {
            call(
                showLoading = true
            ) {
                // liveUser must hold a value before this runs, because it decides whether the
                // phone login is bound to a virtual account.
                if (!liveUser.value!!.needBindVirtual()){
                    userRepository.loginPhone(account, smsCode, imageCode)
                }
                else{
                    val res = userRepository.loginPhoneVirtual(account, smsCode, imageCode)
                    // A virtual login is only bound to the account when it succeeded
                    if (res.isSuccess){
                        userRepository.bindVirtualAccount(account, res.userinfo.usertoken)
                    }
                    else{
                        // A failed virtual login is returned as it is, so the bind step is
                        // skipped.
                        res
                    }
                }
            }.onSuccess {
                LoginTypeTracker.track(RCLoginType.PHONE)
                liveUser.value = it.userinfo
                handleUserLogin(liveUser.value!!)
                (context as Activity).finish()
            }.apply {
                // A login failure is reported only when an error is present.
                error?.let {
                    notifyLoginFailed(HdLoginType.Mobilephone)
                }
            }
        }
    }
}
