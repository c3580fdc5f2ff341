/*
 * Stores a saved OCR record on the fragment and then navigates onward with it.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class CropMoreFragmentRecordSaved (val fragment: CropMoreFragment)  : (Any?) -> Unit {
     override fun invoke(recordBean: Any?) {
         val recordBean = recordBean as RCOcrRecordBean
         // The record is stored on the fragment before navigation starts.
         fragment.ocrRecordBean = recordBean
         // checkAddImage is called twice, so its result is read separately for the message and for
         // isFromEdit.
         if (!fragment.checkAddImage()) {
             DialogHelper.showMessage("核心功能使用完成次数")
         }
         // the first and the last parameter keep their default values
         fragment.navigateAfterOcr(isFromEdit = fragment.checkAddImage(), record = recordBean)
    }
}
