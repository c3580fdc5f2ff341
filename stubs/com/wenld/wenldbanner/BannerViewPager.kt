// Stand-in for WenldBanner: the banner's ViewPager (loop and auto-play switches).
package com.wenld.wenldbanner

import android.content.Context
import androidx.viewpager.widget.ViewPager

class BannerViewPager(context: Context) : ViewPager(context) {
    var canLoop = false
        private set
    var autoPlay = false
        private set
    var autoPlayDelayMs = 3000L

    private val ticker = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (!autoPlay || count <= 1) return
            val next = currentItem + 1
            if (next < count) currentItem = next else if (canLoop) setCurrentItem(0, false)
            postDelayed(this, autoPlayDelayMs)
        }
    }

    fun setCanLoop(loop: Boolean) {
        canLoop = loop
    }

    fun setAutoPlay(play: Boolean) {
        autoPlay = play
        removeCallbacks(ticker)
        if (play && isAttachedToWindow) postDelayed(ticker, autoPlayDelayMs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay) postDelayed(ticker, autoPlayDelayMs)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
