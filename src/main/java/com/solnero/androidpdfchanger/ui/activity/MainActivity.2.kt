package com.solnero.androidpdfchanger.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import core.base.common.user.manager.UserManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseUIActivity() {
    private val viewModel: MainViewModel by viewModels<MainViewModel>()
    class MainViewModel : ViewModel() {
        val mutableOldFileFlag = MutableLiveData<Boolean>()
        /**
         * 初始化弹框策略
         */
        fun initDialog() {
            // This scope runs on the main thread, so assigning value directly is allowed; clearing
            // the ViewModel cancels the pending delay.
            viewModelScope.launch {
                if (!UserManager.fileTransferHint) {
                    if (!UserManager.getUserInfo().isVip) {
                        delay(100)
                        mutableOldFileFlag.value = true
                    } else {
                        // Only yearly or monthly VIP types get the flag; other VIP types leave it
                        // unset.
                        if (UserManager.getVipType() == RcUserVipType.YEARVIP||UserManager.getVipType() == RcUserVipType.MONTHVIP) {
                            delay(100)
                            mutableOldFileFlag.value = true
                        }
                    }
                } else {
                    // Reset first so this branch runs once; later calls go through the VIP checks.
                    UserManager.fileTransferHint = false
                    delay(200)
                    mutableOldFileFlag.value = true
                }
            }
        }
    }
}
