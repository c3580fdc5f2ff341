/*
 * Shows the same centered, full-width denied-permission dialog, built from the same layout and
 * showing the same per-permission rows. Unlike the first dialog, it neither opens settings nor
 * re-checks permissions. Each button calls a listener field the class inherits,
 * negativeClickListener for Cancel and positiveClickListener for Set, and then dismisses. Any
 * follow-up, such as launching settings, is left to whoever sets those listeners.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AppPermissionDlgV2 : BaseHdDialog(), View.OnClickListener {
    private lateinit var tvTips: TextView
    private lateinit var btnSet: View
    private lateinit var btnCancel: View
    private lateinit var deniedPermissions: ArrayList<String>
    private lateinit var lyCamera: View
    private lateinit var lyFile: View
    private lateinit var lyRecord: View
    private lateinit var lyDevice: View

    override fun initDialog(dialog: Dialog) {
        // 设置显示在屏幕被中心
        setDialogGravity(Gravity.CENTER)
        val view = inflateContentView(R.layout.dlg_app_permission)
        initView(view)
        // 设置只能通过确定和取消来进行关闭
        isCancelable = false
        // 点击其他地方不消失
        setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        setWidthFull()
        // The !! throws unless the arguments hold a list under ARG_VALUE, so the dialog must be
        // created with newInstance.
        deniedPermissions = arguments?.getStringArrayList(ARG_VALUE)!!
        // Same rule as the first dialog: a row is shown only if its permission is denied, and the
        // file row appears for either storage permission.
        if (deniedPermissions.contains(Manifest.permission.CAMERA)) {
            lyCamera.visibility = View.VISIBLE
        } else {
            lyCamera.visibility = View.GONE
        }
        if (deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || deniedPermissions.contains(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
        ) {
            lyFile.visibility = View.VISIBLE
        } else {
            lyFile.visibility = View.GONE
        }
        if (deniedPermissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            lyDevice.visibility = View.VISIBLE
        } else {
            lyDevice.visibility = View.GONE
        }
        if (deniedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
            lyRecord.visibility = View.VISIBLE
        } else {
            lyRecord.visibility = View.GONE
        }
        // The tip text is the app name followed directly by the permission tips string.
        tvTips!!.text = getString(R.string.app_name) + getString(R.string.permission_tips)
    }

    private fun initView(view: View?) {
        tvTips = view!!.findViewById(R.id.tv_tips)
        btnSet = view.findViewById(R.id.btn_set)
        btnCancel = view.findViewById(R.id.btn_cancel)
        lyCamera = view.findViewById(R.id.ly_camera)
        lyFile = view.findViewById(R.id.ly_file)
        lyDevice = view.findViewById(R.id.ly_device)
        lyRecord = view.findViewById(R.id.ly_record)
        setOnFastClick(btnCancel, this)
        setOnFastClick(btnSet, this)
    }

    override fun onClick(v: View) {
        if (v === btnCancel) {
            // The listener is read once into a local. If it is null, Cancel only dismisses.
            val negativeClickListener = negativeClickListener
            negativeClickListener?.onNegativeClick()
            dismiss()
        } else if (v === btnSet) {
            // Set itself does no settings work. Whatever happens next depends entirely on the
            // positive listener.
            val positiveClickListener = positiveClickListener
            positiveClickListener?.onPositiveClick()
            dismiss()
        }
        // Tracking runs for every click, including views that match neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    companion object {
        private const val ARG_VALUE = "arg_value"

        /**
         * 实例化
         */
        fun newInstance(deniedPermissions: ArrayList<String>): AppPermissionDlgV2 {
            val dlg = AppPermissionDlgV2()
            val args = Bundle()
            // The list is stored under ARG_VALUE for initDialog to read back.
            args.putStringArrayList(ARG_VALUE, deniedPermissions)
            dlg.arguments = args
            return dlg
        }
    }
}
