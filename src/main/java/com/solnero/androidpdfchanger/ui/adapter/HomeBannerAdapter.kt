package com.solnero.androidpdfchanger.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.databinding.ItemHomeBannerBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * The older home page's banners (the general one and, with [vip], the member one): one page per entry;
 * a tap goes to the page's listener with the entry. The picture of each entry is named nowhere in the tree.
 */
class HomeBannerAdapter(datas: List<String>, val vip: Boolean = false) :
    BannerAdapter<String, HomeBannerAdapter.Holder>(datas) {

    class Holder(val binding: ItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(holder: Holder, data: String, position: Int, size: Int) {
    }
}
