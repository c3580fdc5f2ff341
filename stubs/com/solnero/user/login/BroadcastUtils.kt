// Stand-in for the maker's user SDK (com.solnero.user, served by no registry): its WeChat hand-over. Sign-in is not rebuilt: the code goes to the program's own WeChat receiver (the broadcast its WXEntryActivity sends).
package com.solnero.user.login

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solnero.androidpdfchanger.pdfConverter.tencent.WeChatConfig

object UserShareService {
    val wxAppId: String?
        get() = WeChatConfig.wxAppId
}

object BroadcastUtils {
    /** A null code (denied, cancelled, not an auth answer) is sent without one, which the receiver reads as a failure. */
    fun sendWeChatCodeReceiver(context: Context, code: String?) {
        val intent = Intent("com.solnero.androidpdfchanger.wechatcode")
        if (code != null) intent.putExtra("code", code)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
