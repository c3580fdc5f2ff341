/*
 * Shows whether the app holds storage-write, audio-recording and camera permissions, and sends the
 * user to the app's system details settings to change them. initViewsAndEvents sets up the
 * toolbar, fills in the three status labels through refreshStatus, and routes the three rows to
 * onClick. onClick opens the settings page with launchActivity and passes a callback that runs
 * refreshStatus again, so the labels are recomputed from the current permission state. The
 * toolbar's back action and every row click are also reported to SensorsDataAutoTrackHelper.
 */
package com.solnero.androidpdfchanger.ui.aty

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.databinding.AtyPermissionSettingBinding
import com.solnero.framework.click.setOnFastClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import android.content.Intent

class PermissionSetAty : BaseHdAty<AtyPermissionSettingBinding>(), View.OnClickListener {

    override fun getBinding(): AtyPermissionSettingBinding {
        return AtyPermissionSettingBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {

        // The toolbar is set up before the status labels are filled in, and the click listeners
        // are attached last.
        initToolBar()
        refreshStatus()
        viewBinding.lyCamera.setOnFastClick(this)
        viewBinding.lyFile.setOnFastClick(this)
        viewBinding.lyRecord.setOnFastClick(this)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initToolBar() {
        // The built-in toolbar title is cleared, so the only visible heading is tvTitle, which is
        // set below.
        viewBinding.layoutToolbar.toolbar.title = ""
        setSupportActionBar(viewBinding.layoutToolbar.toolbar)
        viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            // The click is tracked after back handling, as onClick also does, because a plain
            // lambda listener is not tracked on its own.
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewBinding.layoutToolbar.tvTitle.setText(R.string.permission_title)
    }

    private fun isPermissionGranted(permission: String): Boolean {
        // From API 23 the check goes through ContextCompat; on older versions PermissionChecker is
        // used, and both compare against their own GRANTED constant.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        } else {
            PermissionChecker.checkSelfPermission(this, permission) ==
                    PermissionChecker.PERMISSION_GRANTED
        }
    }

    private fun refreshStatus() {

        // Each permission follows the same rule: if granted, the label shows permission_granted in
        // textBlackLight; if not, it shows permission_set in colorAccent.
        if (isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            viewBinding.tvFileStatus.setText(R.string.permission_granted)
            viewBinding.tvFileStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textBlackLight
                )
            )
        } else {
            viewBinding.tvFileStatus.setText(R.string.permission_set)
            viewBinding.tvFileStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }

        if (isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
            viewBinding.tvRecordStatus.setText(R.string.permission_granted)
            viewBinding.tvRecordStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textBlackLight
                )
            )
        } else {
            viewBinding.tvRecordStatus.setText(R.string.permission_set)
            viewBinding.tvRecordStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }

        if (isPermissionGranted(Manifest.permission.CAMERA)) {
            viewBinding.tvCameraStatus.setText(R.string.permission_granted)
            viewBinding.tvCameraStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textBlackLight
                )
            )
        } else {
            viewBinding.tvCameraStatus.setText(R.string.permission_set)
            viewBinding.tvCameraStatus.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        }
    }

    override fun onClick(v: View) {
        when (v) {
            // All three rows open the same page, because the system settings screen covers every
            // permission of the app.
            viewBinding.lyCamera, viewBinding.lyFile, viewBinding.lyRecord -> {
                val intent = Intent(
                    ACTION_APPLICATION_DETAILS_SETTINGS
                )
                // This builds a "package:" URI with this app's package name, which the
                // details-settings action needs to open this app's page.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                launchActivity(intent) {
                    refreshStatus()
                }
            }
        }
        // This runs for every click, including views that match none of the rows.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getPageName(): String = "系统权限管理"
}
