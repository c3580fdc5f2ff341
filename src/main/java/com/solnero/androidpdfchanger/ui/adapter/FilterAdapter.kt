package com.solnero.androidpdfchanger.ui.adapter

import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.model.bean.RCFilter

/** One filter of the filter dialog with its preview of the page. */
class FilterItem(val filter: RCFilter, val bitmap: Bitmap)

/** The filters of the filter dialog (FilterDialog): each preview with its name, the one at [selectedIndex] marked. */
class FilterAdapter : BaseViewModel2<FilterItem, FilterAdapter.ItemBinding>(0) {

    /** The checked filter's position (-1: none). */
    var selectedIndex = -1

    /** A filter's view: its preview above its name. */
    class ItemBinding(private val root: LinearLayout, val image: ImageView, val name: TextView) : ViewBinding {
        override fun getRoot(): View = root
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemBinding {
        val context = parent.context
        val image = ImageView(context)
        val name = TextView(context).apply { gravity = Gravity.CENTER }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(image)
            addView(name)
        }
        return ItemBinding(root, image, name)
    }

    override fun onBindData(dataBinding: ItemBinding, data: FilterItem, position: Int, layoutPosition: Int) {
        dataBinding.image.setImageBitmap(data.bitmap)
        dataBinding.name.setText(data.filter.filterName)
        dataBinding.root.isSelected = position == selectedIndex
        dataBinding.name.isSelected = position == selectedIndex
    }
}
