package com.solnero.androidpdfchanger.ui.fragment


import com.obrodex.frame.base.BaseBindingFragment
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.OcrWordsBinding
import kotlinx.coroutines.delay

class RCOcrWordsFragment : BaseBindingFragment<OcrWordsBinding>() {

    private val SCAN_CONST = 1000L

    override fun getLayoutId(): Int = R.layout.ocr_words

    /** This page's result, which the result page gives by the page's "index". */
    private val result get() = (parentFragment as? OcrPageCallback)?.getOcrResultAt(arguments?.getInt("index") ?: 0)

    override fun initView(dataBinding: OcrWordsBinding) {
        refresh()
        // Edits go to the page's edit buffer; the result page stores them when asked.
        dataBinding.etContent.doAfterTextChanged { result?.tempText = it.toString() }
    }

    /** Shows the page's text as it stands. */
    fun refresh() {
        mDataBinding.etContent.setText(result?.tempText)
    }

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
