package com.solnero.androidpdfchanger.ui.fragment.home

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The title row of a section of the tools list (one full-width row with the section name). */
class ToolSectionVm(private val titleRes: Int) : RecyclerView.Adapter<ToolSectionVm.Holder>() {
    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    /** Items per row: the title takes a whole row. */
    fun getSpanCount(): Int = 1

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val title = TextView(parent.context)
        title.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
        title.setPadding(padding, padding, padding, padding / 2)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return Holder(title)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.title.setText(titleRes)
    }
}
