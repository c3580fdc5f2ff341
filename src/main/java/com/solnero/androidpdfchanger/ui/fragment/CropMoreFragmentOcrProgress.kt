/*
 * Shows each received progress value on the fragment's OCR progress popup.
 */
package com.solnero.androidpdfchanger.ui.fragment

class CropMoreFragmentOcrProgress (val fragment: CropMoreFragment) : (Any?) -> Unit {
     override fun invoke(progress: Any?) {
        // Any Number type is accepted, and toInt truncates, so 42.9 becomes 42.
        val progress = (progress as Number).toInt()
        fragment.mOcrProgressPop.setProgress(progress)
    }
}
