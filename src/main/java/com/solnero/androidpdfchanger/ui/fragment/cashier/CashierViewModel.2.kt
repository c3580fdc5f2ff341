package com.solnero.androidpdfchanger.ui.fragment.cashier

import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean
import com.solnero.androidpdfchanger.pdfConverter.tencent.TencentMgr
import com.obrodex.frame.base.BaseViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch

class CashierViewModel : BaseViewModel() {

    fun wxPay(payTypeBean: RCPayTypeBean) {
        viewModelScope.launch {
            call(true) {
                val wxpayBeanUrl = payTypeBean.payappurl

                // The pay instance is set up with this order's appid before it is fetched, so the
                // request goes through an API registered for the same app.
                TencentMgr.initWXInstanceForPay(wxpayBeanUrl.appid)
                val wXapi = TencentMgr.getWXInstanceForPay()
                val request = PayReq()

                // These fields must match the signed prepay data unchanged, or the sign check
                // fails.
                request.appId = wxpayBeanUrl.appid
                request.partnerId = wxpayBeanUrl.partnerid
                request.prepayId = wxpayBeanUrl.prepayid
                request.nonceStr = wxpayBeanUrl.noncestr
                request.timeStamp = wxpayBeanUrl.timestamp
                request.packageValue = wxpayBeanUrl.`package`
                request.sign = wxpayBeanUrl.sign
                // The order number comes back in the payment response's extData, so the result can
                // be matched to its order.
                request.extData = payTypeBean.orderno
                wXapi.sendReq(request)
            }
        }
    }

}
