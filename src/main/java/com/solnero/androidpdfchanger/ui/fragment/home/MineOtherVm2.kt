/*
 * Binds one function bean to its list row: sets the icon and text, then shows or hides a separator
 * view depending on the text shown.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCHomeFuncBean
import com.solnero.androidpdfchanger.databinding.ItemMineOtherBinding
import com.obrodex.frame.base.BaseViewModel2

class MineOtherVm2 : BaseViewModel2<RCHomeFuncBean, ItemMineOtherBinding>(R.layout.item_mine_other) {
    override fun onBindData(
        dataBinding: ItemMineOtherBinding,
        data: RCHomeFuncBean,
        dataPosition: Int,
        layoutPosition: Int
    ) {
        dataBinding.icon.setImageResource(data.icon)
        dataBinding.tv.setText(data.text)
        // The check uses the resolved display text, so only a row whose text is exactly this
        // literal hides the separator.
        if (dataBinding.tv.text == "设置"){
            dataBinding.view.visibility = View.GONE
        } else {
            dataBinding.view.visibility = View.VISIBLE
        }
    }
}
