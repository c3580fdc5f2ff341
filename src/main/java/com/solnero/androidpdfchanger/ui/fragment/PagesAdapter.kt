package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.model.bean.RCFuncBean

/** The camera page's function pager: one page per [RCFuncBean], showing its name. */
class PagesAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<RCFuncBean> = RCFuncBean.values().toList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(items[position].funcName)
    }
}
