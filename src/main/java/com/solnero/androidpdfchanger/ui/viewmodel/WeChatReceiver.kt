/*
 * Receives a broadcast carrying a WeChat authorization code and passes it to the holder's view
 * model: a missing or empty code ends loading and calls release, otherwise login continues with
 * that code.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.launch

class WeChatReceiver(private val outerWeChatReceiver: WeChatReceiverHolder) : BroadcastReceiver() {
    /** 接收登录微信 **/
    @SuppressLint("LogNotTimber")
    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val code = intent?.getStringExtra("code")
        if (code.isNullOrEmpty()) {
            outerWeChatReceiver.viewModel.hideLoading()
            outerWeChatReceiver.viewModel.release()
        } else {
            // onReceive cannot suspend, so login runs in viewModelScope and is cancelled along
            // with the view model.
            outerWeChatReceiver.viewModel.viewModelScope.launch {
                outerWeChatReceiver.viewModel.doWeChatLogin(code)
            }
        }
    }
}
