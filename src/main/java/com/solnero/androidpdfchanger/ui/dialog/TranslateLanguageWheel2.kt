/*
 * Same picker flow as the translation language wheel, but filled from the video-to-text language
 * list, with containsAuto defaulting to false. The wheel starts on selectedType, or the first
 * entry if it is absent. Confirm calls block only if the wheel position moved off the starting
 * index.
 */
package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.databinding.DialogTranslateLanguageWheelBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.base.BaseBindingDialog
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider

class TranslateLanguageWheel2(
    private val selectedType: RCTranLangType,
    private val containsAuto: Boolean = false,
    private val block: (RCTranLangType) -> Unit
) : BaseBindingDialog<DialogTranslateLanguageWheelBinding>(R.layout.dialog_translate_language_wheel) {

    private var selectedIndex: Int = 0

    override fun initView() {
        with(binding) {
            val dataList = UIDataProvider.getVideoToTextTranLangTypeList(containsAuto)
            selectedIndex = dataList.indexOf(selectedType)
            if (selectedIndex == -1) {
                selectedIndex = 0
            }
            wheel.setData(dataList)
            wheel.selectedItemPosition = selectedIndex

            AppHelper.setClickListener(tvCancel) {
                dismiss()
            }
            AppHelper.setClickListener(tvConfirm) {
                val index = wheel.selectedItemPosition
                // Compares positions, not values: if selectedType was absent and the wheel stays
                // at index 0, confirming skips block. The cast relies on the wheel holding only
                // items from dataList.
                if (index != selectedIndex) {
                    block(wheel.selectedItemData as RCTranLangType)
                }
                dismiss()
            }
        }
    }
}
