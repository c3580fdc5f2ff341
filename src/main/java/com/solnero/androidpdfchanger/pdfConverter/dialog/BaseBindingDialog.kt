package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.solnero.androidpdfchanger.base.bindByTypeArgument

/**
 * A plain dialog around an inflated [view]; its views are reached through [mDataBinding].
 * [onDismiss] runs whenever the dialog closes.
 */
open class BaseBindingDialog<B : ViewBinding>(
    val mContext: Context,
    val view: View,
    cancelable: Boolean = true
) {
    constructor(view: View, cancelable: Boolean) : this(view.context, view, cancelable)

    val mDataBinding: B = bindByTypeArgument(this, BaseBindingDialog::class.java, view)

    @Suppress("PropertyName")
    val _binding: B get() = mDataBinding

    val binding: B get() = mDataBinding

    val dialog: Dialog = Dialog(mContext).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { onDismiss() }
        setOnCancelListener { onCancel() }
    }

    val isShowing: Boolean get() = dialog.isShowing

    open fun show() {
        dialog.show()
    }

    /** Shows the dialog across the whole width of the screen, at the bottom. */
    open fun showFull() {
        dialog.show()
        dialog.window?.apply {
            setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(android.view.Gravity.BOTTOM)
        }
    }

    /** Shows the dialog across the bottom of the screen. */
    open fun showFromBottom() {
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /** The root view (the anchor for [showAtLocation]). */
    val viewModel: View get() = view

    /** The window's animations. */
    var animationStyle: Int = 0

    /** Dims what lies behind the dialog to [alpha] of its brightness. */
    fun setBackgroundAlpha(alpha: Float) {
        dialog.window?.setDimAmount(1f - alpha)
    }

    /** Shows the dialog at [gravity] across the screen's width. */
    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        dialog.window?.setWindowAnimations(animationStyle)
        dialog.window?.setGravity(gravity)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    open fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    open fun onDismiss() {}

    /** The dialog was cancelled (back key, a tap outside). */
    open fun onCancel() {}
}
