/*
 * Passes a SEND or VIEW intent on to FileShareFromSysAty with the PDF_TO_HTML operation, copying
 * the caller's action, data, type and extras unchanged. No file check is made here. processIntent
 * refuses only while a conversion is running, starts MainActivity first when it is missing, and
 * finishes this screen after launching.
 */
package com.solnero.androidpdfchanger.ui.aty.sysaction

import android.content.Intent
import android.net.Uri
import com.solnero.androidpdfchanger.ui.activity.MainActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.ToastUtils
import com.orhanobut.logger.Logger

/**
 *  desc：PDF转Html入口界面
 */
class SharePdf2HtmlAty : BaseShareAty() {


    override fun onPermissionOk() {

        if ((Intent.ACTION_SEND == intent?.action || Intent.ACTION_VIEW == intent.action)) {
            processIntent(intent)
        }
    }

    override fun getPageName(): String {
        return "PDF转Html(外部)"
    }

    private fun processIntent(intent: Intent?) {
        //判断app是否有文件正在转换中
        val inConverting: Boolean = AppPageUtil.isAppConverting
        // A running conversion blocks the hand-off; the toast explains why and finish() closes the
        // screen.
        if (inConverting) {
            ToastUtils.showNormal(R.string.error_file_converting_wait)
            finish()
            return
        }

        val targetIntent = Intent(this, FileShareFromSysAty::class.java)
        // 主界面不在时才需要先启动它
        val mainForeIntent: Intent? = if (AppManager.getInstance().getActivity(MainActivity::class.java) != null) {
            null
        } else {
            Intent(this, MainActivity::class.java)
        }

        if (Intent.ACTION_SEND == intent?.action) {

            targetIntent.action = Intent.ACTION_SEND
            mainForeIntent?.action = Intent.ACTION_SEND
        } else if (Intent.ACTION_VIEW == intent?.action) {
            targetIntent.action = Intent.ACTION_VIEW
            mainForeIntent?.action = Intent.ACTION_VIEW
        }

        // The data URI serves VIEW and EXTRA_STREAM serves SEND; both are logged because either
        // may hold the file.
        Logger.i("=================uri : ${intent?.data}")
        Logger.i("=================uri2 : ${intent?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)}")

        targetIntent.setDataAndType(intent?.data, intent?.type)

        val bundle = intent?.extras
        bundle?.let {
            targetIntent.putExtras(it)
        }

        // Written after the copied extras, so this operation overrides any incoming value under
        // the same key.
        targetIntent.putExtra(
            "key_file_operate",
            FileOperate.OperateModule.PDF_TO_HTML
        )
        SensorsMgr.trackTask("第三方应用_PDF转HTML点击")

        // Launch order puts the target after the main screen.
        mainForeIntent?.let {
            startActivity(it)
        }
        startActivity(targetIntent)
        finish()

    }


}
