/*
 * Shows one record's field lists in a RecyclerView for editing, adding custom fields, renaming and
 * saving. Fixed fields sit in mEditInfoVm and custom ones in mEditExtraInfoVm, and the adapter
 * joins them with a tail section whose state mTailVm holds. Both sub-models report the focused row
 * through callbacks that store currentPosition and currentEditText. A non-null editor in that
 * report switches the tail to state 1. Saving and the unsaved-changes check both go through the
 * activity-scoped EditViewModel, and a window layout listener lives from onViewCreated to
 * onDestroyView.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnero.androidpdfchanger.databinding.FragmentRcEditTicketBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog
import com.solnero.androidpdfchanger.ui.dialog.RCUpdateNewFolderDialog
import com.solnero.androidpdfchanger.utils.StatusBarHelper
import com.solnero.androidpdfchanger.ui.adapter.ImageConvertAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCTicketInfo
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/editTicket")
class RCEditTicketFragment : BaseBindingFragment<FragmentRcEditTicketBinding>() {

    /**
     * -1 means no row has reported focus yet; both edit callbacks overwrite it together with
     * currentEditText.
     */
    private var currentPosition: Int = -1
    private var currentEditText: EditText? = null

    private val record: RCOcrRecordBean by lazy {
        /**
         * Missing arguments or a missing "record" entry fall back to an empty RCOcrRecordBean, so
         * the title and lists still bind.
         */
        arguments?.getParcelable<RCOcrRecordBean?>("record") ?: RCOcrRecordBean()
    }
    private val mEditInfoVm: EditInfoVm by lazy {
        // A null editText still updates the stored position and editor, but leaves the tail state
        // as it was.
        EditInfoVm { i, editText ->
            currentPosition = i
            currentEditText = editText
            editText?.let {
                mTailVm.setState(1)
            }
        }
    }
    private val mExitDialog by lazy {
        ConfirmDialog(mActivity).apply {
            // Confirming finishes the activity without saving the edited lists.
            onConfirm = {
                mActivity.finish()
            }
        }
    }
    private val mEditExtraInfoVm: EditExtraInfoVm by lazy {
        EditExtraInfoVm(mActivity, editViewModel) { i, editText ->
            currentPosition = i
            currentEditText = editText
            editText?.let {
                mTailVm.setState(1)
            }
        }
    }
    private val mTailVm by lazy {
        EditTailVm().apply {
            // Starts in state 0; in this fragment only the two edit callbacks move it to 1.
            setState(0)
        }
    }
    private val mBottomSmoothScroller by lazy {
        BottomSmoothScroller(mActivity)
    }
    private val editViewModel: EditViewModel by activityViewModels()
    /**
     * Pending callbacks and messages on this handler are cleared in onDestroyView.
     */
    private val handler = Handler()
    private val mGlobalLayoutListener by lazy {
        EditTicketLayoutListener(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_rc_edit_ticket


    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initView(dataBinding: FragmentRcEditTicketBinding) {
        StatusBarHelper.setLightMode(mActivity, false)
        mDataBinding.clickListener = this
        mDataBinding.tvTitle.text = record.recordName
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDataBinding.recyclerView.adapter =
            ImageConvertAdapter(mEditInfoVm, mEditExtraInfoVm, mTailVm)
        // These list references are the ones later compared in onBackPressed and passed to
        // saveEdit.
        mEditInfoVm.list = record.a4Image.info_2
        mEditExtraInfoVm.list = record.a4Image.extraInfo_2
        mDataBinding.recyclerView.setOnTouchListener(EditTicketTouchListener(this))
        observe(editViewModel)
    }

    // Unsaved edits ask for confirmation before leaving
    override fun onBackPressed(): Boolean {
        // False lets the default back handling proceed; true consumes the press while the confirm
        // dialog is shown.
        return if (editViewModel.isSameTicketInfo(
                record,
                mEditInfoVm.list,
                mEditExtraInfoVm.list
            )
        ) {
            false
        } else {
            mExitDialog.show()
            true
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnAdd -> {
                DialogHelper.containsTitle("证件结果页", title = "添加自定义项", tab = "信息tab")
                mEditExtraInfoVm.add(
                    RCTicketInfo(
                        editViewModel.generateUniqueTitle(mEditExtraInfoVm.list),
                        ""
                    )
                )
                // Scroll down to the newly added item
                mBottomSmoothScroller.targetPosition =
                    mEditExtraInfoVm.startPosition + mEditExtraInfoVm.size
                mDataBinding.recyclerView.layoutManager?.startSmoothScroll(
                    mBottomSmoothScroller
                )
            }
            mDataBinding.btnSave -> {
                DialogHelper.containsTitle("证件结果页", title = "保存并返回", tab = "信息tab")
                // The refresh event, RESULT_OK and finish all run only when saveEdit invokes this
                // callback, and the event is posted before the activity closes.
                editViewModel.saveEdit(mEditInfoVm.list, mEditExtraInfoVm.list, record) {
                    LiveEventBus.get<Any>("KEY_RECORD_REFRESH").post(RCEvent.RecordFresh)
                    mActivity.setResult(Activity.RESULT_OK)
                    mActivity.finish()
                }
            }
            mDataBinding.tvTitle -> {
                // On callback the title is re-read from record.recordName, so the dialog is
                // expected to update the same record object.
                RCUpdateNewFolderDialog(mActivity, record, editViewModel) {
                    mDataBinding.tvTitle.text = record.recordName
                }.show()
            }
            mDataBinding.btnBack -> {
                // Goes through the activity's back handling rather than finishing directly.
                mActivity.onBackPressed()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewTreeObserver = mActivity.window.decorView.viewTreeObserver
        // Registered on the activity window rather than the fragment view, so it must be removed
        // in onDestroyView or it would keep this fragment referenced after its view is gone.
        viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val viewTreeObserver = mActivity.window.decorView.viewTreeObserver
        viewTreeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener)
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
    }
}
