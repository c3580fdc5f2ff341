/*
 * Starts the example-PDF preview from the tips flow: after DialogHelper.show, the work of finding
 * and opening the example record lives in ShowExamplePdfTipsPreviewOpen, which this class either
 * runs or hands to the permission dialogs.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.solnero.androidpdfchanger.utils.PermissionHelper
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog

internal class ShowExamplePdfTipsPreview(val fragment: HomeFilesFragment) : Function0<Unit> {
    override fun invoke() {
        DialogHelper.show(content = "PDF文件预览页", negativeButtonContent = "", titleContent = "")
        val activity: BetterBaseActivity = fragment.mActivity
        // The same open action serves both branches: it runs now, or it is passed to
        // PermissionHelper.
        val call = ShowExamplePdfTipsPreviewOpen(this)
        val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        // Go on right away when every permission is granted, otherwise explain them first
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            call.invoke()
        } else {
            // The bottom dialog gets the permissions and what
            // PermissionHelper.showPermissionDescriptionDialog returns for that same call.
            BottomPermissionDialog(
                activity, permissions, false,
                PermissionHelper.showPermissionDescriptionDialog(activity, call, permissions, null), null
            ).showFromBottom()
        }
    }
}
