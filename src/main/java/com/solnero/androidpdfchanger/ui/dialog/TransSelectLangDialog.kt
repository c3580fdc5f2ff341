/*
 * Shows a dialog where the user picks a source language and a target translation language from two
 * lists, with only one list visible at a time. Each list's item click updates the shared
 * selectedLang or selectedTranLang and the matching header text. Those fields also decide which
 * row is highlighted when a list is built. Only the confirm button passes the pair to
 * selectCallback; cancel just dismisses it.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseBindingDialog
import com.solnero.androidpdfchanger.databinding.DialogTransSelectLangBinding
import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.solnero.androidpdfchanger.ui.adapter.TranLangAdapter
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper

/**
 * isEndLang picks the list shown first: true opens the target-language list, false opens the
 * source list.
 */
class TransSelectLangDialog(private val isEndLang: Boolean) :
    BaseBindingDialog<DialogTransSelectLangBinding>(R.layout.dialog_trans_select_lang),
    View.OnClickListener {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Invoked only from the confirm branch of onClick; when null, confirming just rebuilds the
     * source list and dismisses.
     */
    var selectCallback: ((startLang: RCLangType, endLang: RCTranLangType) -> Unit)? = null

    val mBeforeVM: SelectLangDialog.LangAdapter by lazy { SelectLangDialog.LangAdapter() }
    val mAfterVM: TranLangAdapter by lazy {
        TranLangAdapter()
    }

    /**
     * Rows are matched to these values by nameRes rather than by object identity, so an equal
     * resource id in the list counts as the current choice.
     */
    var selectedLang: RCLangType = UserManager.defaultLangType()
    var selectedTranLang: RCTranLangType = RCTranLangType.EN

    override fun initView() {

        dataBinding.apply {
            clickListener = this@TransSelectLangDialog
        }
        // Runs before the lists are filled, so the right list is visible as soon as the view is
        // set up.
        switchSide(isEndLang)

        initBeforeList()

        dataBinding.rvAfter.apply {
            layoutManager = LinearLayoutManager(this@TransSelectLangDialog.context)
            adapter = ImageConvertAdapter(mAfterVM)
        }
        val tranLangList = UIDataProvider.getTranLangTypeList(false)
        // the last entry matching the selected target language is used; defaults to the first
        var afterIndex = 0
        tranLangList.forEachIndexed { index, type ->
            if (type.nameRes == this.selectedTranLang.nameRes) {
                afterIndex = index
            }
        }
        // The highlight index is stored before setList supplies the rows, so the adapter must read
        // selectedPosition when it binds rows.
        mAfterVM.selectedPosition = afterIndex
        mAfterVM.notifyDataSetChanged()
        mAfterVM.setList(tranLangList)


        dataBinding.txtStartTran.text = context?.getString(this.selectedLang.nameRes)
        dataBinding.txtEndTran.text = context?.getString(this.selectedTranLang.nameRes)


        // Tapping a row only updates the local choice and header. Nothing reaches the caller until
        // confirm.
        mBeforeVM.setOnModuleItemClickListener { data, pos, viewId ->
            mBeforeVM.selectedPosition = pos
            mBeforeVM.notifyDataSetChanged()
            dataBinding.txtStartTran.text = context?.getString(data.nameRes)
            selectedLang = data

        }
        mAfterVM.setOnModuleItemClickListener { data, pos, viewId ->
            mAfterVM.selectedPosition = pos
            mAfterVM.notifyDataSetChanged()
            dataBinding.txtEndTran.text = context?.getString(data.nameRes)
            selectedTranLang = data

        }

    }

    override fun onClick(v: View?) {
        when (v) {
            dataBinding.btnConfirm -> {
                selectCallback?.also {
                    it.invoke(selectedLang, selectedTranLang)
                }
                // Called after the callback, so the new source adapter highlights the language
                // just confirmed.
                initBeforeList()
                dismissDialog()
            }
            dataBinding.txtStartTran -> {
                switchSide(false)
            }
            dataBinding.txtEndTran -> {
                switchSide(true)
            }
            dataBinding.btnCancel -> {
                dismissDialog()
            }
        }
    }

    /**
     * b true shows the target list and marks the end header selected, while false does the
     * reverse. Exactly one list and one header are active.
     */
    fun switchSide(b: Boolean) {
        AppHelper.setVisible(dataBinding.rvBefore, !b)
        AppHelper.setVisible(dataBinding.rvAfter, b)
        dataBinding.txtEndTran.isSelected = b
        dataBinding.txtStartTran.isSelected = !b
    }

    /**
     * Installs a fresh adapter wrapper on each call and re-finds the row for selectedLang. For
     * example, if the match is at index 3, that row is highlighted.
     */
    fun initBeforeList() {
        dataBinding.rvBefore.apply {
            layoutManager = LinearLayoutManager(this@TransSelectLangDialog.context)
            adapter = ImageConvertAdapter(mBeforeVM)
        }
        val langList = UIDataProvider.getLangTypeList()
        // the last entry matching the selected source language is used; defaults to the first
        var beforeIndex = 0
        langList.forEachIndexed { index, type ->
            if (type.nameRes == this.selectedLang.nameRes) {
                beforeIndex = index
            }
        }
        mBeforeVM.selectedPosition = beforeIndex
        mBeforeVM.notifyDataSetChanged()
        mBeforeVM.setList(langList)
    }


    override fun shouldShowTitle(): Boolean {
        return false
    }

}
