/*
 * Binds each VipPrerogative to one item_prerogative_module row by putting its name in tv_name and
 * its drawable resource in the icon view.
 */
package com.solnero.androidpdfchanger.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.localbean.VipPrerogative

class VipPrerogativeV2Adapter(data:ArrayList<VipPrerogative>) : BaseQuickAdapter<VipPrerogative, BaseViewHolder>(R.layout.item_prerogative_module,data) {
    override fun convert(holder: BaseViewHolder, item: VipPrerogative) {
        holder.setText(R.id.tv_name,item.name)
        holder.setImageResource(R.id.icon,item.resId)
    }
}
