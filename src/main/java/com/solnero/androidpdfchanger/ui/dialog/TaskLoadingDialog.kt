package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.ProgressBar

/** A waiting dialog that names the task (and what it waits for) while a page works; made on show. */
class TaskLoadingDialog(private val title: String, private val message: String = "") {
    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message.ifEmpty { null })
            .setView(ProgressBar(activity))
            .setCancelable(false)
            .create()
            .also { it.show() }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
