package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity
import com.solnero.androidpdfchanger.pdfConverter.filemanager.FileProviderUtil
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.framework.utils.ToastUtils
import com.pspdfkit.PSPDFKit
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.page.PageFitMode
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.configuration.theming.ThemeMode
import com.pspdfkit.ui.PdfActivityIntentBuilder
import java.io.File

/**
 * Starts the PDF SDK and opens a record's PDF in MyPdfActivity, with the reader settings the user
 * chose.
 */
object PSPDFKitMgr {

    private const val TAG = "PSPDFKitMgr"

    fun init(context: Context) {
        PSPDFKit.initialize(context, "YOUR_PSPDFKIT_LICENSE_KEY")
    }

    /**
     * @param pwd           文件密码，没有时传null
     * @param fromOtherApp  是否由第三方应用跳转
     * @param record        文件所属的记录，阅读页的编辑工具作用于它
     */
    fun launchPdfActivity(
        context: Context,
        file: File,
        pwd: String?,
        fromOtherApp: Boolean,
        record: RCOcrRecordBean?
    ) {
        launchPdfActivity(context, file.absolutePath, null, pwd, fromOtherApp, record)
    }

    fun launchPdfActivity(context: Context, file: File, fromOtherApp: Boolean, pwd: String?) {
        launchPdfActivity(context, file, pwd, fromOtherApp, null)
    }

    /** A document another app hands over by content uri opens from that uri; filePath may name no local file. */
    fun launchPdfActivity(context: Context, filePath: String?, uri: Uri, fromOtherApp: Boolean, pwd: String?) {
        launchPdfActivity(context, filePath, uri, pwd, fromOtherApp, null)
    }

    private fun launchPdfActivity(
        context: Context,
        filePath: String?,
        contentUri: Uri?,
        pwd: String?,
        fromOtherApp: Boolean,
        record: RCOcrRecordBean?
    ) {
        if (!PSPDFKit.isInitialized()) {
            init(context)
        }
        try {
            val uri = contentUri ?: FileProviderUtil.createFileUri(context, File(filePath!!))
            if (!PSPDFKit.isOpenableUri(context, uri)) {
                ToastUtils.showNormal(R.string.error_file_open_failed)
                return
            }
            val pdfPreference = PreferenceMgr.getInstance().pdfPreference
            val scrollDirection = when (pdfPreference.scrollDirection) {
                1 -> PageScrollDirection.HORIZONTAL
                else -> PageScrollDirection.VERTICAL
            }
            val scrollMode = when (pdfPreference.scrollMode) {
                1 -> PageScrollMode.PER_PAGE
                else -> PageScrollMode.CONTINUOUS
            }
            val layoutMode = when (pdfPreference.layoutMode) {
                1 -> PageLayoutMode.SINGLE
                2 -> PageLayoutMode.DOUBLE
                else -> PageLayoutMode.AUTO
            }
            val themeMode = when (pdfPreference.themeMode) {
                1 -> ThemeMode.DEFAULT
                else -> ThemeMode.NIGHT
            }
            val configuration = PdfActivityConfiguration.Builder(context.applicationContext)
                .scrollDirection(scrollDirection)
                .scrollMode(scrollMode)
                .layoutMode(layoutMode)
                .themeMode(themeMode)
                .layout(R.layout.my_pdf_activity)
                .showPageNumberOverlay()
                .autosaveEnabled(true)
                .fitMode(PageFitMode.FIT_TO_WIDTH)
                .build()
            val intent = PdfActivityIntentBuilder.fromUri(context, uri)
                .passwords(pwd)
                .activityClass(MyPdfActivity::class.java)
                .configuration(configuration)
                .build()
            intent.putExtra("key_file_path", filePath)
            if (!TextUtils.isEmpty(pwd)) {
                intent.putExtra("key_file_pwd", pwd)
            }
            if (record != null) {
                intent.putExtra("record", record)
            }
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            if (!fromOtherApp) {
                EventTracker.onEvent("PDF阅读", action = "阅读成功")
            }
        } catch (e: Exception) {
            android.util.Log.e(TAG, "launchPdfActivity", e)
            ToastUtils.showNormal(R.string.error_file_open_failed)
        }
    }
}
