/*
 * Suspends for 100 ms, then registers the fragment's mGlobalLayoutListener with the host
 * activity's decor view tree observer.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.TranslationResultBinding
import kotlinx.coroutines.delay

suspend fun RCTranslationResultFragment.attachGlobalLayoutListener(
    dataBinding: TranslationResultBinding
) {
    delay(100)
    mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
}
