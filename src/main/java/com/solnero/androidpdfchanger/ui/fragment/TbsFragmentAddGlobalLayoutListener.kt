package com.solnero.androidpdfchanger.ui.fragment

import kotlinx.coroutines.delay

/**
 * 延迟 100ms 后，在 Activity 的 decorView 上注册全局布局监听
 */
suspend fun TbsFragment.addGlobalLayoutListenerAfterDelay() {
    // Cancelling the coroutine during this delay skips the listener registration.
    delay(100)
    mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
}
