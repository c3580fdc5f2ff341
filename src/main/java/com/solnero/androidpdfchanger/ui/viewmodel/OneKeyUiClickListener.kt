package com.solnero.androidpdfchanger.ui.viewmodel

import android.content.Context
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.google.gson.Gson
import com.solnero.androidpdfchanger.R

/**
 * Clicks on the one-key login page's own controls: the login button tapped with the privacy
 * box not ticked (700002) gets the toast of the privacy tip (accept the agreement first).
 */
class OneKeyUiClickListener(private val presenter: RCLoginPresenter) : AuthUIControlClickListener {
    override fun onClick(code: String, context: Context, json: String?) {
        if (code == "700002" && json != null && !Gson().fromJson(json, RCLoginPresenter.JObj::class.java).isChecked) {
            presenter.toast(context.getString(R.string.account_privacy_tip))
        }
    }
}
