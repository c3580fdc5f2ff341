/*
 * Takes a file that another app sends or opens through this screen and forwards it to
 * FileShareFromSysAty, with a conversion chosen from the file's suffix or MIME type.
 * onPermissionOk passes SEND and VIEW intents to processIntent. processIntent stops if AppPageUtil
 * reports a conversion in progress, resolves the incoming URI to a path, and has processFilePath
 * check the file and pick the operation. The forwarded intent carries the caller's data, type and
 * extras. MainActivity is started first when it is not already open.
 */
package com.solnero.androidpdfchanger.ui.aty.sysaction

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.solnero.androidpdfchanger.ui.activity.MainActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.filemanager.util.FilePathUtil
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.ToastUtils
import com.orhanobut.logger.Logger
import java.io.File

/**
 * desc：其他格式转pdf的入口界面
 */
class Other2PdfForShareAty : BaseShareAty() {

    override fun onPermissionOk() {

        if ((Intent.ACTION_SEND == intent?.action || Intent.ACTION_VIEW == intent.action)) {
            processIntent(intent)
        }
    }

    override fun getPageName(): String {
        return "其它格式文件转PDF"
    }

    private fun processIntent(intent: Intent?) {
        //判断app是否有文件正在转换中
        val inConverting: Boolean = AppPageUtil.isAppConverting
        // This check runs before any intent is built, so a busy converter ends in a toast and
        // finish() with no screen started.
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

        var uri: Uri? = null
        // SEND carries the file in EXTRA_STREAM and VIEW carries it as the intent data; both
        // outgoing intents copy the incoming action.
        if (Intent.ACTION_SEND == intent?.action) {

            targetIntent.action = Intent.ACTION_SEND
            mainForeIntent?.action = Intent.ACTION_SEND
            uri = intent?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        } else if (Intent.ACTION_VIEW == intent?.action) {
            targetIntent.action = Intent.ACTION_VIEW
            mainForeIntent?.action = Intent.ACTION_VIEW
            uri = intent?.data
        }
        // With no URI, processFilePath is never called and the target starts without a
        // key_file_operate extra from this class.
        uri?.let {
            val filePath = FilePathUtil.getPathFromUri(this, it)
            if (!processFilePath(filePath, targetIntent)) {
                finish()
                return
            }
        }

        targetIntent.setDataAndType(intent?.data, intent?.type)

        // putExtras merges over existing keys, so an incoming key_file_operate would replace the
        // one processFilePath set.
        val bundle = intent?.extras
        bundle?.let {
            targetIntent.putExtras(it)
        }


        // The main screen is started before the target so the target is launched last; finish()
        // then drops this entry screen.
        mainForeIntent?.let {
            startActivity(it)
        }



        startActivity(targetIntent)
        finish()

    }

    /**
     * Returns false, after showing a toast, when the file must not be forwarded; otherwise returns
     * true and usually adds key_file_operate. The MIME checks below read the activity's own
     * intent, not a parameter.
     */
    private fun processFilePath(filePath: String?, targetIntent: Intent): Boolean {
        Logger.i("=================filePath : $filePath")
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showNormal(R.string.error_file_not_exist)
            return false
        }
        val file = File(filePath!!)
        if (!file.exists()) {
            ToastUtils.showNormal(R.string.error_file_not_exist)
            return false
        }
        // Suffix lists are tried in the order Word, Excel, PPT, picture, OFD, and the first match
        // wins.
        val fileSuffix = FileUtils.getFileSuffix(filePath)
        if (Constant.FileType.WORD.containsType(fileSuffix)) {
            //转换
            targetIntent.putExtra(
                "key_file_operate", FileOperate.OperateModule.WORD_TO_PDF
            )
            SensorsMgr.trackTask("第三方应用_Word转PDF点击")
        } else if (Constant.FileType.EXCEL.containsType(fileSuffix)) {
            //转换
            targetIntent.putExtra(
                "key_file_operate", FileOperate.OperateModule.EXCEL_TO_PDF
            )
            SensorsMgr.trackTask("第三方应用_Excel转PDF点击")
        } else if (Constant.FileType.PPT.containsType(fileSuffix)) {
            //转换
            targetIntent.putExtra(
                "key_file_operate", FileOperate.OperateModule.PPT_TO_PDF
            )
            SensorsMgr.trackTask("第三方应用_PPT转PDF点击")
        } else if (Constant.FileType.PICTURE.containsType(fileSuffix)) {
            //转换

            targetIntent.putExtra(
                "key_file_operate",
                FileOperate.OperateModule.IMAGE_TO_PDF
            )
            SensorsMgr.trackTask("第三方应用_图片转PDF点击")
        } else if (Constant.FileType.OFD.containsType(fileSuffix)) {
            //转换

            targetIntent.putExtra(
                "key_file_operate",
                FileOperate.OperateModule.OFD_TO_PDF
            )
            SensorsMgr.trackTask("第三方应用_OFD转PDF点击")
        } else {
            // This is a MIME fallback for suffixes in no list; for example, type "image/webp"
            // passes startsWith and becomes IMAGE_TO_PDF. A null type skips the block, so the
            // method returns true with no operation extra.
            if (intent?.type != null) {
                if (getString(R.string.mime_type_png) == intent.type ||
                    getString(R.string.mime_type_jpeg) == intent.type ||
                    getString(R.string.mime_type_jpg) == intent.type ||
                    getString(R.string.mime_type_bmp) == intent.type ||
                    intent.type!!.startsWith("image/")
                ) {
                    //转换
                    targetIntent.putExtra(
                        "key_file_operate",
                        FileOperate.OperateModule.IMAGE_TO_PDF
                    )
                    SensorsMgr.trackTask("第三方应用_图片转PDF点击")
                } else {
                    ToastUtils.showNormal(R.string.error_file_invalid)
                    return false
                }
            }

        }
        return true
    }


}
