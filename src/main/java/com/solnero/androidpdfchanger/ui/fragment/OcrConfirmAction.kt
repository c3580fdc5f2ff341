package com.solnero.androidpdfchanger.ui.fragment

/**
 * OCR 确认操作
 */
internal class OcrConfirmAction(
    private val ocrList: List<String>,
    private val fragment: MultipleImageOcrFragment
) : () -> Unit {

    override fun invoke() {
        // When all items are checked, the existing results are shown without rerunning OCR;
        // otherwise OCR runs on ocrList.
        if (fragment.allCheckedState.value == true) {
            // Manage mode shows only the selected items.
            val result = if (fragment.manageMode.value == true && fragment.adapter.selectedList.size >= 0) {
                fragment.adapter.selectedList
            } else {
                fragment.adapter.list
            }
            fragment.navigateToOcrResult(result, fromConfirm = true)
        } else {
            fragment.viewModel.performOcr(ocrList, fragment.ocrRecord, fromConfirm = true)
        }
    }
}
