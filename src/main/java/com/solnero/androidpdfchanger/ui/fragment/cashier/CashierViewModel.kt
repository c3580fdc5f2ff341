package com.solnero.androidpdfchanger.ui.fragment.cashier

import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCPayStatus
import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class CashierViewModel : BaseViewModel() {

    // Loads the user for the order, stores it and publishes it to observers.
    suspend fun loadUser(orderNo : String) : RCUser {
            val user = userRepository.fetchUser(orderNo)
            userRepository.saveUser(user.userinfo)
            currentUser.value = user.userinfo
            return user.userinfo
    }

    fun aliPay(payTypeBean: RCPayTypeBean){
        viewModelScope.launch {
            call {
                requestAliPay(payTypeBean)
            }.onResult { result ->
                val orderNo = payTypeBean.orderno
                when(result.resultStatus){
                    "9000" -> LiveEventBus.get("KEY_PAY_RESULT").post((RCEvent.EventPayResult(orderNo, RCPayWay.ALI, RCPayStatus.SUCCESS)))
                    "6001" -> LiveEventBus.get("KEY_PAY_RESULT").post((RCEvent.EventPayResult(orderNo, RCPayWay.ALI, RCPayStatus.CANCEL)))
                    else -> LiveEventBus.get("KEY_PAY_RESULT").post((RCEvent.EventPayResult(orderNo, RCPayWay.ALI, RCPayStatus.FAIL)))
                }
            }
        }
    }
}
