package com.solnero.androidpdfchanger.ui.viewmodel

import android.content.Context
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.google.gson.Gson

/**
 * Clicks on the one-key login page's own controls: the login button tapped with the privacy
 * box not ticked (700002) gets the presenter's toast asking to accept the agreement first.
 */
class OneKeyUiClickListener(private val presenter: RCLoginPresenter) : AuthUIControlClickListener {
    override fun onClick(code: String, context: Context, json: String?) {
        if (code == "700002" && json != null && !Gson().fromJson(json, RCLoginPresenter.JObj::class.java).isChecked) {
            presenter.toast("请先阅读并同意用户协议和隐私政策")
        }
    }
}
