package com.solnero.androidpdfchanger.ui.adapter

import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemLangBinding
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.utils.setVisible

/** The target languages of the translation language dialog, one row each; [selectedPosition] is checked. */
class TranLangAdapter : BaseViewModel2<RCTranLangType, ItemLangBinding>(R.layout.item_lang) {
    var selectedPosition = 0

    override fun onBindData(dataBinding: ItemLangBinding, data: RCTranLangType, position: Int, layoutPosition: Int) {
        dataBinding.txtNameLang.setText(data.nameRes)
        dataBinding.imgCheckLang.setVisible(position == selectedPosition)
        dataBinding.txtNameLang.isSelected = position == selectedPosition
    }
}
