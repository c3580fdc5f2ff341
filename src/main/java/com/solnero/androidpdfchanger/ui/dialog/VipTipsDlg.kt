/*
 * Shows a bottom-anchored VIP upsell dialog whose description, button labels and perk list depend
 * on the FileOperate in the fragment arguments. A newInstance variant stores the operation and,
 * optionally, a page count, a file count or an edit flag. initDialog inflates the layout, wires
 * views through initView, then reads those arguments to choose a branch. Each button dismisses the
 * dialog, logs a SensorsMgr event when the operation has a name, and reports through
 * OnTipsVipListener, which must be set before a click or the callbacks are skipped.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.adapter.VipPrerogativeAdapter
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.click.setOnFastClick

/**
 * =================================================================
 * tips开通vip弹窗
 *
 * =================================================================
 */

class VipTipsDlg : BaseHdDialog() {

    /**
     * When true, tapping the close icon also calls onProcess, so closing acts like picking the
     * limited process path; it is true only for types 54, 55 and the fallback branch.
     */
    private var closeProcess = false
    private var mTvDesc: TextView? = null
    private var mRecyclerView: RecyclerView? = null
    private var mBtnVip: Button? = null
    private var mAdapter: VipPrerogativeAdapter? = null

    private var mOpType: FileOperate? = null
    private var mOnTipsVipListener: OnTipsVipListener? = null
    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnTipsVipListener(listener: OnTipsVipListener): VipTipsDlg {
        mOnTipsVipListener = listener
        return this
    }

    override fun initDialog(dialog: Dialog) {
        closeProcess = false
        setDialogGravity(Gravity.BOTTOM)
        // initView must run before the when block, since the branches write to mTvDesc, mBtnVip
        // and mBtnProcess and the list goes to mAdapter, all assigned there.
        val contentView = inflateContentView(R.layout.dialog_tips_vip2)
        initView(contentView)
        mOpType = arguments?.getParcelable(ARG_OP_TYPE)
        // The perk list has six common rows, then one row chosen by the branch, then three
        // trailing rows, so every branch yields ten rows.
        val dataList = arrayListOf<String>()
        dataList.add(getString(R.string.vip_prerogative_1))
        dataList.add(getString(R.string.vip_prerogative_2))
        dataList.add(getString(R.string.vip_prerogative_3))
        dataList.add(getString(R.string.vip_prerogative_4))
        dataList.add(getString(R.string.vip_prerogative_5))
        dataList.add(getString(R.string.vip_prerogative_split2))
        when (mOpType?.type) {
            17 -> {
                dataList.add(getString(R.string.vip_prerogative_6_1))
                mTvDesc?.setText(R.string.desc_vip_dlg_encrypt)
                mBtnVip?.setText(R.string.vip_buy2)
                mBtnProcess?.visibility = View.GONE
                closeProcess = false
            }
            18 -> {
                dataList.add(getString(R.string.vip_prerogative_6_2))
                mTvDesc?.setText(R.string.desc_vip_dlg_decrypt)
                mBtnVip?.setText(R.string.vip_buy2)
                mBtnProcess?.visibility = View.GONE
                closeProcess = false
            }
            50 -> {
                dataList.add(getString(R.string.vip_prerogative_6))
                mTvDesc?.setText(R.string.desc_vip_dlg_merge2)
                mBtnVip?.setText(R.string.vip_buy2)
                // getBoolean defaults to true, so only newInstanceForMergeV2, which stores false,
                // reaches the else branch.
                if (arguments!!.getBoolean(ARG_FILE_EDIT, true)) {
                    // A missing count reads as 0. With 2 or fewer files, for example 2, the
                    // process button is shown; with 3 or more it is hidden.
                    val fileCount = arguments!!.getInt(ARG_FILE_COUNT)
                    if (fileCount > 2) {
                        mBtnProcess?.visibility = View.GONE
                    } else {
                        mBtnProcess?.visibility = View.VISIBLE
                        mBtnProcess?.setText(R.string.vip_process_merge)
                    }
                } else {
                    mTvDesc?.setText(R.string.desc_vip_dlg_merge3)
                    mBtnProcess?.visibility = View.GONE
                }
                closeProcess = false
            }
            51 -> {
                dataList.add(getString(R.string.vip_prerogative_6))
                // The count reads as 0 when the dialog was not built with newInstanceForSplit. A
                // count of 6 hides the process button, while 5 or fewer shows it with the split
                // label.
                val pageCount = arguments!!.getInt(ARG_PAGE_COUNT)
                if (pageCount > 5) {
                    mTvDesc?.setText(R.string.desc_vip_dlg_split4)
                    mBtnProcess?.visibility = View.GONE
                } else {
                    mTvDesc?.setText(R.string.desc_vip_dlg_split4)
                    mBtnProcess?.visibility = View.VISIBLE
                    mBtnProcess?.setText(R.string.split_now)
                }
                mBtnVip?.setText(R.string.vip_buy2)
                closeProcess = false
            }
            54 -> {
                dataList.add(getString(R.string.vip_prerogative_6))
                mTvDesc?.setText(R.string.desc_vip_dlg_sign)
                mBtnVip?.setText(R.string.pay_button)
                mBtnProcess?.visibility = View.GONE
                closeProcess = true
            }
            55 -> {
                dataList.add(getString(R.string.vip_prerogative_6))
                mTvDesc?.setText(R.string.desc_vip_dlg_translate)
                mBtnVip?.setText(R.string.vip_buy3)
                mBtnProcess?.visibility = View.VISIBLE
                mBtnProcess?.setText(R.string.vip_process_translate)
                closeProcess = true
            }
            else -> {
                mTvDesc?.setText(R.string.desc_vip_dlg)
                dataList.add(getString(R.string.vip_prerogative_6))
                mBtnVip?.setText(R.string.vip_buy3)
                mBtnProcess?.visibility = View.VISIBLE
                mBtnProcess?.setText(R.string.vip_process_convert)
                closeProcess = true
            }
        }
        // These rows are appended after the branch, so they always close the list whatever the
        // type.
        dataList.add(getString(R.string.vip_prerogative_7))
        dataList.add(getString(R.string.vip_prerogative_translate))
        dataList.add(getString(R.string.vip_prerogative_ocr))
        mAdapter?.setNewInstance(dataList)
        // Back-press and outside-touch cancels don't run the close icon listener set in initView.
        isCancelable = true
        setCanceledOnTouchOutside(true)
        dialog.setContentView(contentView)
        setWidthFull()
    }

    /**
     * Declared here but assigned in initView, which initDialog calls before any branch touches it.
     */
    private var mBtnProcess: Button? = null

    private fun initView(contentView: View?) {
        mTvDesc = contentView?.findViewById(R.id.tv_desc)
        mRecyclerView = contentView?.findViewById(R.id.recyclerView)
        mBtnProcess = contentView?.findViewById(R.id.btn_process)
        val ivClose = contentView?.findViewById<View>(R.id.iv_close)
        mBtnVip = contentView?.findViewById(R.id.btn_buy)
        ivClose?.setOnFastClick {
            // Events are tracked only when the operation has a non-empty name; the dialog
            // dismisses either way.
            if (!TextUtils.isEmpty(mOpType?.name)) {
                SensorsMgr.trackTask("${mOpType?.name}" + "付费弹窗关闭按钮点击")
            }
            dismiss()
            // The dialog is dismissed first, so the listener runs with the dialog already closing.
            if (closeProcess) {
                mOnTipsVipListener?.onProcess()
            }
        }
        mBtnVip?.setOnFastClick {
            if (!TextUtils.isEmpty(mOpType?.name)) {
                // These !! are reached only after the name check passed, and that check needs
                // mOpType to be non-null.
                if (mOpType!!.isPdfDecrypt() || mOpType!!.isPdfEncrypt()) {
                    SensorsMgr.trackTask("${mOpType?.name}" + "付费弹窗开通VIP点击")
                } else {
                    SensorsMgr.trackTask("${mOpType?.name}" + "付费弹窗转换全部内容点击")
                }
            }
            dismiss()
            mOnTipsVipListener?.onCashierShow()
            // The cashier opens whether or not a listener is set; only the callback is optional.
            AppPageUtil.showCashier(requireContext())
        }
        mBtnProcess?.setOnFastClick {
            if (!TextUtils.isEmpty(mOpType?.name)) {
                SensorsMgr.trackTask("${mOpType?.name}" + "付费弹窗只转换5页点击")
            }
            dismiss()
            mOnTipsVipListener?.onProcess()
        }
        // The adapter starts with null data; setNewInstance in initDialog fills it once the branch
        // has chosen its rows.
        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mAdapter = VipPrerogativeAdapter(null)
        mRecyclerView?.adapter = mAdapter
    }

    override fun getAnimStyle(): Int {
        return R.style.BottomDialogStyle
    }

    companion object {
        private const val ARG_OP_TYPE = "arg_op_type"
        private const val ARG_FILE_PATH = "arg_file_path"
        private const val ARG_PAGE_COUNT = "arg_page_count"
        private const val ARG_FILE_COUNT = "arg_file_count"
        private const val ARG_FILE_EDIT = "arg_file_edit"

        /**
         * Stores only the operation, so initDialog reads the page and file counts as 0 and the
         * edit flag as true.
         */
        fun newInstance(opType: FileOperate): VipTipsDlg {
            val fragment = VipTipsDlg()
            val args = Bundle()
            args.putParcelable(ARG_OP_TYPE, opType)
            fragment.arguments = args
            return fragment
        }

        /**
         * The page count affects only type 51's process button.
         */
        fun newInstanceForSplit(opType: FileOperate,  pageCount: Int): VipTipsDlg {
            val fragment = VipTipsDlg()
            val args = Bundle()
            args.putParcelable(ARG_OP_TYPE, opType)
            args.putInt(ARG_PAGE_COUNT, pageCount)
            fragment.arguments = args
            return fragment
        }

        /**
         * The file count drives type 50's process button, and the edit flag keeps its default of
         * true.
         */
        fun newInstanceForMerge(opType: FileOperate,  fileCount: Int): VipTipsDlg {
            val fragment = VipTipsDlg()
            val args = Bundle()
            args.putParcelable(ARG_OP_TYPE, opType)
            args.putInt(ARG_FILE_COUNT, fileCount)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores false for the edit flag, which sends type 50 to the alternate description with no
         * process button.
         */
        fun newInstanceForMergeV2(opType: FileOperate): VipTipsDlg {
            val fragment = VipTipsDlg()
            val args = Bundle()
            args.putParcelable(ARG_OP_TYPE, opType)
            args.putBoolean(ARG_FILE_EDIT, false)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both callbacks run after dismiss. onProcess comes from the process button, or from the close
     * icon when closeProcess is true.
     */
    interface OnTipsVipListener {
        fun onCashierShow()
        fun onProcess()
    }
}
