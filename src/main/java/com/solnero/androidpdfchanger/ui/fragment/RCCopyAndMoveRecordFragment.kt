/*
 * Lets the user pick a destination folder and then copies or moves the records passed in the
 * arguments into it. The currentFolder LiveData controls navigation. Each value it takes resets
 * the title and buttons and makes the shared RecordViewModel query that folder's contents. Those
 * contents arrive through localRecordList and reach the adapter via RecordVm. Tapping a folder
 * item or pressing back changes currentFolder. Pressing OK sends the chosen folder and the records
 * to moveRecord or copyRecord, then closes the activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.FolderInputRunnable
import com.solnero.androidpdfchanger.databinding.FragmentRcCopyAndMoveRecordBinding
import com.solnero.androidpdfchanger.utils.getFirstRecord
import androidx.core.view.isVisible
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCRecordConstant
import com.solnero.androidpdfchanger.model.bean.RCRecordType
import com.solnero.androidpdfchanger.ui.dialog.RCCreateNewFolderDialog
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.ui.viewmodel.copyRecord
import com.solnero.androidpdfchanger.ui.vm.HandlerType
import com.solnero.androidpdfchanger.ui.vm.RecordVm
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.solnero.androidpdfchanger.utils.QuickToast

@Route(path = "/app/copyAndMove")
class RCCopyAndMoveRecordFragment : BaseBindingFragment<FragmentRcCopyAndMoveRecordBinding>() {
    /**
     * Reads the "recordList" argument; if it is missing, the list is empty and OK would submit an
     * empty list.
     */
    val recordList: ArrayList<RCOcrRecordBean> by lazy {
        arguments?.getParcelableArrayList("recordList") ?: arrayListOf()
    }
    /**
     * A missing argument means copy mode.
     */
    val isMove: Boolean by lazy {
        arguments?.getBoolean("isMove", false) ?: false
    }
    /**
     * Scoped to the host activity, so queries, new folders and copy or move calls all go to the
     * activity's view model instance.
     */
    val mRecordViewModel: RecordViewModel by activityViewModels()

    val mRecordVm: RecordVm by lazy {
        RecordVm(mActivity, mRecordViewModel, HandlerType.COPY, null)
    }
    val mToast: QuickToast by lazy { QuickToast(mActivity) }
    /**
     * Keeps only the first list that localRecordList emits; later emissions update the adapter but
     * never this field.
     */
    var originalList: List<RCOcrRecordBean>? = null
    /**
     * Stands for the top level: its recordName is empty, and the currentFolder observer uses that
     * to tell root from a real folder.
     */
    var rootRecord = RCOcrRecordBean()
    var currentFolder = MutableLiveData<RCOcrRecordBean>()//null 为主目录
    override fun initView(dataBinding: FragmentRcCopyAndMoveRecordBinding) {
        mDataBinding.setHandler(this@RCCopyAndMoveRecordFragment)
        mDataBinding.run {
            recyclerView.layoutManager = LinearLayoutManager(mActivity)
            recyclerView.adapter = ImageConvertAdapter(mRecordVm)
            btnOk.setText(if (isMove) R.string.copy_and_move_move else R.string.copy_and_move_copy)
            observe(mRecordViewModel)
            //监听列表数据
            observe(mRecordViewModel.localRecordList) {
                mRecordVm.setList(it)
                if (originalList == null) {
                    originalList = it
                }
            }
            //监听新建的数据
            observe(mRecordViewModel.newFolder){
                // Inserts the new folder at index 1 when the list's first record is IDFOLDER,
                // otherwise at index 0, so an IDFOLDER entry stays first.
                mRecordVm.add(if (mRecordVm.dataList.getFirstRecord()?.recordType==RCRecordType.IDFOLDER) 1 else 0,it)
            }
            //监听当前目录
            observe(currentFolder) {
                // At root, back is hidden, folder creation is offered and the query runs without a
                // parent id. Inside a folder, that folder's id is passed instead.
                if (TextUtils.isEmpty(it.recordName)) {
                    btnBack.setVisible(false)
                    btnCreateFolder.setVisible(true)
                    tvTitle.setText(R.string.record_all_files)
                    mRecordViewModel.queryRecord()
                } else {
                    btnBack.setVisible(true)
                    btnCreateFolder.setVisible(false)
                    tvTitle.text = it.recordName
                    mRecordViewModel.queryRecord(it.id)
                }
                val firstRecord = recordList.getFirstRecord()
                if (firstRecord != null) {
                    // In move mode, OK is disabled and dimmed to 0.6 when the first record's
                    // parentId equals the current folder id, so records can't be moved into the
                    // folder they already sit in. Only the first record is checked, and an empty
                    // recordList leaves the button untouched.
                    if (firstRecord.parentId==currentFolder.value?.id&&isMove) {
                        btnOk.isEnabled = false
                        btnOk.alpha=0.6f
                    } else {
                        btnOk.isEnabled = true
                        btnOk.alpha=1.0f
                    }
                }
            }
        }
        // Setting root fires the observer, which sets up the root header and queries top-level
        // records.
        currentFolder.value = rootRecord
        mRecordViewModel.queryRecord()
        // Only items of type FOLDER open; other item types do nothing on click.
        mRecordVm.setOnModuleItemClickListener { t, position, viewType ->
            if (t.recordType == RCRecordType.FOLDER) {
                mDataBinding.run {
                    btnBack.setVisible(true)
                    btnCreateFolder.setVisible(false)
                    tvTitle.text = t.recordName
                    if (t.recordType == RCRecordType.FOLDER) {
                        currentFolder.value = t
                        btnOk.isEnabled = true
                        btnOk.alpha=1.0f
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back inside any folder jumps straight to root rather than to a parent, and consumes the
        // event; at root the default handling runs.
        return if (mDataBinding.btnBack.isVisible) {
            currentFolder.value = rootRecord
            true
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val initialIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // Clears the shared CURRENT_PARENT_ID every time this fragment resumes.
        RCRecordConstant.CURRENT_PARENT_ID = ""
    }

    /**
     * 布局ID
     */
    override fun getLayoutId(): Int = R.layout.fragment_rc_copy_and_move_record
    override fun onViewClick(view: View) {
        mDataBinding.run {
            when (view) {
                btnBack -> {
                    // Goes through the activity's back handling, which reaches onBackPressed here
                    // and returns to root.
                    mActivity.onBackPressed()
                }
                btnCreateFolder -> {
                    // The dialog opens only inside the permission callback. FolderInputRunnable is
                    // then posted 60 ms later, using btnBack as its handler.
                    PermissionHelper.requestPermission(mActivity, {
                        RCCreateNewFolderDialog(mActivity, mRecordViewModel, mRecordVm.list).run {
                            show()
                            this@RCCopyAndMoveRecordFragment.mDataBinding.btnBack.postDelayed(FolderInputRunnable(this), 60)
                        }
                    })
                }
                btnClose -> mActivity.supportFinishAfterTransition()
                btnOk -> {
                    // Falls back to rootRecord when currentFolder holds no value.
                    val record = currentFolder.value ?: rootRecord
                    if (isMove) {
                        // On success, shows a toast and closes the activity.
                        mRecordViewModel.moveRecord(record, recordList) {
                            mToast.showTextRes(R.string.copy_and_move_move_success)
                            mActivity.supportFinishAfterTransition()
                        }
                    } else {
                        mRecordViewModel.copyRecord(record, recordList) {
                            mToast.showTextRes(com.hd.trans.R.string.copy_success)
                            mActivity.supportFinishAfterTransition()
                        }
                    }
                }
            }
        }
    }
}
