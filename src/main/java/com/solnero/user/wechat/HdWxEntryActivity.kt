package com.solnero.user.wechat

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.solnero.user.login.BroadcastUtils
import com.solnero.user.login.UserShareService
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Receives WeChat SDK callbacks for this app and turns an auth result into a broadcast before
 * closing itself.
 */
class HdWxEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var iwxapi: IWXAPI

    /**
     * 将微信回调的意图交给 SDK 分发到 onReq / onResp
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // The API must be created before handleIntent runs, because touching the lateinit field
        // earlier would throw.
        iwxapi = WXAPIFactory.createWXAPI(this, UserShareService.wxAppId, false)
        iwxapi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        Log.d("TAG", "onReq() called with: baseReq = [$baseReq]")
    }

    override fun onResp(baseResp: BaseResp) {
        var wxCode: String? = null
        // A code is taken only from a successful auth response. An error, a cancellation or any
        // other response type, such as a share result, leaves wxCode null.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp is SendAuth.Resp) {
            wxCode = baseResp.code
        }
        // The broadcast is sent in every case, with null on failure, so the receiver also learns
        // when login did not succeed. The activity sets no content view and finishes right away.
        BroadcastUtils.sendWeChatCodeReceiver(this, wxCode)
        finish()
    }
}
