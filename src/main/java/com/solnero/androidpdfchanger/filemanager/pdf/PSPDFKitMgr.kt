/*
 * Opens a PDF in the PSPDFKit viewer hosted by MyPdfActivity and builds the viewer configuration
 * from stored PDF preferences. The two File-based overloads turn the file into a content Uri
 * through FileProviderUtil. They then forward to the Uri overload, which does all the work. That
 * overload initializes the SDK on demand and checks that the Uri can be opened. It maps stored
 * preference integers to scroll, layout and theme modes, drops the signature tool, and starts the
 * activity with the path and password as extras. Any open failure is shown as a toast and never
 * thrown to the caller.
 */
package com.solnero.androidpdfchanger.filemanager.pdf

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.filemanager.FileDisplayUtil
import com.solnero.androidpdfchanger.filemanager.FileProviderUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.aty.pdf.MyPdfActivity
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.ToastUtils
import com.orhanobut.logger.Logger
import com.pspdfkit.PSPDFKit
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.page.PageFitMode
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.configuration.theming.ThemeMode
import com.pspdfkit.ui.PdfActivityIntentBuilder
import com.pspdfkit.ui.special_mode.controller.AnnotationTool
import java.io.File

object PSPDFKitMgr {

    /**
     * Used as the tag when a caught exception is printed in launchPdfActivity.
     */
    private val TAG = "PSPDFKitMgr"

    /**
     * Initializes the SDK, and launchPdfActivity also calls it lazily whenever PSPDFKit reports it
     * is not yet initialized.
     */
    fun init(context: Context) {
        PSPDFKit.initialize(context, "YOUR_PSPDFKIT_LICENSE_KEY")
    }

    /**
     * @param filePath           文件路径，如果fromOtherApp为true就传null
     * @param uri                文件Uri
     * @param fromOtherApp       是否由第三方应用跳转
     */
    fun launchPdfActivity(
        context: Context,
        filePath: String?,
        uri: Uri,
        fromOtherApp: Boolean,
        pwd: String?
    ) {

        // Every launch path passes through here, so callers do not have to call init themselves
        // first.
        if (!PSPDFKit.isInitialized()) {
            init(context)
        }

        var intent: Intent? = null
        // Any exception while building the configuration or starting the activity lands in the
        // catch below and produces the same open-failed toast as an unopenable Uri.
        try {

            // If the Uri cannot be opened, no activity starts and no tracking event is sent.
            if (PSPDFKit.isOpenableUri(context, uri)) {

                //PSPDFKit的PDF阅读页面参数
                val scrollDirection = when (PreferenceMgr.getInstance().pdfPreference.scrollDirection) {
                    // Only the stored value 1 selects horizontal scrolling, and any other value,
                    // including unknown ones, falls back to vertical.
                    1 -> {
                        PageScrollDirection.HORIZONTAL
                    }
                    else -> {
                        PageScrollDirection.VERTICAL
                    }
                }
                val scrollMode = when (PreferenceMgr.getInstance().pdfPreference.scrollMode) {
                    // A value of 1 shows one page at a time, and any other value scrolls
                    // continuously.
                    1 -> {
                        PageScrollMode.PER_PAGE
                    }
                    else -> {
                        PageScrollMode.CONTINUOUS
                    }
                }
                val layoutMode = when (PreferenceMgr.getInstance().pdfPreference.layoutMode) {
                    // 1 forces single pages and 2 double pages; any other value lets the SDK
                    // choose automatically.
                    1 -> {
                        PageLayoutMode.SINGLE
                    }
                    2 -> {
                        PageLayoutMode.DOUBLE
                    }
                    else -> {
                        PageLayoutMode.AUTO
                    }
                }
                //日间模式和夜间模式
                val themeMode = when (PreferenceMgr.getInstance().pdfPreference.themeMode) {
                    // The default branch is night, so only 1 gives the default theme; for example
                    // a stored 0 opens in night mode.
                    1 -> {
                        ThemeMode.DEFAULT
                    }
                    else -> {
                        ThemeMode.NIGHT
                    }
                }
                //去掉签名功能
                val enabledTools = AnnotationTool.values().toMutableList()
                // The remaining list goes to enabledAnnotationTools below, so every other
                // annotation tool stays available.
                enabledTools.remove(AnnotationTool.SIGNATURE)
                //PDF阅读页面配置
                val configurationBuilder = PdfActivityConfiguration.Builder(context.applicationContext)
                    .scrollDirection(scrollDirection)
                    .scrollMode(scrollMode)
                    .layoutMode(layoutMode)
                    .themeMode(themeMode)
                    .layout(R.layout.aty_pdf_reader)
                    .showNavigationButtons()
                    .showPageNumberOverlay()
                    .autosaveEnabled(true)
                    .showThumbnailGrid()
                    .fitMode(PageFitMode.FIT_TO_WIDTH)
                    .enabledAnnotationTools(enabledTools)
                var configuration: PdfActivityConfiguration? = null
                //预览某一页
                if (MyPdfActivity.previewPageIndex != -1) {
                    // A previewPageIndex of -1 means no specific page; any other value becomes the
                    // starting page, so 3 opens at page index 3.
                    configuration = configurationBuilder.page(MyPdfActivity.previewPageIndex).build()
                } else {
                    configuration = configurationBuilder.build()
                }

                //PSPDFKit的PDF页面指定到自定义Activity上
                intent = PdfActivityIntentBuilder.fromUri(context, uri)
                    .passwords(pwd)
                    .activityClass(MyPdfActivity::class.java)
                    .configuration(configuration)
                    .build()

                // The path and password are also passed as extras for MyPdfActivity, and null or
                // empty values are left out, so a launch with only a Uri carries no path extra.
                if (!TextUtils.isEmpty(filePath)) {
                    intent.putExtra("key_file_path", filePath)
                }
                if (!TextUtils.isEmpty(pwd)) {
                    intent.putExtra("key_file_pwd", pwd)
                }

                //把其他预览页面都关闭
                FileDisplayUtil.finishOtherPreviewPage()
                // The tracking call below runs only if startActivity does not throw.
                context.startActivity(intent)

                if (!fromOtherApp) {//app内应用才统计
                    //启动成功才触发统计
                    SensorsMgr.trackTask("PDF阅读_阅读成功")
                }

            } else {
                Logger.e("===============isOpenableUri false ")
                ToastUtils.showNormal(R.string.error_file_open_failed)
            }
        } catch (e: Exception) {
            // The exception is logged under this method name and not rethrown, so the caller gets
            // no result signal beyond the toast.
            ExceptionUtil.printException(e, TAG, "launchPdfActivity")
            ToastUtils.showNormal(R.string.error_file_open_failed)
        }
    }

    /**
     * Sets fromOtherApp to false, so launches through this overload are always tracked.
     */
    fun launchPdfActivity(context: Context, file: File, pwd: String?) {
        launchPdfActivity(context, file, false, pwd)
    }

    /**
     * @param fromOtherApp       是否由第三方应用跳转
     */
    fun launchPdfActivity(context: Context, file: File, fromOtherApp: Boolean, pwd: String?) {
        // The file is exposed as a content Uri for the viewer, while its absolute path travels
        // separately as the path extra.
        val uri = FileProviderUtil.createFileUri(context, file)
        launchPdfActivity(context, file.absolutePath, uri, fromOtherApp, pwd)
    }
}
