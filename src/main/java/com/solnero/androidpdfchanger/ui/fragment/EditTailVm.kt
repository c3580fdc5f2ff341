package com.solnero.androidpdfchanger.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obrodex.frame.base.BaseViewModel2
import com.solnero.androidpdfchanger.R

/** The blank row closing the edit list; in state 1 (a field is being typed in) it is tall enough to scroll the last rows above the keyboard. */
class EditTailVm : BaseViewModel2<Int, ViewBinding>(0) {

    fun setState(state: Int) = setData(state)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = View(parent.context)
        return ViewBinding { view }
    }

    override fun onBindData(dataBinding: ViewBinding, data: Int, position: Int, layoutPosition: Int) {
        val height = if (data == 1) dataBinding.root.resources.displayMetrics.heightPixels / 2 else 0
        dataBinding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }
}
