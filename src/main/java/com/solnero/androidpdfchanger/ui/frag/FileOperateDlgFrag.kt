/*
 * Shows FileOperate entries in a four-column grid and forwards a tapped entry to the host
 * activity's FileOperateCallback. newInstance stores the list in the fragment arguments.
 * initViewsAndEvents reads it back and builds the adapter over it. onItemClick filters fast
 * repeated taps before passing the item on.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.databinding.FragDlgFileOperateBinding
import com.solnero.androidpdfchanger.filemanager.interf.FileOperateCallback
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.ui.adapter.FileOperateDlgAdapter
import com.solnero.framework.click.XClickUtil

class FileOperateDlgFrag : BaseHdFrag<FragDlgFileOperateBinding>(), OnItemClickListener {
    private var mAdapter: FileOperateDlgAdapter? = null
    /**
     * Replaced by the arguments list in initViewsAndEvents; it becomes null if the arguments lack
     * the key.
     */
    private var mList: ArrayList<FileOperate>? = ArrayList()
    private lateinit var mFileOperateCallback: FileOperateCallback

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragDlgFileOperateBinding = FragDlgFileOperateBinding.inflate(inflater, container, false)

    /**
     * Attaching to a host that does not implement FileOperateCallback throws, so
     * mFileOperateCallback is set before any click can arrive.
     */
    override fun onAttachToContext(context: Context) {
        if (context !is FileOperateCallback) {
            throw RuntimeException("$context must implement FileOperateCallback ")
        }
        mFileOperateCallback = context
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        if (arguments != null) {
            mList = requireArguments().getParcelableArrayList(argData)
        }
        initList()
    }

    private fun initList() {
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 4)
        // Nested scrolling is turned off so the grid does not scroll on its own inside its parent
        // layout.
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter receives mList as read from the arguments, which may be null.
        mAdapter = FileOperateDlgAdapter(mList)
        mAdapter?.setOnItemClickListener(this)
        viewBinding.recyclerView.adapter = mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (XClickUtil.isFastDoubleItemClick(view, position)) {
            return
        }
        // Repeated taps on the same cell are dropped above, so the callback gets one call per tap.
        mFileOperateCallback.onItemClick(mAdapter!!.getItem(position))
    }

    companion object {
        private const val argData = "arg_data"
        /**
         * The list travels through the arguments Bundle as parcelables and is read back when the
         * views are set up.
         */
        fun newInstance(list: ArrayList<FileOperate>): FileOperateDlgFrag {
            val args = Bundle()
            args.putParcelableArrayList(argData, list)
            val fragment = FileOperateDlgFrag()
            fragment.arguments = args
            return fragment
        }
    }
}
