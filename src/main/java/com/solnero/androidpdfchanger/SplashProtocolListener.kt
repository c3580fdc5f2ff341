/*
 * Bridges ProtocolDlg button clicks into the splash startup flow. Agreeing records an event,
 * stores that the dialog need not appear again, and then emits true and completes the emitter that
 * SplashAty's chain is waiting on. Disagreeing only records an event, so the chain keeps waiting.
 * The two link clicks open the user agreement and the privacy policy in WebAty.
 */
package com.solnero.androidpdfchanger

import com.solnero.androidpdfchanger.constant.UrlConstant
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.pdfConverter.aty.WebAty
import com.solnero.androidpdfchanger.ui.dialog.ProtocolDlg
import io.reactivex.ObservableEmitter

class SplashProtocolListener(
    private val splashAty: SplashAty,
    private val emitter: ObservableEmitter<Boolean>
) : ProtocolDlg.OnProtocolClickListener {

    override fun onAgree() {
        SensorsMgr.trackTask("用户协议及隐私条款_同意点击")
        val preferenceMgr = PreferenceMgr.getInstance().commonPreference
        // Saved before emitting, so the next launch's processProtocol takes the immediate-true
        // branch.
        preferenceMgr.saveShowProtocol(false)
        emitter.onNext(true)
        emitter.onComplete()
    }

    override fun onDisagree() {
        SensorsMgr.trackTask("用户协议及隐私条款_拒绝点击")
    }

    override fun onUserProtocolClick() {
        splashAty.startActivity(
            WebAty.newIntent(
                splashAty,
                UrlConstant.protocolUser,
                "用户协议"
            )
        )
    }

    override fun onPrivacyProtocolClick() {
        splashAty.startActivity(
            WebAty.newIntent(
                splashAty,
                UrlConstant.getProtocolPrivacy(),
                "隐私政策"
            )
        )
    }
}
