package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.model.bean.Menu

/**
 * The row of type choices under a camera mask (ID photo kinds, counting models): the menus come in
 * "paramOne", the chosen one in "paramTwo"; a tap selects a menu and reports it to [onItemSelected].
 */
class MenuFragment : Fragment() {
    var selectedPosition = 0
    var onItemSelected: ((Menu, Int) -> Unit)? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val menus = arguments?.getSerializable("paramOne") as? List<Menu> ?: emptyList()
        selectedPosition = arguments?.getInt("paramTwo", 0) ?: 0
        val adapter = MenuAdapter(menus)
        adapter.selectedPosition = selectedPosition
        adapter.onItemClick = MenuFragmentItemClick(adapter, this)
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
    }
}

/** The menus of a MenuFragment; [selectedPosition] is the position shown as chosen. */
class MenuAdapter(private val menus: List<Menu>) : RecyclerView.Adapter<MenuViewHolder>() {
    var selectedPosition = 0
    var onItemClick: ((Menu, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MenuViewHolder(TextView(parent.context).apply {
        gravity = Gravity.CENTER
    })

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) = holder.bind(this, menus[position], position)

    override fun getItemCount() = menus.size
}

class MenuViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
    fun bind(adapter: MenuAdapter, data: Menu, position: Int) {
        textView.setText(data.nameRes)
        textView.setCompoundDrawablesWithIntrinsicBounds(0, data.icon, 0, 0)
        textView.isSelected = adapter.selectedPosition == position
        val click = MenuViewHolderClick(adapter, data, position)
        textView.setOnClickListener { click() }
    }
}
