package com.solnero.androidpdfchanger.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemPdfBottomTagBinding
import com.solnero.androidpdfchanger.model.bean.RcPreviewBottomBean

/** The tools under a PDF's preview (encrypt, watermark, sign, compress ...): icon and name of each. */
class PdfBottomTagVm(list: List<RcPreviewBottomBean>) :
    BaseViewModel2<RcPreviewBottomBean, ItemPdfBottomTagBinding>(R.layout.item_pdf_bottom_tag) {

    init {
        data.addAll(list)
    }

    /** [listener] gets the position of the tool tapped. */
    fun setOnModuleItemClickListener(listener: (Int) -> Unit) {
        setOnModuleItemClickListener { _: RcPreviewBottomBean, position: Int, _: Int -> listener(position) }
    }

    /** Shows [item] in place of the tool at [index]. */
    fun set(index: Int, item: RcPreviewBottomBean) {
        data[index] = item
        notifyItemChanged(index)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemPdfBottomTagBinding =
        ItemPdfBottomTagBinding.inflate(inflater, parent, false)

    override fun onBindData(dataBinding: ItemPdfBottomTagBinding, data: RcPreviewBottomBean, position: Int, layoutPosition: Int) {
        dataBinding.ivIcon.setImageResource(data.iconId)
        dataBinding.tvName.text = data.textName
    }
}
