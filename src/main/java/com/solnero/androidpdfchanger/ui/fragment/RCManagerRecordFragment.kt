/*
 * Shows the records passed in the fragment arguments and lets the user select some of them to
 * delete, copy or move in bulk. The RecordVm held in mRecordVm owns the list and the current
 * selection. Item taps and the select-all button both change that selection and then call
 * updateSelectionState, which refreshes the title, the select-all label and the overlay. Delete
 * asks for confirmation and then calls the activity-scoped RecordViewModel. Copy and move send the
 * selection to the copy-and-move route, and each of these actions finishes the host activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.RecordBinding
import com.solnero.androidpdfchanger.utils.visibleOrGone
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.ui.vm.HandlerType
import com.solnero.androidpdfchanger.ui.vm.RecordVm
import com.solnero.androidpdfchanger.router.Router

@Route(path = "/app/ManagerRecord")
class RCManagerRecordFragment : BaseBindingFragment<RecordBinding>() {

    /**
     * Scoped to the host activity, so RecordVm and other fragments of that activity share this
     * instance.
     */
    private val recordViewModel by activityViewModels<RecordViewModel>()

    /**
     * Falls back to an empty list when the arguments or the key are absent.
     */
    private val recordList: ArrayList<RCOcrRecordBean> by lazy {
        arguments?.getParcelableArrayList("recordList") ?: arrayListOf()
    }

    private val isIdFolder: Boolean by lazy {
        arguments?.getBoolean("isIdFolder", false) ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.record
    }

    override fun initView(dataBinding: RecordBinding) {
        mDataBinding.click = this
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDataBinding.recyclerView.adapter = ImageConvertAdapter(mRecordVm)
        mRecordVm.setList(recordList)
        // When isIdFolder is true, copy and move are hidden, leaving only delete.
        mDataBinding.btnCopy.visibleOrGone(!isIdFolder)
        mDataBinding.btnMove.visibleOrGone(!isIdFolder)
        // Sets the initial state for an empty selection: the title shows 0 and the viewAlpha
        // overlay is visible.
        updateSelectionState(0)
        // Tapping an item toggles whether it is selected and redraws only that row.
        mRecordVm.setOnModuleItemClickListener { item, position, _ ->
            if (mRecordVm.selectedList.contains(item))
                mRecordVm.selectedList.remove(item)
            else mRecordVm.selectedList.add(item)
            if (mRecordVm.handlerType == HandlerType.MANAGER) {
                mRecordVm.sizeCallback?.invoke(mRecordVm.selectedList.size)
            }
            mRecordVm.notifyItemChanged(position)
        }
    }

    val mRecordVm: RecordVm by lazy {
        // The trailing lambda receives a selection count from RecordVm and refreshes the header
        // with it.
        RecordVm(mActivity, recordViewModel, HandlerType.MANAGER) {
            updateSelectionState(it)
        }
    }


    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnBack -> {
                mActivity.supportFinishAfterTransition()
            }
            mDataBinding.btnSelectAll -> {
                with(mRecordVm) {
                    // Works as a toggle. If every file is already selected, the selection is
                    // cleared. Otherwise it is replaced by all FILE-type entries, so this button
                    // never selects other record types. For example, with 3 files, 2 selected
                    // become 3, and 3 selected become 0.
                    if (selectedList.size == fileCount) {
                        selectedList.clear()
                    } else {
                        selectedList.run {
                            clear()
                            addAll(dataList.filter { it.recordType == RCRecordType.FILE })
                        }
                    }
                    notifyDataSetChanged()
                    updateSelectionState(selectedList.size)
                }
            }
            mDataBinding.btnDelete -> {
                ConfirmDialog(
                    mActivity,
                    title = R.string.all_tips,
                    content = R.string.delete_confirm_txt,
                    confirmColor = mActivity.resources.getColor(R.color.color_fe5722)
                ).run {
                    show()
                    // Assigned after show(); this still works because the handler is only read
                    // when confirm is tapped.
                    onConfirm = {
                        recordViewModel.delete(mRecordVm.selectedList)
                        mRecordVm.notifyDataSetChanged()
                        mActivity.supportFinishAfterTransition()
                    }
                }
            }
            mDataBinding.btnCopy -> {
                // Copy and move build the same route and differ only in the isMove flag.
                Router
                    .build("/app/copyAndMove")
                    .withParcelableArrayList("recordList", (mRecordVm.selectedList))
                    .withBoolean("isMove", false)
                    .withBoolean("dialog", true)
                    .navigation(mActivity)
                mActivity.supportFinishAfterTransition()
            }
            mDataBinding.btnMove -> {
                Router
                    .build("/app/copyAndMove")
                    .withParcelableArrayList("recordList", (mRecordVm.selectedList))
                    .withBoolean("isMove", true)
                    .withBoolean("dialog", true)
                    .navigation(mActivity)
                mActivity.supportFinishAfterTransition()
            }
        }
    }

    /**
     * Example: with fileCount 4 and count 4, the label becomes deselect-all. With fileCount 0, the
     * nonzero check keeps the label at select-all, so an empty list never reads as fully selected.
     */
    fun updateSelectionState(count: Int) {
        mDataBinding.btnSelectAll.text = getString(
            if (count == mRecordVm.fileCount && mRecordVm.fileCount != 0)
                R.string.deselect_all_txt
            else
                R.string.all_select
        )
        mDataBinding.tvTitle.text = String.format(getString(R.string.select_office), count.toString())
        mDataBinding.viewAlpha.visibleOrGone(count == 0)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
