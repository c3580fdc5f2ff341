/*
 * Bottom-anchored dialog that receives a file path through newInstance and lets the user either
 * share that file with a watermark or go to the cashier page. newInstance stores the path in the
 * arguments bundle. initDialog reads it back into mFilePath and creates a HdPdfProcessComp, which
 * it registers as a lifecycle observer. Tapping the file entry shares an existing watermarked copy
 * at the path AppFileNameMgr derives. If there is no such copy, it asks the process component to
 * build one and shares the result from the callback. The other two buttons dismiss the dialog,
 * notify the listener and open the cashier page.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfWatermarkCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ShareUtil
import com.solnero.framework.click.setOnFastClick
import com.solnero.framework.utils.ToastUtils
import java.io.File

/**
 * 分享水印
 */
class ShareWaterDlg : BaseHdDialog() {

    /**
     * Created only when still null, so a repeated initDialog does not register a second lifecycle
     * observer.
     */
    private var mHdPdfProcessComp: HdPdfProcessComp? = null
    private var mOnShareWaterListener: OnShareWaterListener? = null

    /**
     * Null if the dialog was created without newInstance's arguments; the file-entry handler
     * builds File objects from it.
     */
    private var mFilePath: String? = null

    interface OnShareWaterListener {
        // 去收银台
        fun onCashierShow()
        // 去处理
        fun onProcess()
    }

    fun setOnShareWaterListener(listener: OnShareWaterListener): ShareWaterDlg {
        mOnShareWaterListener = listener
        return this
    }

    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.BOTTOM)
        val mContentView = inflateContentView(R.layout.dlg_share_water)
        initView(mContentView)

        mFilePath = arguments?.getString(ARG_DATA)

        if (mHdPdfProcessComp == null) {
            mHdPdfProcessComp = HdPdfProcessComp()
            lifecycle.addObserver(mHdPdfProcessComp!!)
        }

        isCancelable = true
        setCanceledOnTouchOutside(true)

        dialog.setContentView(mContentView)

        // 控制宽度
        setWidthFull()
    }

    private fun initView(view: View) {
        val tvFile = view.findViewById<View>(R.id.tv_file)
        val ivVip = view.findViewById<View>(R.id.iv_vip)
        val btnClearWaterChecked = view.findViewById<View>(R.id.btn_clear_water)

        tvFile.setOnFastClick {
            SensorsMgr.trackTask("\u5206\u4eab\u6c34\u5370\u5f39\u7a97_\u6709\u6c34\u5370\u6587\u6863\u70b9\u51fb")
            // The listener hears onProcess before the file check, so it is notified both when a
            // copy is reused and when one is built.
            mOnShareWaterListener?.onProcess()

            // Reusing an existing watermarked copy skips processing on repeated taps.
            val pdfPath = AppFileNameMgr.getPdfWatermarkPath(File(mFilePath))
            if (FileUtils.isFileExist2(pdfPath)) {
                dismiss()
                ShareUtil.shareFile(requireActivity(), pdfPath)
            } else {
                // 处理水印
                mHdPdfProcessComp?.pdfAddWaterMark(
                    requireContext(),
                    File(mFilePath),
                    null,
                    object : PdfWatermarkCallback {
                        // Receives the path of the newly written watermarked file, which is shared
                        // after the dialog closes.
                        override fun onWatermarkSuccess(outFilePath: String) {
                            dismiss()
                            ShareUtil.shareFile(requireActivity(), outFilePath)
                        }

                        // The dialog closes in both outcomes; on failure the user sees only a
                        // generic error toast.
                        override fun onWatermarkFailed() {
                            dismiss()
                            ToastUtils.showNormal(R.string.error_operate)
                        }
                    })
            }
        }

        ivVip.setOnFastClick {
            SensorsMgr.trackTask("\u5206\u4eab\u6c34\u5370\u5f39\u7a97_\u65e0\u6c34\u5370\u5f00\u901aVIP\u70b9\u51fb")
            dismiss()
            mOnShareWaterListener?.onCashierShow()
            AppPageUtil.showCashier(requireContext())
        }

        // Runs the same steps and passes the same event string as the VIP icon handler.
        btnClearWaterChecked.setOnFastClick {
            SensorsMgr.trackTask("\u5206\u4eab\u6c34\u5370\u5f39\u7a97_\u65e0\u6c34\u5370\u5f00\u901aVIP\u70b9\u51fb")
            dismiss()
            mOnShareWaterListener?.onCashierShow()
            AppPageUtil.showCashier(requireContext())
        }
    }

    override fun getAnimStyle(): Int {
        return R.style.BottomDialogStyle
    }

    companion object {
        private const val ARG_DATA = "arg_data"
        /**
         * Keeps the path in the arguments bundle so that initDialog can read it back when the
         * fragment is recreated.
         */
        fun newInstance(filePath: String): ShareWaterDlg {

            val fragment = ShareWaterDlg()
            val args = Bundle()


            args.putString(ARG_DATA, filePath)

            fragment.arguments = args
            return fragment
        }
    }

}
