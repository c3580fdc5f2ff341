/*
 * Shows a four-column grid of apps. When one is tapped, it sends that item's content straight to
 * the tapped app through an ACTION_SEND intent shown in a chooser, then tells an optional
 * listener. The list comes in through newInstance or setList, not through the arguments bundle,
 * which newInstance leaves empty. initViewsAndEvents builds the adapter from whatever mList holds
 * at that moment, and any later setList call also pushes the new list into the adapter.
 */
package com.solnero.androidpdfchanger.ui.frag

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.frag.BaseHdFrag
import com.solnero.androidpdfchanger.databinding.FragDlgFileOperateBinding
import com.solnero.androidpdfchanger.model.localbean.AppInfo
import com.solnero.androidpdfchanger.ui.adapter.ShareAppAdapter
import com.solnero.framework.click.XClickUtil

class ShareDlgFrag : BaseHdFrag<FragDlgFileOperateBinding>(), OnItemClickListener {
    private var mAdapter: ShareAppAdapter? = null
    /**
     * Holds the list until initList creates the adapter from it; it starts empty, so a fragment
     * given no list shows an empty grid.
     */
    private var mList: ArrayList<AppInfo> = arrayListOf()
    private var mOnShareItemClickListener: OnShareItemClickListener? = null
    fun setOnShareItemClickListener(listener: OnShareItemClickListener?) {
        mOnShareItemClickListener = listener
    }

    interface OnShareItemClickListener {
        fun onShareItemClick(item: AppInfo)
    }

    companion object {
        fun newInstance(list: ArrayList<AppInfo>): ShareDlgFrag {
            val args = Bundle()
            val fragment = ShareDlgFrag()
            fragment.arguments = args
            fragment.setList(list)
            return fragment
        }
    }

    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragDlgFileOperateBinding {
        return FragDlgFileOperateBinding.inflate(inflater, viewGroup, false)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        initList()
    }

    /**
     * Before initList runs, mAdapter is still null, so only the field changes and initList picks
     * the list up later; after that, the adapter gets the new list too.
     */
    fun setList(list: ArrayList<AppInfo>) {
        mList = list
        mAdapter?.setNewInstance(list)
    }

    private fun initList() {
        val layoutManager = GridLayoutManager(activity, 4)
        viewBinding.recyclerView?.isNestedScrollingEnabled = false
        viewBinding.recyclerView?.layoutManager = layoutManager
        viewBinding.recyclerView?.itemAnimator = DefaultItemAnimator()
        mAdapter = ShareAppAdapter(mList)
        mAdapter?.setOnItemClickListener(this)
        viewBinding.recyclerView?.adapter = mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A quick second tap on the same item is dropped, so each tap opens at most one chooser.
        if (XClickUtil.isFastDoubleItemClick(view, position)) {
            return
        }
        val item = mAdapter!!.getItem(position)
        // The component names the tapped app's package and launcher class, and type and stream
        // come from the same item. The flags assignment replaces all earlier flags, so the URI
        // grant flags have to be added after it or they would be lost.
        val intent = Intent(Intent.ACTION_SEND).apply {
            component = ComponentName((adapter.getItem(position) as AppInfo).appPkgName, (adapter.getItem(position) as AppInfo).appLauncherClassName
            )
            type = item.mimeType
            putExtra(Intent.EXTRA_STREAM, item.uri)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
                        or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        startActivity(Intent.createChooser(intent, getString(R.string.string_share_to)))
        mOnShareItemClickListener?.onShareItemClick(item)
    }

    override fun onAttachToContext(context: Context) {

    }

}
