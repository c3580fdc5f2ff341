package com.solnero.androidpdfchanger.wxapi

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.solnero.androidpdfchanger.pdfConverter.tencent.WeChatConfig as AppPreferences
import com.solnero.framework.utils.ToastUtils as ToastHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import u6353u8195.u6454u5aaau7ad3u9e23.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb

/**
 * The WeChat SDK routes its callbacks here. Each response is relayed to in-app receivers as an
 * intent, and then the activity closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        wxApi = WXAPIFactory.createWXAPI(this, AppPreferences.wxAppId, false)
        // handleIntent dispatches the incoming intent to this object's onReq or onResp, so wxApi
        // must be assigned before it runs.
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        // This intent is broadcast for every result code. Only an ERR_OK SendAuth.Resp adds the
        // "code" extra, so receivers must treat a missing code as denial, cancel or failure.
        var intent = Intent("com.solnero.androidpdfchanger.wechatcode")
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastHelper.show("用户拒绝授权")
            BaseResp.ErrCode.ERR_OK -> if (baseResp is SendAuth.Resp) {
                intent.putExtra("code", baseResp.code);
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> ToastHelper.show("用户取消登录")
            else -> ToastHelper.show("登录失败")
        }
        // Queue the result intent for every local receiver whose filter matches it
        val broadcastManager = u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.捁媎誨藍卬奾纜摻撃罜璺狻(this)
        // The lock stays held across matching and queueing, so the receiver lists, their flags and
        // the pending queue change together.
        synchronized(broadcastManager.愖辳薡煜梠緒赢) {
            val action = intent.action
            val type = intent.resolveTypeIfNeeded(broadcastManager.捁媎誨藍卬奾纜摻撃罜璺狻.contentResolver)
            val data = intent.data
            val scheme = intent.scheme
            val categories = intent.categories
            val debug = (intent.flags and Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent)
            }
            val entries = broadcastManager.賍螠稺抬郺譈见覿蚞迻鸵沘.get(intent.action)
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries)
                }
                var receivers: ArrayList<u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u8ccdu87a0u7a3au62acu90fau8b48u89c1u89bfu869eu8ffbu9e35u6c98>? = null
                for (i in 0 until entries.size) {
                    val receiver = entries[i]
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + receiver.捁媎誨藍卬奾纜摻撃罜璺狻)
                    }
                    // This flag marks a receiver already collected in this pass, so a duplicate
                    // entry is added only once.
                    if (receiver.賍螠稺抬郺譈见覿蚞迻鸵沘) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added")
                        }
                    } else {
                        val match = receiver.捁媎誨藍卬奾纜摻撃罜璺狻.match(
                            action, type, scheme, data, categories, "LocalBroadcastManager"
                        )
                        // IntentFilter.match returns a negative NO_MATCH_* code on failure and a
                        // non-negative match quality on success.
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match))
                            }
                            if (receivers == null) {
                                receivers = ArrayList()
                            }
                            receivers.add(receiver)
                            receiver.賍螠稺抬郺譈见覿蚞迻鸵沘 = true
                        } else if (debug) {
                            val reason = when (match) {
                                IntentFilter.NO_MATCH_CATEGORY -> "category"
                                IntentFilter.NO_MATCH_ACTION -> "action"
                                IntentFilter.NO_MATCH_DATA -> "data"
                                IntentFilter.NO_MATCH_TYPE -> "type"
                                else -> "unknown reason"
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + reason)
                        }
                    }
                }
                if (receivers != null) {
                    for (i in 0 until receivers.size) {
                        // The flags are cleared before queueing, so the next broadcast can match
                        // these receivers again.
                        receivers[i].賍螠稺抬郺譈见覿蚞迻鸵沘 = false
                    }
                    broadcastManager.啎豬镎躚.add(
                        u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u6116u8fb3u85a1u715cu68a0u7dd2u8d62(intent, receivers)
                    )
                    // At most one message with what = 1 stays pending, and all queued records are
                    // delivered when it is handled.
                    if (!broadcastManager.铮欽茶浜湥.hasMessages(1)) {
                        broadcastManager.铮欽茶浜湥.sendEmptyMessage(1)
                    }
                }
            }
        }
        // The activity finishes for every result, including denial and cancel, so it never stays
        // open after a response.
        finish()
    }

    @SensorsDataInstrumented
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
