/*
 * Routes a user who arrives from an uninstall-retention entry to a feature or purchase page,
 * chosen by the "unInstall" string extra, and then closes this activity. onCreate registers the
 * result launcher, marks the shared UserManager as initialized, and then branches on the extra.
 * The three feature branches show a dialog before navigating. The "Cashier" branch checks the VIP
 * type to decide between opening the cashier and setting a flag.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.content.Intent
import android.os.Bundle
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RcUserVipType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.obrodex.frame.base.ActivityResultLauncher
import dagger.hilt.android.AndroidEntryPoint
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.router.PageNavigator

@AndroidEntryPoint
class UninstallActivity : Hilt_UninstallActivity() {
    var activityResultLauncher: ActivityResultLauncher = ActivityResultLauncher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher.register(this)
        // Action chosen from the uninstall-retention entry
        val stringExtra = intent.getStringExtra("unInstall")
        val userHolder = UserManager
        // UserManager is used without a constructor call, so this is shared singleton state that
        // outlives this activity.
        userHolder.isInitialized = true

        if (stringExtra != null) {
            // There is no else branch, so a missing or unrecognized value shows nothing and never
            // calls finish.
            when (stringExtra) {
                "Pdf2Word" -> {
                    DialogHelper.showDialog("卸载挽留", content = getString(R.string.short_dialog_msg_1))
                    val type = RCOcrType.Pdf2Word
                    PageNavigator.build("/app/QuickPdfHome")
                        .withSerializable("paramTwo", type)
                        .withBoolean("isBackHomeShowVip", true)
                        .navigation(this)
                    // Here finish runs straight after navigation, while the next two branches call
                    // it from the importFlags callback.
                    finish()
                }
                "PdfCompress" -> {
                    DialogHelper.showDialog("卸载挽留", content = getString(R.string.short_dialog_msg_2))
                    // An empty list is passed, so no files are preselected.
                    RouterUtils.toQuickPdfSelectFile(this,RCOcrType.PdfCompress, arrayListOf(),true, importFlags = {
                        finish()
                    })
                }
                "image2Pdf" -> {
                    DialogHelper.showDialog("卸载挽留", content = getString(R.string.short_dialog_msg_3))
                    RouterUtils.toOcr(this, RCOcrType.PicToPDF, importFlags = {
                        finish()
                    })
                }
                "Cashier" -> {
                    // Only users who are not lifelong VIPs are sent to the yearly cashier;
                    // lifelong users just get uninstallLifelongFlag set.
                    if (userHolder.getVipType() != RcUserVipType.LIFELONGVIP) {
                        RouterUtils.navigateToYearCashier(this, "挽留卸载-终身使用")
                        userHolder.isCashierVisible1 = false
                    } else {
                        userHolder.uninstallLifelongFlag = true
                    }
                    finish()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    companion object {
        const val TAG = "RCQQLoginActivity" }
}
