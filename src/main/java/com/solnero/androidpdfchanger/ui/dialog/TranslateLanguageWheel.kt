/*
 * Lets the user pick a translation language type from a wheel and reports a changed pick through
 * block. initView loads the list, preselects selectedType and stores its position in
 * selectedIndex. Confirm compares the wheel's position with that index, so block only runs when
 * the wheel was moved, and both buttons dismiss.
 */
package com.solnero.androidpdfchanger.ui.dialog

import com.solnero.androidpdfchanger.databinding.DialogTranslateLanguageWheelBinding
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.base.BaseBindingDialog
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider

class TranslateLanguageWheel(
    private val selectedType: RCTranLangType,
    private val containsAuto: Boolean,
    private val block: (RCTranLangType) -> Unit
) : BaseBindingDialog<DialogTranslateLanguageWheelBinding>(R.layout.dialog_translate_language_wheel) {

    private var selectedIndex: Int = 0

    override fun initView() {
        with(binding) {
            val dataList = UIDataProvider.getTranLangTypeList(containsAuto)
            selectedIndex = dataList.indexOf(selectedType)
            // If selectedType is not in the list, the wheel starts at the first entry, and
            // confirming there without scrolling calls no block.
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
                if (index != selectedIndex) {
                    block(wheel.selectedItemData as RCTranLangType)
                }
                dismiss()
            }
        }
    }
}
