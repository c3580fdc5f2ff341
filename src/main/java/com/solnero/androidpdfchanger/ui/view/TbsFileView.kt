package com.solnero.androidpdfchanger.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.smtt.sdk.TbsReaderView

/**
 * The office preview's reader area: holds the TBS reader view that shows a file ([mTbsReaderView], added by the
 * preview) and takes its callbacks.
 */
class TbsFileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), TbsReaderView.ReaderCallback {

    var mTbsReaderView: TbsReaderView? = null

    /** Ends the file shown (if any) and takes its reader view away. */
    fun stopDisplay() {
        mTbsReaderView?.let {
            it.onStop()
            removeView(it)
        }
        mTbsReaderView = null
    }

    override fun onCallBackAction(actionType: Int?, args: Any?, result: Any?) {}
}
