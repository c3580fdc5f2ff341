// Stand-in for WenldBanner: the view holder of one banner page (its view and a cache of looked-up child views).
package com.wenld.wenldbanner.holder

import android.content.Context
import android.util.SparseArray
import android.view.View

class BannerViewHolder(val context: Context, val itemView: View) {
    val views = SparseArray<View>()
}
