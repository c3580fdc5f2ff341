package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RCPostPayBean

suspend fun UserRepositoryImpl.startPayCall(pp: String, payWay: RCPayWay): RCPayTypeBean {
    // The pp string goes out as ppToken, and the pay way's value goes out as getPayStatue.
    return api.postPay(RCPostPayBean(ppToken = pp , getPayStatue = payWay.value).toRequestBody())
}
