package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrType

/**
 * Forwards the export progress to the popup that fits the OCR type.
 */
class CropMoreFragmentExportProgress (val fragment: CropMoreFragment) : (Any?) -> Unit {
     override fun invoke(progress: Any?) {
         val progress = (progress as Number).toInt()
         // PicToPDF reports to its own popup; every other OCR type shares mExportProgressPop.
         if (fragment.ocrType == RCOcrType.PicToPDF) {
             fragment.mImageToPdfExportProgressPop.setProgress(progress)
         } else {
             fragment.mExportProgressPop.setProgress(progress)
         }
    }


}
