/*
 * Takes WeChat's callback for an authorization request and passes the result on to the app through
 * a local broadcast. onCreate builds an IWXAPI for the configured app id and hands it the
 * launching intent, which calls back onResp on this activity. onResp shows a toast for denial,
 * cancel or any other error, adds the auth code only on success, then broadcasts and finishes in
 * every case.
 */
package com.solnero.androidpdfchanger.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solnero.androidpdfchanger.pdfConverter.tencent.WeChatConfig
import com.solnero.framework.utils.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        wxApi = WXAPIFactory.createWXAPI(this, WeChatConfig.wxAppId, false)
        // handleIntent reads the WeChat payload from the intent and calls onReq or onResp on this
        // activity.
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        // The same action is broadcast on every outcome, so a receiver can tell success only by
        // the presence of the "code" extra.
        var intent = Intent("com.solnero.androidpdfchanger.wechatcode")
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.show("用户拒绝授权")
            // ERR_OK with a response that is not a SendAuth.Resp still sends the broadcast, but
            // without a code.
            BaseResp.ErrCode.ERR_OK -> if (baseResp is SendAuth.Resp) {
                intent.putExtra("code", baseResp.code);
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.show("用户取消登录")
            else -> ToastUtils.show("登录失败")
        }
        // Queue the result intent for every local receiver whose filter matches it
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        // The activity only relays the result, so it closes once the broadcast is queued.
        finish()
    }

    @SensorsDataInstrumented
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This passes the new intent only to the analytics helper; unlike onCreate, it does not
        // call wxApi.handleIntent.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
