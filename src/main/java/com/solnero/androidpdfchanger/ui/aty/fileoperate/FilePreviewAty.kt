/*
 * Shows a preview screen for one file on disk. newIntent packs an operate type and a file path as
 * extras. initViewsAndEvents reads them back, stores them in a FileResultModel view model, and
 * stores a FileEntityV2 built from the file's metadata there as the original file. It then picks a
 * conversion module from the file suffix. The view model is the shared state, and the fileOperate
 * getter reads the operate type back from it.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.databinding.AtyEmptyBinding
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.ui.model.FileResultModel
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.utils.StringUtils
import java.io.File

/**
 * <pre>
 *     desc   : 文件预览页面
 * </pre>
 */
class FilePreviewAty : BaseFileAty<AtyEmptyBinding>() {
    companion object {
        private const val argOpType = "arg_operate_type"
        private const val argFilePath = "arg_file_path"
        /**
         * Both keys are the private constants that initViewsAndEvents reads back. The type goes in
         * through the Parcelable putExtra overload and is cast back to FileOperate on read.
         */
        fun newIntent(context: Context, type: FileOperate, filePath: String): Intent {
            val intent = Intent(context, FilePreviewAty::class.java)
            intent.putExtra(argOpType, type)
            intent.putExtra(argFilePath, filePath)
            return intent
        }
    }

    private lateinit var mDataModel: FileResultModel
    private var mFileOperate: FileOperate?=null

    override fun getBinding(): AtyEmptyBinding {
        return AtyEmptyBinding.inflate(layoutInflater)
    }

    /**
     * The !! throws while the model holds no module, so this getter relies on initViewsAndEvents
     * having stored the type from the intent first.
     */
    override val fileOperate: FileOperate get() = mDataModel.getOperateModule().value!!

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        val targetFile = intent.getStringExtra(argFilePath)
        mDataModel = ViewModelProviders.of(this).get(FileResultModel::class.java)
        val moduleType = intent.getParcelableExtra<Parcelable>(argOpType) as FileOperate
        mDataModel.setOperateModule(moduleType)
        // A missing path extra throws here, after the model has already received the operate
        // module.
        mDataModel.setTargetFilePath(targetFile!!)
        mDataModel.setIsFromShare(false)
        val fileSuffix = FileUtils.getFileSuffix(targetFile)
        val file = File(targetFile)
        // The metadata comes from java.io.File, so a missing file gives length 0 and time 0 rather
        // than failing. Each build gets a fresh session id, and the type is the bare suffix from
        // FileUtils.getFileSuffix.
        val fileEntityV2 = FileEntityV2.Builder()
                .id(StringUtils.newSession())
                .name(file.name)
                .size(file.length())
                .path(file.absolutePath)
                .isDir(false)
                .time(file.lastModified())
                .type(fileSuffix)
                .build()
        mDataModel.setFileOrig(fileEntityV2)
        initToolBar()
        // First match wins: Word, then Excel, then PowerPoint. Any other suffix leaves mFileOperate
        // null.
        mFileOperate = when {
            Constant.FileType.WORD.containsType(fileSuffix) -> {
                FileOperate.OperateModule.WORD_TO_PDF
            }
            Constant.FileType.EXCEL.containsType(fileSuffix) -> {
                FileOperate.OperateModule.EXCEL_TO_PDF
            }
            Constant.FileType.PPT.containsType(fileSuffix) -> {
                FileOperate.OperateModule.PPT_TO_PDF
            }
            else -> {
                null
            }

        }
    }

    override fun initImmersionBar() {
        // A white status bar with dark font keeps the status icons readable.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    private fun initToolBar() {
    }

    override fun getPageName(): String {
        return "文件预览页面"
    }

}
