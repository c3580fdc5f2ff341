package com.solnero.androidpdfchanger.ui.fragment.scancount

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemModelBinding
import com.solnero.androidpdfchanger.imagecount.ModelManager

/** The rows of the counting models: each model's name and whether it still has to be downloaded. */
class ModelAdapter : BaseViewModel2<ModelManager.ModelBean, ItemModelBinding>(R.layout.item_model) {

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemModelBinding =
        ItemModelBinding.inflate(inflater, parent, false)

    override fun onBindData(dataBinding: ItemModelBinding, data: ModelManager.ModelBean, position: Int, layoutPosition: Int) {
        dataBinding.tvName.text = data.name
        dataBinding.tvState.setText(if (data.needDownload()) R.string.download_model else R.string.data_model_list)
    }
}
