/*
 * Shows a centered, full-width dialog that lists the permission groups the user has denied and
 * offers to open this app's system settings page. The caller builds it with newInstance, which
 * stores the denied list in the arguments, and can register a PermissionDlgCallback. initDialog
 * reads that list back and shows only the matching rows. onClick either reports the same list as
 * denied on Cancel, or opens app settings on Set. On return from settings it checks the
 * permissions again and calls the callback with the new outcome, then dismisses.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseHdDialog
import com.solnero.androidpdfchanger.utils.CameraUtil
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AppPermissionDlg : BaseHdDialog(), View.OnClickListener {
    private lateinit var tvTips: TextView
    private lateinit var btnSet: View
    private lateinit var btnCancel: View
    /**
     * Set from the arguments in initDialog. It is later passed to onPermissionDenied on Cancel and
     * used as the list to re-check after the settings screen.
     */
    private lateinit var deniedPermissions: ArrayList<String>
    private lateinit var lyCamera: View
    private lateinit var lyFile: View
    private lateinit var lyRecord: View
    private lateinit var lyDevice: View

    interface PermissionDlgCallback {
        // 申请的所有权限都通过
        fun onPermissionGranted()

        // 被拒的权限
        fun onPermissionDenied(deniedPermissions: ArrayList<String>)
    }

    /**
     * Every call goes through ?., so with no callback set a button click only dismisses the
     * dialog.
     */
    private var mPermissionDlgCallback: PermissionDlgCallback? = null

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setPermissionDlgCallback(listener: PermissionDlgCallback): AppPermissionDlg {
        mPermissionDlgCallback = listener
        return this
    }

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
        // The !! throws if the dialog was created without a list under ARG_VALUE, so it must be
        // built through newInstance.
        deniedPermissions = arguments?.getStringArrayList(ARG_VALUE)!!
        // Each row is visible only when its permission is in the list. For example, [CAMERA,
        // READ_EXTERNAL_STORAGE] shows the camera and file rows and hides the device and record
        // rows.
        if (deniedPermissions.contains(Manifest.permission.CAMERA)) {
            lyCamera.visibility = View.VISIBLE
        } else {
            lyCamera.visibility = View.GONE
        }
        // The file row stands for both storage permissions, so either one alone makes it visible.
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
        // Both buttons route to this class's onClick, which tells them apart by identity.
        setOnFastClick(btnCancel, this)
        setOnFastClick(btnSet, this)
    }

    override fun onClick(v: View) {
        if (v === btnCancel) {
            mPermissionDlgCallback?.onPermissionDenied(deniedPermissions)
            dismiss()
        } else if (v === btnSet) {
            // If the fragment is detached or its activity is finishing, Set does nothing except
            // the click tracking.
            if (activity != null && !requireActivity().isFinishing) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" scheme URI with this app's package name makes the settings intent
                // open this app's own details page.
                val uri = Uri.fromParts(
                        "package", requireActivity().packageName, null
                )
                intent.data = uri
                // The block runs when settings returns. On M and later it re-checks the list given
                // at creation. If that list was [CAMERA, READ_EXTERNAL_STORAGE] and the user
                // enabled only the camera, onPermissionDenied receives [READ_EXTERNAL_STORAGE]. If
                // nothing is still denied, onPermissionGranted is called instead.
                launchActivity(intent) { result ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 回调时 getActivity() 可能为空，所以进行一次null判断
                        if (activity != null) {
                            // The local val shadows the field. this@AppPermissionDlg reaches the
                            // original list, so the re-check covers what was denied at creation.
                            val deniedPermissions = getDeniedPermissions(requireActivity(), this@AppPermissionDlg.deniedPermissions)
                            when {
                                deniedPermissions.isNotEmpty() -> {
                                    // 如果还有权限被拒，就接着回调权限被拒
                                    mPermissionDlgCallback?.onPermissionDenied(deniedPermissions)
                                }
                                else -> {
                                    // 所有权限都已授予
                                    mPermissionDlgCallback?.onPermissionGranted()
                                }
                            }
                        }
                    } else {
                        // android6.0以下只检查相机是否可用
                        if (checkCamera(deniedPermissions)) {
                            mPermissionDlgCallback?.onPermissionGranted()
                        } else {
                            // Below M, only the camera is reported as denied, whatever else was in
                            // the list.
                            mPermissionDlgCallback?.onPermissionDenied(arrayListOf(Manifest.permission.CAMERA))
                        }
                    }
                    // Runs after either branch. If activity was null on M and later, the dialog
                    // closes without any callback.
                    dismiss()
                }
            }
        }
        // Tracking runs for every click, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /***
     * 返回第二次请求权限，仍然被拒的权限
     */
    private fun getDeniedPermissions(
            context: Activity,
            permissions: ArrayList<String>
    ): ArrayList<String> {
        // Builds a new list that keeps the input order. An empty input gives an empty result,
        // which the caller treats as all granted.
        val deniedPermissions: ArrayList<String> = ArrayList()
        for (per in permissions) {
            // On M and later it uses the runtime permission check. Below M it uses
            // PermissionChecker, and a permission counts as granted only on an exact
            // PERMISSION_GRANTED match.
            val isGrant =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ContextCompat.checkSelfPermission(
                            context,
                            per
                    ) == PackageManager.PERMISSION_GRANTED
                    else {
                        PermissionChecker.checkSelfPermission(
                                context,
                                per
                        ) == PermissionChecker.PERMISSION_GRANTED
                    }
            if (!isGrant) {
                deniedPermissions.add(per)
            }
        }
        return deniedPermissions
    }

    private fun checkCamera(permissions: ArrayList<String>): Boolean {
        // When CAMERA is not in the list there is nothing to test, so the result is true.
        return if (permissions.contains(Manifest.permission.CAMERA)) {
            CameraUtil.isCameraUseable()
        } else {
            true
        }
    }


    companion object {
        private const val ARG_VALUE = "arg_value"

        /**
         * 实例化
         */
        fun newInstance(deniedPermissions: ArrayList<String>): AppPermissionDlg {
            val dlg = AppPermissionDlg()
            val args = Bundle()
            // The list is stored in the arguments under ARG_VALUE, which is the key initDialog
            // reads it from.
            args.putStringArrayList(ARG_VALUE, deniedPermissions)
            dlg.arguments = args
            return dlg
        }
    }
}
