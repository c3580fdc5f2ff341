/*
 * Reloads the record through the view model when a correction response arrives, launched in the
 * fragment's lifecycle scope.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.solnero.androidpdfchanger.model.bean.RCCorrectionResponse
import kotlinx.coroutines.launch

class OCRResultPreViewFragmentCorrectionDone (private val fragment: OCRResultPreViewFragment):
    Function1<RCCorrectionResponse, Unit> {
    override fun invoke(p1: RCCorrectionResponse) {
        fragment.lifecycleScope.launch {
            fragment.apply {
                // Passes false, whereas the other reload handlers leave this argument at its
                // default.
                viewModel.getRecordById(bean.id, false, listIds)
            }
        }
    }
}
