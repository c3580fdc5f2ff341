package com.solnero.androidpdfchanger.ui.fragment


import com.obrodex.frame.base.BaseBindingFragment as BindingFragment
import android.animation.ObjectAnimator
import android.view.View
import kotlinx.coroutines.delay

class RCOcrWordsFragment : BindingFragment<OcrWordsBinding>() {

    private val SCAN_CONST = 1000L

    private suspend fun startScanAnim() {
        mDataBinding.apply {
            scanAnimation.visibility = View.VISIBLE
            // Suspends so a layout pass can run first; until then ivDown's measuredHeight may
            // still be 0.
            delay(50)
            // Subtracting ivDown's height stops its bottom edge at mScanHeight.
            val cur: Float = (scanAnimation.mScanHeight - scanAnimation.binding.ivDown.measuredHeight).toFloat()
            // Slide the scan line from the top down to the bottom of the scan area
            val objectAnimatorDown = ObjectAnimator.ofFloat(scanAnimation.binding.ivDown, "translationY", 0f, cur)
            scanAnimation.binding.ivDown.visibility = View.VISIBLE
            objectAnimatorDown.addListener(ScanAnimListener(scanAnimation))
            // Each sweep lasts 1000 ms.
            objectAnimatorDown.duration = SCAN_CONST
            objectAnimatorDown.start()
        }
    }
}
