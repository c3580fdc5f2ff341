/*
 * Shows a dialog listing the languages from UIDataProvider, with the row for UserManager's current
 * language marked by a check icon and selected text. Tapping a row moves the mark, applies that
 * language through UserManager, passes it to onLangSelectedListener and closes the dialog. The
 * cancel button just closes it. LangAdapter keeps the marked index in selectedPosition, which
 * initView sets before the list is loaded.
 */
package com.solnero.androidpdfchanger.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.base.BaseBindingDialog
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.databinding.DialogSelectLangBinding
import com.solnero.androidpdfchanger.databinding.ItemLangBinding
import com.solnero.androidpdfchanger.utils.setClick2
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.manager.UserManager

class SelectLangDialog : BaseBindingDialog<DialogSelectLangBinding>(R.layout.dialog_select_lang) {

    /**
     * Invoked with the tapped language after UserManager.applyLangType and before the dialog is
     * dismissed. When it is null, nothing is called.
     */
    var onLangSelectedListener: ((RCLangType) -> Unit)? = null

    class LangAdapter : BaseViewModel2<RCLangType, ItemLangBinding>(R.layout.item_lang) {

        /**
         * Index of the marked row, compared with itemIndex on every bind, so a change shows only
         * after the rows are rebound, as notifyDataSetChanged does.
         */
        var selectedPosition = 0

        override fun onBindData(
            dataBinding: ItemLangBinding,
            data: RCLangType,
            itemIndex: Int,
            layoutPosition: Int
        ) {
            dataBinding.txtNameLang.setText(data.nameRes)
            dataBinding.imgCheckLang.run {
                setVisible(itemIndex == selectedPosition)
            }
            dataBinding.txtNameLang.run {
                isSelected = itemIndex == selectedPosition
            }
        }
    }

    val langAdapter = LangAdapter()

    override fun initView() {
        binding.rcySelectLang.run {
            layoutManager = LinearLayoutManager(this@SelectLangDialog.context)
            adapter = ImageConvertAdapter(langAdapter)
        }
        val list = UIDataProvider.getLangTypeList()
        val current = UserManager.defaultLangType()
        // Preselect the row of the language currently in use; falls back to the first row
        var selectedIndex = 0
        list.forEachIndexed { index, rcLangType ->
            if (rcLangType.nameRes == current.nameRes) {
                selectedIndex = index
            }
        }
        langAdapter.selectedPosition = selectedIndex
        langAdapter.notifyDataSetChanged()

        langAdapter.setList(list)
        langAdapter.setOnModuleItemClickListener { itemModel, itemIndex, modelPosition ->
            langAdapter.selectedPosition = itemIndex
            langAdapter.notifyDataSetChanged()

            UserManager.applyLangType(itemModel)
            onLangSelectedListener?.invoke(itemModel)
            dismissDialog()
        }


        binding.cancelDialog.setClick2 {
            dismissDialog()
        }
    }

    /**
     * Returning false keeps outside touches from closing the dialog, leaving a row tap or the
     * cancel button to close it.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false

    }
}
