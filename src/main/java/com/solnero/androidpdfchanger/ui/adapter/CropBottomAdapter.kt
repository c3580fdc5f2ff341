package com.solnero.androidpdfchanger.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.model.bean.CropBottomType

/** The buttons of a crop screen's bottom bar: each one's icon above its name. */
class CropBottomAdapter : BaseViewModel2<CropBottomType, CropBottomAdapter.ItemBinding>(0) {

    class ItemBinding(val button: TextView) : ViewBinding {
        override fun getRoot(): View = button
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemBinding =
        ItemBinding(TextView(parent.context).apply { gravity = Gravity.CENTER })

    override fun onBindData(dataBinding: ItemBinding, data: CropBottomType, position: Int, layoutPosition: Int) {
        dataBinding.button.text = data.des
        // An icon the resources lack leaves the button with its name only.
        runCatching { dataBinding.button.setCompoundDrawablesWithIntrinsicBounds(0, data.icon, 0, 0) }
    }
}
