/*
 * Shows a centered, full-width dialog that lists the denied permissions the caller passes in. The
 * caller builds it with newInstance, which stores the denied permissions in the fragment
 * arguments. When initDialog runs, it inflates the layout, binds the views, reads the list back
 * and shows one row for each denied permission group. Clicking cancel or set calls the matching
 * listener from the base class, if one is set, and dismisses the dialog. Each click is then
 * reported to the analytics helper.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.ArrayList
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.AppHelper

class AppPermissionDlgV2 : BaseHdDialog(), View.OnClickListener {

    private lateinit var tvTips: TextView
    private lateinit var btnSet: View
    private lateinit var btnCancel: View
    private lateinit var lyCamera: View
    private lateinit var lyFile: View
    private lateinit var lyDevice: View
    private lateinit var lyRecord: View
    private lateinit var deniedPermissions: ArrayList<String>
    companion object {
        private const val ARG_VALUE = "arg_value"

         // Passing the list through the arguments Bundle rather than a field lets the framework
         // restore it when the fragment is recreated.
         fun newInstance(deniedPermissions: ArrayList<String>): AppPermissionDlgV2 {
            val args = Bundle()
            args.putStringArrayList(ARG_VALUE, deniedPermissions)
            val fragment = AppPermissionDlgV2()
            fragment.arguments = args
            return fragment
        }
    }

    private fun initView(view: View) {
        tvTips = view.findViewById(R.id.tv_tips)
        btnSet = view.findViewById(R.id.btn_set)
        btnCancel = view.findViewById(R.id.btn_cancel)
        lyCamera = view.findViewById(R.id.ly_camera)
        lyFile = view.findViewById(R.id.ly_file)
        lyDevice = view.findViewById(R.id.ly_device)
        lyRecord = view.findViewById(R.id.ly_record)
        AppHelper.setClickListener(btnCancel, this)
        AppHelper.setClickListener(btnSet, this)
    }

    override fun initDialog(dialog: Dialog) {
        setDialogGravity(Gravity.CENTER)
        val contentView =
            inflateContentView(R.layout.dialog_app_permission_device)
        initView(contentView)
        // With this flag and the next call, back presses and outside taps do not close the dialog,
        // so the user has to pick one of the two buttons.
        isCancelable = false
        setCanceledOnTouchOutside(false)
        dialog.setContentView(contentView)
        setWidthFull()
        // The `!!` throws if the dialog was created without newInstance or the arguments hold no
        // list. It has to run after initView, because the row views must be bound before their
        // visibility is set.
        deniedPermissions = arguments?.getStringArrayList(ARG_VALUE)!!

        if (deniedPermissions.contains(Manifest.permission.CAMERA)) {
            lyCamera.visibility = View.VISIBLE
        }else{
            lyCamera.visibility = View.GONE
        }
        // The storage row covers both permissions, so a list holding only READ_EXTERNAL_STORAGE
        // still shows lyFile.
        if (
            deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
            deniedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            lyFile.visibility = View.VISIBLE
        }else{
            lyFile.visibility = View.GONE
        }
        if (deniedPermissions.contains(Manifest.permission.READ_PHONE_STATE)) {
            lyDevice.visibility = View.VISIBLE
        }else{
            lyDevice.visibility = View.GONE
        }
        if (deniedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
            lyRecord.visibility = View.VISIBLE
        }else{
            lyRecord.visibility = View.GONE
        }

        // The tip text is the app name string followed directly by the deny message, with no
        // separator added here.
        tvTips.text = getString(R.string.app_name)+getString(R.string.txt_deny_permission);
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The views are compared by reference with the bound buttons. A click from any other view
        // skips both branches and is only tracked.
        if (v == btnCancel) {
            negativeClickListener?.onNegativeClick()
            dismiss()
        } else if (v == btnSet) {
            positiveClickListener?.onPositiveClick()
            dismiss()
        }
        // Tracking runs after the branch, so it still happens for a click that has just dismissed
        // the dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
