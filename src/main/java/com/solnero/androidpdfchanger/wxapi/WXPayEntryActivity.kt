/*
 * Takes WeChat payment callbacks, publishes the result on two event buses, then closes. onCreate
 * gives the launching intent to two IWXAPI instances from TencentMgr. The general instance uses
 * payEventHandler, which just finishes. The pay instance uses this activity. onNewIntent replaces
 * the stored intent and re-runs only the pay instance. For pay-type responses, onResp posts an
 * EventMessage with code 105 and a success flag, then a result to "KEY_PAY_RESULT" carrying
 * extData and a status.
 */
package com.solnero.androidpdfchanger.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import com.solnero.androidpdfchanger.model.EventMessage
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCPayStatus
import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.pdfConverter.tencent.TencentMgr
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI

    /**
     * Any response delivered through the general WeChat instance just closes the activity, with
     * nothing posted.
     */
    val payEventHandler: IWXAPIEventHandler = object : IWXAPIEventHandler {
        override fun onResp(baseResp: BaseResp) {
            finish()
        }

        override fun onReq(req: BaseReq?) {

        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        wxApi = TencentMgr.getWXInstanceForPay()
        TencentMgr.getWXInstance().handleIntent(intent, payEventHandler)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    public override fun onNewIntent(intent: Intent) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest intent instead of the one that first
        // started the activity.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // extData falls back to an empty string when the response is not a PayResp.
            var extData = if (baseResp is PayResp) baseResp.extData else ""
            // An errCode of 0 is BaseResp.ErrCode.ERR_OK, so this flag matches the SUCCESS branch
            // below.
            var isSuccess = baseResp.errCode == 0
            EventBus.getDefault().post(
                EventMessage(105, isSuccess, WXPayEntryActivity::class.java)
            )
            // ERR_OK maps to SUCCESS and ERR_USER_CANCEL to CANCEL; every other code, such as
            // ERR_AUTH_DENIED, is reported as FAIL.
            when(baseResp.errCode){
                BaseResp.ErrCode.ERR_OK -> LiveEventBus.get<Any>("KEY_PAY_RESULT").post(
                    RCEvent.EventPayResult(extData, RCPayWay.WECHAT,RCPayStatus.SUCCESS))
                BaseResp.ErrCode.ERR_USER_CANCEL -> LiveEventBus.get<Any>("KEY_PAY_RESULT").post(
                    RCEvent.EventPayResult(extData, RCPayWay.WECHAT,RCPayStatus.CANCEL))
                else ->  LiveEventBus.get<Any>("KEY_PAY_RESULT").post(
                    RCEvent.EventPayResult(extData, RCPayWay.WECHAT,RCPayStatus.FAIL))
            }
        }
        // This runs for every response type, including ones that are not payments and so post no
        // events.
        finish()
    }
}
