/*
 * Routes a PDF shared with or opened by this app into the split flow. onPermissionOk forwards only
 * SEND or VIEW intents. processIntent clones their action, data, type and extras into a
 * FileShareFromSysAty intent marked PDF_SPLIT. MainActivity is launched first when AppManager
 * holds none, and this activity then finishes.
 */
package com.solnero.androidpdfchanger.ui.aty.sysaction

import android.app.Activity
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

class SharePdfSplitAty : BaseShareAty() {

    override fun onPermissionOk() {
        // Intents with another action stop here unprocessed.
        if (Intent.ACTION_SEND != intent?.action && Intent.ACTION_VIEW != intent.action) {
            return
        }
        processIntent(intent)
    }

    private fun processIntent(intent: Intent?) {
        // If a conversion is in progress, the user gets a wait toast and the activity closes with
        // nothing started.
        if (AppPageUtil.isAppConverting) {
            //转化中
            ToastUtils.showNormal(R.string.error_file_converting_wait)
            finish()
            return
        }

        val targetIntent = Intent(this, FileShareFromSysAty::class.java)
        // A new MainActivity is built only when none is alive, avoiding a repeated home screen.
        val mainIntent = if (AppManager.getInstance().getActivity(MainActivity::class.java) != null) {
            //检查是否有首页Activity,有就不要重复创建
            null
        } else {
            Intent(this, MainActivity::class.java)
        }
        //设置传输过来的意图
        if (Intent.ACTION_SEND == intent?.action) {
            targetIntent.action = Intent.ACTION_SEND
            mainIntent?.action = Intent.ACTION_SEND
        } else if (Intent.ACTION_VIEW == intent?.action) {
            targetIntent.action = Intent.ACTION_VIEW
            mainIntent?.action = Intent.ACTION_VIEW
        }
        //设置数据
        Logger.i("=================uri : ${intent?.data}")
        Logger.i("=================uri2 : ${intent?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)}")
        // Sender extras follow the data, so an EXTRA_STREAM file reference also reaches the split
        // screen.
        targetIntent.setDataAndType(intent?.data, intent?.type)
        (intent?.extras ?: null)?.apply {
            targetIntent.putExtras(this)
        }
        // Placed after the copied extras, so it cannot be overwritten by a sender's
        // key_file_operate.
        targetIntent.putExtra(
            "key_file_operate",
            FileOperate.OperateModule.PDF_SPLIT
        )

        SensorsMgr.trackTask("第三方应用_PDF拆分点击")

        // The home screen goes first so the split screen opens above it.
        mainIntent?.apply {
            startActivity(this)
        }
        startActivity(targetIntent)
        // Finishes so no empty relay screen stays in the back stack.
        finish()
    }

    override fun getPageName() = "PDF拆分(外部)"
}
