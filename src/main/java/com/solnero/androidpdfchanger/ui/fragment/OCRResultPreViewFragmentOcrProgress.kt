/*
 * Callback that passes each OCR progress value unchanged to the fragment's progress popup.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.view.OcrProgressPop

class OCRResultPreViewFragmentOcrProgress(val fragment: OCRResultPreViewFragment) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        fragment.mOcrProgressPop.setProgress(progress)
    }

}
