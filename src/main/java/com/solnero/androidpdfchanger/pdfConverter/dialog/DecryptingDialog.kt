/*
 * Shows a loading dialog whose tips text is the constructor title and whose loading icon spins
 * from construction until dismissal.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.DecryptingBinding
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog

/**
 * 解密中提示弹窗
 */
class DecryptingDialog(context: Context, title: String = ""):BaseBindingDialog<DecryptingBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.dialog_decrypting, null), false) {

    /**
     * The spin starts in init, so it runs as soon as the dialog object exists, even before it is
     * shown.
     */
    init {
        startAnimation()
        mDataBinding.tvTips.text=title
    }

    /**
     * Clearing the animation here stops the endless rotation once the dialog goes away.
     */
    override fun onDismiss() {
        super.onDismiss()
        stopAnimation()
    }
    /**
     * 启动动画
     */
    fun startAnimation() {
        // Pivots at the view's center (0.5 of width and height) and turns 0 to 360 degrees in 1000
        // ms at a linear rate, repeating forever. The result is one steady turn per second with no
        // pause where each cycle joins the next.
        val animation = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F)
        animation.interpolator = LinearInterpolator()
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        mDataBinding.ivLoading.startAnimation(animation)
    }

    fun stopAnimation(){
        mDataBinding.ivLoading.clearAnimation()
    }
}
