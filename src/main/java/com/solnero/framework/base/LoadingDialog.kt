/*
 * Shows a loading dialog with no title that the user cannot dismiss, whose message view is looked
 * up once during construction and then updated through setLoadMsg.
 */
package com.solnero.framework.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import com.solnero.framework.R

class LoadingDialog : Dialog {

    private var tvLoading: TextView? = null

    constructor(context: Context) : super(context, R.style.LoadingDialog) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    private fun initView() {
        setCanceledOnTouchOutside(true)
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so this later call
        // turns that off and leaves neither back nor an outside touch able to dismiss it.
        setCancelable(false)
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.fw_dialog_loading)
        tvLoading = findViewById<View>(R.id.fw_loading_msg) as TextView
    }

    fun setLoadMsg(content: String) {
        // tvLoading is set by initView, which both constructors call.
        tvLoading!!.text = content
    }
}
