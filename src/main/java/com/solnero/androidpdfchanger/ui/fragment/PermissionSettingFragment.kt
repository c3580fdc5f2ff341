package com.solnero.androidpdfchanger.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.AtyPermissionSettingBinding

/**
 * The system permission page ("/app/permissionSetting"): whether storage, audio and camera are
 * granted; each row opens this app's system details page, and the rows are read again on return.
 */
@Route(path = "/app/permissionSetting")
class PermissionSettingFragment : Fragment() {
    private var binding: AtyPermissionSettingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = AtyPermissionSettingBinding.inflate(inflater, container, false)
        binding = b
        b.layoutToolbar.toolbar.title = ""
        b.layoutToolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        b.layoutToolbar.tvTitle.setText(R.string.permission_title)
        val openSettings = View.OnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", requireContext().packageName, null)))
        }
        b.lyCamera.setOnClickListener(openSettings)
        b.lyFile.setOnClickListener(openSettings)
        b.lyRecord.setOnClickListener(openSettings)
        return b.root
    }

    override fun onResume() {
        super.onResume()
        val b = binding ?: return
        showStatus(b.tvFileStatus, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        showStatus(b.tvRecordStatus, Manifest.permission.RECORD_AUDIO)
        showStatus(b.tvCameraStatus, Manifest.permission.CAMERA)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showStatus(view: TextView, permission: String) {
        val granted = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        view.setText(if (granted) R.string.permission_granted else R.string.permission_set)
        view.setTextColor(ContextCompat.getColor(requireContext(), if (granted) R.color.textBlackLight else R.color.colorAccent))
    }
}
