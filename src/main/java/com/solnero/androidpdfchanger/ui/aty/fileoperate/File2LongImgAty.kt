/*
 * Lets the user turn one document into images, either one long image or one image per page, and
 * hands that choice to a converting page. newIntentForFile2LongImg packs a FileOperateData into
 * the intent, and initViewsAndEvents unpacks it into the FileConvertModel view model. From then
 * on, the view model holds the operation type, the source file and the share flag for the page.
 * Both buttons end in gotoConvertingPage: directly when PreferenceMgr reports the user authorized,
 * otherwise through VipTipsDlg, whose onProcess callback calls the same method.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyFile2LongImgBinding
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.FileOperateData
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.dialog.VipTipsDlg
import com.solnero.androidpdfchanger.ui.model.FileConvertModel
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.click.XClickUtil
import java.io.File

class File2LongImgAty : BaseFileAty<AtyFile2LongImgBinding>() {

    companion object {
        /**
         * Extra key used both by newIntentForFile2LongImg and by the read in initViewsAndEvents,
         * so the two must stay in step.
         */
        private const val argOpFileData = "arg_operate_file_data"
        fun newIntentForFile2LongImg(context: Context, fileData: FileOperateData): Intent {
            val intent = Intent(context, File2LongImgAty::class.java)
            intent.putExtra(argOpFileData, fileData)
            return intent
        }
    }

    private lateinit var mDataModel: FileConvertModel

    override fun getBinding(): AtyFile2LongImgBinding {
        return AtyFile2LongImgBinding.inflate(layoutInflater)
    }

    /**
     * Read from the view model, so it throws until initViewsAndEvents has called setOperateModule;
     * the dialog and gotoConvertingPage rely on that order.
     */
    override val fileOperate: FileOperate get() {
        return mDataModel.getOperateModule().value!!
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mDataModel = ViewModelProviders.of(this).get(FileConvertModel::class.java)
        // The intent must carry this extra, as newIntentForFile2LongImg builds it; a missing extra
        // yields null, which fails when assigned to this non-null type.
        val mOperateFileData: FileOperateData = intent.getParcelableExtra(argOpFileData)

        mOperateFileData.let {
            mDataModel.setOperateModule(it.operateType)
            mDataModel.setFileOrig(it.fileEntity)
            mDataModel.setIsFromShare(it.isFromShare)
        }

        viewBinding.ivFile.setImageDrawable(ContextCompat.getDrawable(this, mDataModel.getOrigIconResId()));
        // Shows only the last path segment; for example, a path ending in /docs/a.pdf shows a.pdf.
        viewBinding.tvFile.text = File(mOperateFileData.fileEntity.path).name
        this.initToolBar()

        viewBinding.btn2LongImg.setOnClickListener {
            // A quick second tap on the same button is dropped, so a double tap does not open the
            // converting page twice.
            if (XClickUtil.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            file2ImageLong()
        }
        viewBinding.btn2PerImg.setOnClickListener {
            if (XClickUtil.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            file2ImagePer()
        }
    }

    override fun getPageName(): String {
        return "文档转长图页面"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }


    /**
     * Clears the toolbar's built-in title so only tvTitle shows the page title; the back arrow is
     * wired to onBackPressed.
     */
    private fun initToolBar() {
        this.viewBinding.layoutToolbar.toolbar.title = ""
        this.setSupportActionBar(this.viewBinding.layoutToolbar.toolbar)
        this.viewBinding.layoutToolbar.toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }
        viewBinding.layoutToolbar.tvTitle.text = getString(R.string.file_2_long_img)
    }

    /**
     * Per-page mode passes false as is2Long; the source file must already be set in the view
     * model, or the !! throws.
     */
    private fun file2ImagePer() {
        val isAuth = PreferenceMgr.getInstance().isAuth
        if (isAuth) {
            gotoConvertingPage(mDataModel.getFileOrig().value!!, false)
        } else {
            showDialogOpenVIP(mDataModel.getFileOrig().value!!, false)
        }
    }


    /**
     * Long-image mode uses the same gate as file2ImagePer but passes is2Long as true.
     */
    private fun file2ImageLong() {
        val isAuth = PreferenceMgr.getInstance().isAuth
        if (isAuth) {
            gotoConvertingPage(mDataModel.getFileOrig().value!!, true)
        } else {
            showDialogOpenVIP(mDataModel.getFileOrig().value!!, true)
        }
    }

    private fun showDialogOpenVIP(file: FileEntityV2, is2Long: Boolean) {
        // The tracking event name is built from the operation name, so the event is skipped when
        // that name is empty.
        if (!TextUtils.isEmpty(fileOperate.name)) {
            SensorsMgr.trackTask(fileOperate.name + "付费弹窗弹出展示")
        }
        val dlg = VipTipsDlg.newInstance(fileOperate)
                .setOnTipsVipListener(object : VipTipsDlg.OnTipsVipListener {
                    override fun onCashierShow() {

                    }

                    // Continuing from the dialog keeps the file and mode that the button chose.
                    override fun onProcess() {
                        gotoConvertingPage(file, is2Long)
                    }
                })
        dlg.show(supportFragmentManager, "__file_vip_dlg__")
    }

    /**
     * Builds a new FileOperateData from the current operation, the given file, the inherited
     * isFromShare flag and the chosen mode. It then finishes this page, so going back from the
     * converting page does not return here.
     */
    private fun gotoConvertingPage(item: FileEntityV2, is2Long: Boolean) {

        val data = FileOperateData()
        data.operateType = fileOperate
        data.fileEntity = item
        data.isFromShare = isFromShare
        data.isToLong = is2Long
        AppPageUtil.showFile2LongImgConverting(this, data)
        finish()
    }
}
