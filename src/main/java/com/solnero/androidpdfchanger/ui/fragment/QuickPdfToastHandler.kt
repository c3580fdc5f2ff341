/*
 * Shows a non-empty message as a toast, then closes the activity 800 ms later.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuickPdfToastHandler(
    private val fragment: QuickPdfTransformFragment,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (!TextUtils.isEmpty(p1)) {
            fragment.quickToast.showText(p1)
        }
        // Runs even for an empty message. It is cancelled if the fragment's lifecycle scope ends
        // before the delay finishes.
        fragment.lifecycleScope.launch {
            delay(800)
            fragment.mActivity.finish()
        }
    }
}
