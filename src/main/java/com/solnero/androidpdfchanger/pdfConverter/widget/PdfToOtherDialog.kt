/*
 * Shows a dialog listing PDF-to-other conversion entries in a four-column grid, and hands the
 * tapped HomeMenu back through callback after closing. UIDataProvider.homeToolsPdf2Other() fills a
 * lazily built inner view model, which ImageConvertAdapter renders. A tap reaches the caller only
 * if callback is set before it.
 */
package com.solnero.androidpdfchanger.pdfConverter.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.databinding.ItemPdfToOtherBinding
import com.solnero.androidpdfchanger.databinding.PdfToOtherBinding
import com.solnero.androidpdfchanger.utils.onClick
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.pdfConverter.dialog.BaseBindingDialog
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter

class PdfToOtherDialog(context: Context, activity: AppCompatActivity) :
    BaseBindingDialog<PdfToOtherBinding>(context, LayoutInflater.from(context).inflate(R.layout.pdf_to_other, null),true) {
    var mActivity: AppCompatActivity = activity
    /**
     * First accessed when the adapter is created in init, so the menu list is loaded once per
     * dialog.
     */
    private val pdf2OtherVm: PdfToOtherVm by lazy {
        PdfToOtherVm().apply {
            setList(UIDataProvider.homeToolsPdf2Other())
        }
    }

    /**
     * Stays null unless the caller assigns it; with null, a tap only dismisses.
     */
    var callback: ((HomeMenu) -> Unit)? = null

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Inner, so each instance belongs to this dialog; every HomeMenu is bound to an
     * item_pdf_to_other row through setMenu.
     */
    inner class PdfToOtherVm : BaseViewModel2<HomeMenu, ItemPdfToOtherBinding>(R.layout.item_pdf_to_other) {
        override fun onBindData(dataBinding: ItemPdfToOtherBinding, data: HomeMenu, position: Int, layoutPosition: Int) {
            dataBinding.setMenu(data)
        }

        /**
         * Kept at 4 to match the GridLayoutManager column count set in init.
         */
        override fun getSpanCount(): Int {
            return 4
        }
    }

    init {

        mDataBinding.dialogRecycler.layoutManager = GridLayoutManager(mActivity, 4)
        val mAdapter = ImageConvertAdapter(pdf2OtherVm)
        mDataBinding.dialogRecycler.adapter = mAdapter
        mDataBinding.tvDialogCancel.onClick {
            dismiss()
        }
        mDataBinding.layoutPdfExampleTips.onClick {
            dismiss()
        }
        // Dismisses before invoking callback, so the receiver runs with the dialog already
        // closing; both position values are ignored.
        pdf2OtherVm.setOnModuleItemClickListener { t: HomeMenu, position: Int, layoutPosition: Int ->
            dismiss()
            callback?.invoke(t)
        }
    }
}
