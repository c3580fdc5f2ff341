package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.solnero.androidpdfchanger.R

/**
 * A question with a cancel and a confirm button. Confirming runs [onConfirm] (and the other
 * confirm callbacks), cancelling runs [onCancel] (and the other cancel callbacks).
 * An [onConfirm] that takes an Int is given [message].
 */
class ConfirmDialog(
    private val context: Context,
    @StringRes private val message: Int = 0,
    @StringRes cancelText: Int = R.string.cancel,
    @StringRes okText: Int = R.string.confirm,
    @StringRes title: Int = 0,
    @StringRes content: Int = 0,
    confirmColor: Int? = null,
    colorRes: Int? = null,
    textColor: Int? = null,
    messageColor: Int? = null,
    @StringRes positiveText: Int = 0,
    @StringRes contentId: Int = 0,
    @StringRes leftId: Int = 0,
    @StringRes rightId: Int = 0
) {
    constructor(
        @StringRes titleStringId: Int,
        @StringRes confirmStringId: Int,
        confirmStringColor: Int,
        activity: Activity
    ) : this(activity, message = titleStringId, okText = confirmStringId, confirmColor = confirmStringColor)

    var onConfirm: Function<Unit>? = null
    var confirmCallback: (() -> Unit)? = null
    var positiveClick: (() -> Unit)? = null
    var result: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var shouldInterceptBack: (() -> Boolean)? = null
    var cancelCallback: (() -> Unit)? = null
    var negativeClick: (() -> Unit)? = null
    var callback: (() -> Unit)? = null

    private val confirmTextColor = confirmColor ?: colorRes ?: textColor ?: messageColor

    private val dialog: AlertDialog = AlertDialog.Builder(context).apply {
        if (title != 0) setTitle(title)
        val body = listOf(message, content, contentId).firstOrNull { it != 0 }
        if (body != null) setMessage(body)
        setNegativeButton(if (leftId != 0) leftId else cancelText) { _, _ -> cancel() }
        setPositiveButton(listOf(rightId, positiveText, okText).first { it != 0 }) { _, _ -> confirm() }
        setOnCancelListener { cancel() }
    }.create()

    val isShowing: Boolean get() = dialog.isShowing

    fun show() {
        dialog.show()
        confirmTextColor?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    @Suppress("UNCHECKED_CAST")
    private fun confirm() {
        when (val action = onConfirm) {
            is Function0<*> -> (action as () -> Unit)()
            is Function1<*, *> -> (action as (Int) -> Unit)(message)
        }
        confirmCallback?.invoke()
        positiveClick?.invoke()
        result?.invoke()
    }

    private fun cancel() {
        onCancel?.invoke()
        cancelCallback?.invoke()
        negativeClick?.invoke()
        callback?.invoke()
    }
}
