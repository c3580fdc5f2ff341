/*
 * String callback that shows an optional toast and then finishes the fragment's activity after an
 * 800 ms delay.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.solnero.androidpdfchanger.utils.QuickToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowMessageHandler(private val fragment: QuickTransformFragment) : Function1<String, Unit> {

    override fun invoke(msg: String) {
        // An empty message skips the toast, but the activity still finishes.
        if (!TextUtils.isEmpty(msg)) fragment.quickToast.showText(msg)
        // Tied to the fragment's lifecycle, so the finish is cancelled if the fragment is
        // destroyed first.
        fragment.lifecycleScope.launch {
            delay(800)
            fragment.mActivity.finish()
        }
    }
}
