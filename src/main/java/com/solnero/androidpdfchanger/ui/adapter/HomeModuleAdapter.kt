package com.solnero.androidpdfchanger.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.localbean.HomeModuleBean

/**
 * A function grid of the older home page: each tile shows its function's name (no icon per function is
 * named anywhere). A grid told the member state marks its tiles VIP for a non-member.
 */
class HomeModuleAdapter(data: MutableList<HomeModuleBean>?) :
    BaseQuickAdapter<HomeModuleBean, BaseViewHolder>(R.layout.item_home_module, data) {

    private var vip: Boolean? = null

    fun setVip(vip: Boolean) {
        this.vip = vip
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HomeModuleBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setGone(R.id.iv_tips_vip, vip != false)
    }
}
