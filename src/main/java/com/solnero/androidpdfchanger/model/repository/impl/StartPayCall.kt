/*
 * Starts a payment by posting the order package string and the chosen pay method's value through
 * the repository's api, returning the pay-type response.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.model.bean.RCPostPayBean

suspend fun UserRepositoryImpl.startPayCall(pp: String, payWay: RCPayWay): RCPayTypeBean {
    return api.postPay(RCPostPayBean(orderpackinfo = pp, paymethod = payWay.value).toRequestBody())
}
