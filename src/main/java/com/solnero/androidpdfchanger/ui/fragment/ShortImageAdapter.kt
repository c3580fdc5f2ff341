package com.solnero.androidpdfchanger.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemShortImageBinding

/** The images a result page previews, one after another (paths of image files). */
class ShortImageAdapter : BaseViewModel2<String, ItemShortImageBinding>(R.layout.item_short_image) {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemShortImageBinding =
        ItemShortImageBinding.inflate(inflater, parent, false)

    override fun onBindData(dataBinding: ItemShortImageBinding, data: String, position: Int, layoutPosition: Int) {
        Glide.with(dataBinding.ivImage).load(data).into(dataBinding.ivImage)
    }
}
