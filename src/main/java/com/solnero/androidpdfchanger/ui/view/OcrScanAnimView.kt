/*
 * Runs a scan-line animation over the inflated view_ocr_scan layout. A global layout listener
 * keeps the view's height current, and startAnim slides the line image from the top edge to the
 * bottom edge forever. startAnim reads that stored height, so the view should have been laid out
 * before the call.
 */
package com.solnero.androidpdfchanger.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ViewOcrScanBinding
import com.solnero.androidpdfchanger.utils.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OcrScanAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // view_ocr_scan layout resource
    private val binding: ViewOcrScanBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_ocr_scan, this, true
    )

    var animator: ObjectAnimator? = null
    private var viewHeight = 0

    init {
        //获取view高度
        viewTreeObserver.addOnGlobalLayoutListener {
            // This runs on each layout pass, so viewHeight stays 0 until the first pass.
            viewHeight = height
        }
    }

    //开始动画
    fun startAnim() {
        GlobalScope.launch(Dispatchers.Main) {
            // The short wait on the main thread lets layout and measurement happen before the
            // heights are read.
            delay(50)
            //更新line长度
            binding.ivImage.setVisible(true)
            // The travel distance keeps the line inside the view: a 600 px view with a 20 px line
            // gives 580.
            val length = viewHeight - binding.ivImage.measuredHeight
            // Cancelling any running animator first keeps repeated calls from stacking two
            // animations on the same image.
            animator?.cancel()
            animator = ObjectAnimator.ofFloat(binding.ivImage, "translationY", 0f, length.toFloat()).also {
                // -1 is ObjectAnimator's infinite repeat, so each 1500 ms sweep restarts from the
                // top until cancelled.
                it.repeatCount = -1
                it.duration = 1500
                it.start()
            }
        }
    }
}
