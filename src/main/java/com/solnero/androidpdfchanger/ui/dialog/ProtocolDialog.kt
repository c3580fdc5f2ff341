package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.solnero.androidpdfchanger.R

/**
 * The protocol dialog of the first start: agree runs [onYes], disagree runs [onNo]; either closes it.
 * Back and outside taps do not close it.
 */
class ProtocolDialog(private val context: Context) {
    var onYes: () -> Unit = {}
    var onNo: () -> Unit = {}

    fun show(activity: Activity): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_potocol, null)
        val dialog = Dialog(activity)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        view.findViewById<android.view.View>(R.id.tv_agree).setOnClickListener {
            dialog.dismiss()
            onYes()
        }
        view.findViewById<android.view.View>(R.id.tv_disagree).setOnClickListener {
            dialog.dismiss()
            onNo()
        }
        dialog.show()
        return dialog
    }
}
