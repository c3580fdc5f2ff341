package com.solnero.androidpdfchanger.ui.viewmodel

import android.content.Intent
import com.mobile.auth.gatewayauth.ActivityResultListener
import com.tencent.tauth.Tencent

/** Results that reach the one-key login page: a QQ sign-in started from it hands its answer to the QQ SDK. */
object OneKeyActivityResultListener : ActivityResultListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, null)
    }
}
