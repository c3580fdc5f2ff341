package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.frag.OnModuleItemLongClickListener

/** A long press on a grid item hides the screen's long-press tip and starts dragging the item. */
class PageLongClickListener<T>(
    private val binding: ViewDataBinding,
    private val helper: ItemTouchHelper
) : OnModuleItemLongClickListener<T> {
    override fun onModuleItemLongClick(data: T, dataPosition: Int, adapterPosition: Int): Boolean {
        binding.root.findViewById<View>(R.id.rl_long_press_tip)?.visibility = View.GONE
        val list = binding.root.findViewById<RecyclerView>(R.id.recyclerView) ?: return false
        val holder = list.findViewHolderForLayoutPosition(adapterPosition) ?: return false
        helper.startDrag(holder)
        return true
    }
}
