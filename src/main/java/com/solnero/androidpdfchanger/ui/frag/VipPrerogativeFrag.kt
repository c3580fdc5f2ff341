/*
 * Shows a two-column grid of privilege entries. newInstance stores the list in the arguments
 * bundle, initViewsAndEvents reads it back into mList, and only then does initList build the
 * adapter from it, so the grid stays empty if no arguments were set.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.databinding.FragDlgPrerogativeBinding
import com.solnero.androidpdfchanger.model.localbean.VipPrerogative
import com.solnero.androidpdfchanger.ui.adapter.VipPrerogativeV2Adapter

class VipPrerogativeFrag : BaseHdFrag<FragDlgPrerogativeBinding>() {
    private var mAdapter: VipPrerogativeV2Adapter? = null
    private var mList: ArrayList<VipPrerogative> = arrayListOf()

    companion object {
        // Bundle key shared by newInstance when writing the list and initViewsAndEvents when
        // reading it.
        private const val argData = "arg_data"
        fun newInstance(list: ArrayList<VipPrerogative>): VipPrerogativeFrag {
            val args = Bundle().apply {
                putParcelableArrayList(argData, list)
            }
            val fragment = VipPrerogativeFrag()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragDlgPrerogativeBinding {
        return FragDlgPrerogativeBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        // Must run before initList, because the adapter is created with whatever mList holds; with
        // no arguments, mList keeps its empty default.
        arguments?.also {
            mList = it.getParcelableArrayList(argData)
        }
        initList()
    }

    private fun initList() {
        val layoutManager = GridLayoutManager(activity, 2)
        viewBinding.recyclerView?.isNestedScrollingEnabled = false
        viewBinding.recyclerView?.layoutManager = layoutManager
        viewBinding.recyclerView?.itemAnimator = DefaultItemAnimator()
        mAdapter = VipPrerogativeV2Adapter(mList)
        viewBinding.recyclerView?.adapter = mAdapter
    }

    override fun onAttachToContext(context: Context) {

    }

}
