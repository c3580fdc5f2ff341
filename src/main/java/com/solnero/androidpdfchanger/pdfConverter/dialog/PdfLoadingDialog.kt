/*
 * Shows a loading dialog whose icon spins while it is up and whose tips text holds either a title
 * or a percentage. The init block starts the spin and sets the title, and onDismiss stops the
 * spin. The secondary constructor makes the dialog cancelable with back but not with an outside
 * touch, and runs the given callback on cancel. Its body runs after init, so the spin has already
 * started by then.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.solnero.androidpdfchanger.R

import com.solnero.androidpdfchanger.databinding.DialogPdfLoadingBinding

class PdfLoadingDialog(context: Context,title: String = ""):BaseBindingDialog<DialogPdfLoadingBinding>(context, LayoutInflater.from(context).inflate(
    R.layout.dialog_pdf_loading, null), false){
    /** A loading dialog that [onCancel] ends when the user cancels it (back). */
    constructor(context: Context, onCancel: () -> Unit) : this(context) {
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { onCancel() }
    }


    init {
        startAnimation()
        mDataBinding?.tvTips!!.text = title
    }
    override fun onDismiss() {
        super.onDismiss()
        stopAnimation()
    }




    /** Shows the work's progress (0 to 100) as its tips text. */
    fun setProgress(progress: Int) {
        mDataBinding?.tvTips?.text = "$progress%"
    }

    fun startAnimation() {
        mDataBinding!!.ivLoading.let {
            // With the pivot at the image's center and a linear 1000 ms cycle repeated forever,
            // the icon turns steadily once per second.
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.interpolator = LinearInterpolator()// 不停顿
            rotateAnimation.duration = 1000
            rotateAnimation.repeatCount = Animation.INFINITE// 重复次数
            it.startAnimation(rotateAnimation)
        }
    }

    fun stopAnimation() {
        mDataBinding!!.ivLoading.let {
            it.clearAnimation()
        }
    }
}
