/*
 * When all items are checked, opens the OCR result for images already in hand; otherwise starts
 * OCR on the fragment's record with the supplied list.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/**
 * OCR 确认操作
 */
internal class OcrConfirmAction(
    private val ocrList: List<RCOcrResultBean>,
    private val fragment: MultipleImageOcrFragment
) : () -> Unit {

    override fun invoke() {
        if (fragment.allCheckedState.value == true) {
            // In manage mode only the checked images are passed on; otherwise the whole image list
            // is.
            val result = if (fragment.manageMode.value == true && fragment.imageVm.checkedList.size >= 0) {
                fragment.imageVm.checkedList
            } else {
                fragment.imageVm.getList()
            }
            fragment.toOcrResult(result)
        } else {
            fragment.viewModel.ocr(fragment.mActivity, fragment.record!!, ocrList)
        }
    }
}
