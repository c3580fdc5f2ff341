package com.solnero.androidpdfchanger.ui.fragment.identification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemSpecBinding
import com.solnero.androidpdfchanger.model.bean.SpecInfo

/** The rows of a spec list: each spec's name and its print size. */
class SpecAdapter : BaseViewModel2<SpecInfo, ItemSpecBinding>(R.layout.item_spec) {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemSpecBinding =
        ItemSpecBinding.inflate(inflater, parent, false)

    override fun onBindData(dataBinding: ItemSpecBinding, data: SpecInfo, position: Int, layoutPosition: Int) {
        dataBinding.tvName.text = data.name
        dataBinding.tvSize.text = dataBinding.tvSize.context.getString(R.string.print_size, data.width_mm, data.height_mm)
    }
}
