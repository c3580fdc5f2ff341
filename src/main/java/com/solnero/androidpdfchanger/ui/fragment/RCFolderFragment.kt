/*
 * Shows the child records of one folder record, which arrives in the "record" argument, in a list
 * backed by the activity-scoped RecordViewModel. initView links the list to localRecordList and
 * listens for refresh events. It also sends item clicks to login, a permission request or opening
 * the file. Each resume and each refresh event sets the shared CURRENT_PARENT_ID to this folder's
 * id and queries its children again, and onDestroy clears that id. The header shows a formatted
 * count for id folders, or a fixed label plus the folder name for other types.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCRecordConstant
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.databinding.FragmentRcFolderBinding
import com.solnero.androidpdfchanger.ui.vm.RecordVm
import com.solnero.androidpdfchanger.ui.vm.HandlerType
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter

/**
 * @Package：com.solnero.androidpdfchanger.ui.fragment
 * @ClassName: RCFolderFragment
 */
@Route(path = "/app/idPage")
class RCFolderFragment : BaseBindingFragment<ViewDataBinding>() {
    val recordViewModel by activityViewModels<RecordViewModel>()
    private val loadingLive by lazy {
        // Without a "record" argument this falls back to an empty bean, so record is never null.
        // Because it is lazy, the argument is read only once.
        arguments?.getParcelable<RCOcrRecordBean>("record") ?: RCOcrRecordBean()
    }

    val adapter by lazy {
        // RecordVm reports an Int through this callback, and updateTitle uses it to redraw the
        // header.
        RecordVm(mActivity, recordViewModel, HandlerType.SHOW_MORE) {
            updateTitle(it)
        }
    }


    val record: RCOcrRecordBean
        get() = loadingLive

    override fun getLayoutId(): Int {
        return R.layout.fragment_rc_folder
    }

    override fun initView(dataBinding: ViewDataBinding) {
        // The cast holds only because getLayoutId inflates fragment_rc_folder. Any other layout
        // would throw a ClassCastException here.
        dataBinding as FragmentRcFolderBinding
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        dataBinding.recyclerView.adapter = ImageConvertAdapter(adapter)
        dataBinding.setClickListener(this)
        // The first title uses the childSize stored on the bean, before any query has returned.
        updateTitle(record.childSize)
        observe(recordViewModel)
        // Each emission replaces the whole list in RecordVm.
        observe(recordViewModel.localRecordList) { list ->
            (adapter as RecordVm).setList(list)
        }

        LiveEventBus.get("KEY_RECORD_REFRESH", RCEvent.RecordFresh::class.java)
            .observeEvent(this) {
                // The shared parent id is set again before the query, so it points to this folder
                // while the refresh runs.
                RCRecordConstant.CURRENT_PARENT_ID = record.id
                recordViewModel.queryRecord(record.id)
            }
        adapter.setOnModuleItemClickListener { bean, position, _ ->
            mActivity.let {
                // a virtual account has to be bound before records can be opened
                if (UserManager.user.needBindVirtual()) {
                    ARouter
                        .getInstance()
                        .build("/app/login")
                        .navigation(it)
                } else {
                    // The record opens only inside the permission callback. Records whose type is
                    // not FILE do nothing on click.
                    PermissionHelper.requestPermission(it, {

                        if (bean.recordType == RCRecordType.FILE) {
                            RouterUtils.openRecord(mActivity, bean)
                            //更新为已读状态
                            if (!bean.isRead) {
                                // Only unread records are marked, and only the clicked row is
                                // redrawn once the update completes.
                                recordViewModel.updateRecordRead(bean) {
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onResume sets this id again, so it stays cleared only after the fragment is gone.
        RCRecordConstant.CURRENT_PARENT_ID = ""
    }


    override fun onResume() {
        super.onResume()
        (mDataBinding as FragmentRcFolderBinding).btnSearch.text = UserManager.searchKeyword
        // The query runs on every resume, so changes made on the manage or search screens show up
        // on return.
        RCRecordConstant.CURRENT_PARENT_ID = record.id

        recordViewModel.queryRecord(record.id)
    }

    override fun onViewClick(view: View) {
        when (view) {
            (mDataBinding as FragmentRcFolderBinding).btnManage -> {
                // Sends the records currently shown, plus a flag telling whether this folder is an
                // id folder.
                ARouter
                    .getInstance()
                    .build("/app/ManagerRecord")
                    .withParcelableArrayList("recordList", adapter.list as ArrayList<RCOcrRecordBean>)
                    .withBoolean("isIdFolder", record.recordType == RCRecordType.IDFOLDER)
                    .withBoolean("dialog", true)
                    .navigation(mActivity)
            }

            (mDataBinding as FragmentRcFolderBinding).btnBack -> {
                mActivity.onBackPressed()
            }
            (mDataBinding as FragmentRcFolderBinding).btnSearch -> {
                ARouter
                    .getInstance()
                    .build("/app/SearchRecord")
                    .withString("parentId", record.id)
                    .navigation(mActivity)
            }
        }
    }


    fun updateTitle(size: Int) {

        when (record.recordType) {
            // The size becomes the value for the ticket_office string's format placeholder.
            RCRecordType.IDFOLDER -> (mDataBinding as FragmentRcFolderBinding).tvName.text =
                getString(R.string.ticket_office).format(size)
            else -> (mDataBinding as FragmentRcFolderBinding).tvName.text =
                buildString {
                    append(
                        getString(
                            R.string.title_other_doc
                        )
                    )
                    // Other folder types ignore size. For a recordName of "Receipts", the title is
                    // the title_other_doc text, then "/Receipts".
                    append('/')
                    append(record.recordName)
                }
        }
    }
}
