/*
 * Refreshes the logged-in user's data as a LoginViewModel extension: it checks the stored token,
 * fetches fresh user info, publishes it to liveUser, loads membership data and broadcasts an
 * update event tagged with rcUpdateUserType. It reads the username and token from liveUser, so
 * liveUser must hold a user whenever UserManager reports a login.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.bean.RcUpdateUserType
import com.solnero.androidpdfchanger.model.ex.ApiException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.frame.base.ToastType
import com.solnero.androidpdfchanger.manager.UserManager

/**
 * 获取最新的用户信息
 */
internal suspend fun LoginViewModel.updateUserCall(
    isShowLoading: Boolean,
    rcUpdateUserType: RcUpdateUserType
) {

    call(isShowLoading, ToastType.NONE) {


        // return@call leaves only the lambda passed to call, so nothing is fetched when logged
        // out.
        if (!UserManager.instance.isLogin()) {
            return@call
        }

        // Only ApiException is handled here; any other exception propagates out of the block.
        try {

            //校验用户token
            val isLoginResult =
                userRepository.checkUserToken(
                    liveUser.value!!.username,
                    liveUser.value!!.usertoken
                )
            // A failed token check ends quietly and leaves liveUser unchanged.
            if (!isLoginResult.isSuccess) {
                //未认证
                return@call
            }


            //获取用户信息
            val rcApiUser = userRepository.getUserInfo(
                liveUser.value!!.username,
                liveUser.value!!.usertoken
            )

            if (rcApiUser.isSuccess) {
                // postValue updates observers asynchronously, so getMemOrder gets the fresh user
                // directly instead of reading liveUser.
                liveUser.postValue(rcApiUser.userinfo)
                //获取用户会员信息
                getMemOrder(rcApiUser. userinfo)
                // 通知用户信息已更新
                LiveEventBus.get<Any>("KEY_UPDATE_USER_SUCCESS")
                    .post(RCEvent.UpdateRefresh(rcUpdateUserType))
            }

        } catch (apiException: ApiException) {
            //错误码 10060 时重置用户信息
            if (apiException.errorCode == 10060) {
                // Error code 10060 swaps in an empty RCUser; other API error codes are ignored.
                liveUser.postValue(RCUser())
            }
        }
    }
}
