// Stand-in for WenldBanner: BannerPageHolder, makes and fills the view of one banner page.
package com.wenld.wenldbanner.holder

import android.content.Context
import android.view.ViewGroup

interface BannerPageHolder<T> {
    fun createView(context: Context, parent: ViewGroup, position: Int, viewType: Int): BannerViewHolder

    fun UpdateUI(context: Context, holder: BannerViewHolder, position: Int, data: T)

    fun getViewType(position: Int): Int
}
