package com.solnero.androidpdfchanger.ui.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemHomeModuleBinding
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.router.HomeMenuAction

/**
 * A grid of home tiles (four to a row) of the page [pageName]: icon, name and tag. Each tile carries
 * its menu's view id; a tap goes to HomeMenuAction, which routes by the function type or, without
 * one, by that id.
 */
class HomeMenuVm(private val activity: AppCompatActivity, private val pageName: String) :
    BaseViewModel2<HomeMenu, ItemHomeModuleBinding>(R.layout.item_home_module) {

    init {
        setOnModuleItemClickListener { menu, _, _ -> HomeMenuAction(menu, activity).invoke() }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemHomeModuleBinding =
        ItemHomeModuleBinding.inflate(inflater, parent, false)

    override fun getSpanCount(): Int = 4

    override fun onBindData(dataBinding: ItemHomeModuleBinding, data: HomeMenu, position: Int, layoutPosition: Int) {
        dataBinding.lyItem.id = data.id
        dataBinding.icon.setImageResource(data.icon)
        dataBinding.tvName.setText(data.nameRes)
        dataBinding.ivTipsVip.visibility = if (data.tagIcon == R.drawable.icon_function_vip) View.VISIBLE else View.GONE
        dataBinding.ivTipsNew.visibility = if (data.tagIcon == R.drawable.icon_function_new) View.VISIBLE else View.GONE
        val otherTag = data.tagIcon != 0 && data.tagIcon != R.drawable.icon_function_vip && data.tagIcon != R.drawable.icon_function_new
        if (otherTag) dataBinding.ivTipsFree.setImageResource(data.tagIcon)
        dataBinding.ivTipsFree.visibility = if (otherTag) View.VISIBLE else View.GONE
    }
}
