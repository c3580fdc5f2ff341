/*
 * Shows the result page after a file conversion, compression, merge, split, encryption or
 * decryption finishes, and offers preview, share, rename and VIP purchase. The activity reads one
 * FileOperateData from its launch intent and copies it into a FileResultModel. Every later step
 * reads the operation type, DB record and output path back from that model. Observing the model's
 * target path keeps the shown file name in sync when a rename dialog or a path-change event (code
 * 130) moves the file. Analytics events are sent through SensorsMgr as each screen, button or
 * dialog appears.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyConvertResultBinding
import com.solnero.androidpdfchanger.filemanager.FileDisplayUtil
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.FileOperateData
import com.solnero.androidpdfchanger.model.localbean.FilePathChange
import com.solnero.androidpdfchanger.sensors.CashierSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.service.NotificationReceiver
import com.solnero.androidpdfchanger.share.HdShareComponent
import com.solnero.androidpdfchanger.ui.component.ShareCallback
import com.solnero.androidpdfchanger.ui.dialog.FileRenameDlg
import com.solnero.androidpdfchanger.ui.dialog.ShareVipDlg
import com.solnero.androidpdfchanger.ui.dialog.ShareWaterDlg
import com.solnero.androidpdfchanger.ui.model.FileResultModel
import com.solnero.androidpdfchanger.ui.widget.MenuPopWindow
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.androidpdfchanger.utils.ShareUtil
import com.solnero.framework.base.BaseDialog
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.framework.click.setOnFastClick
import java.io.File

/**
 * File convert success page
 */
class FileConvertResultAty : BaseFileAty<AtyConvertResultBinding>(), View.OnClickListener {

    private val requestCodeForPay = 9933

    /**
     * Copied from the launch data in initViewsAndEvents and handed to the share component when a
     * download link is first requested; it must be non-null by then.
     */
    private var mTaskTag: String? = ""
    /**
     * Stays empty until the first link fetch reports a URL, so later link shares reuse the cached
     * URL instead of fetching again.
     */
    private var mShareUrl: String? = ""

    /**
     * Holds the operation type, original file, DB record, output path and from-share flag as
     * LiveData; it is assigned in initViewsAndEvents, so any earlier access throws.
     */
    lateinit var mDataModel: FileResultModel

    private var mHdShareComponent: HdShareComponent? = null
    private lateinit var menuPopWin: MenuPopWindow

    /**
     * True when the finished conversion used OCR; it decides which convert-type menu entry re-runs
     * the conversion.
     */
    var mIsConvertOCR: Boolean = false

    override fun getBinding(): AtyConvertResultBinding {
        return AtyConvertResultBinding.inflate(layoutInflater)
    }

    /**
     * Throws if the model has no operation type yet, so it is only valid after initViewsAndEvents
     * has called setOperateModule.
     */
    override val fileOperate: FileOperate get() {
        val value = mDataModel.getOperateModule().value
        return value!!
    }

    /**
     * The steps run in a fixed order: the model is filled, then the operation type picks the icon,
     * layouts, labels and analytics event, then the VIP area is set up, which reads the type the
     * model was given.
     */
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        mHdShareComponent = HdShareComponent(this)
        // Registered as a lifecycle observer so the share component receives this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(mHdShareComponent!!)

        // The extra is force-unwrapped, so the page must be started with an intent built by
        // newIntent.
        val data = intent.getParcelableExtra<FileOperateData>(argOpFileData)!!
        mTaskTag = data.getTaskTag()
        mIsConvertOCR = data.isConvertOCR()

        CashierSensorsUtil.cashierConvertOKLocChanged("转换完成_" + data.operateType.name)

        mDataModel = ViewModelProviders.of(this).get(FileResultModel::class.java)
        // The observer is attached before the path is set, so tvFile shows the output name and
        // follows every later change from renames and path-change events.
        mDataModel.getTargetFilePath().observe(this, Observer { this.onFilePathChanged(it) })
        if (null != data.fileEntity) mDataModel.setFileOrig(data.fileEntity)
        mDataModel.setOperateModule(data.operateType)
        mDataModel.setTargetFileDB(data.fileForDb)
        mDataModel.setTargetFilePath(data.getOutFilePath())
        mDataModel.setIsFromShare(data.isFromShare)

        initToolBar()

        // Translation results show the original file's icon; every other operation shows the
        // output file's icon.
        if (mDataModel.getOperateModule().value!!.isFileTranslate()) {
            viewBinding.ivFile.setImageResource(mDataModel.getOrigIconResId())
        } else {
            viewBinding.ivFile.setImageDrawable(
                ContextCompat.getDrawable(this, mDataModel.getTargetIconResId())
            )
        }

        // Exactly one of the convert-type switch and the file-library shortcut is shown, depending
        // on whether the operation supports OCR.
        if (mDataModel.getOperateModule().value!!.isSupportOcr()) {
            viewBinding.lyType.visibility = View.VISIBLE
            viewBinding.lyFileLibrary.visibility = View.GONE
        } else {
            viewBinding.lyType.visibility = View.GONE
            viewBinding.lyFileLibrary.visibility = View.VISIBLE
        }

        // Created before the click listeners are attached, because the lyType click handler uses
        // it.
        menuPopWin = MenuPopWindow.newPopWindowForConvertType(this)

        setOnFastClick(viewBinding.lyType, this)
        setOnFastClick(viewBinding.lyFileLibrary, this)
        setOnFastClick(viewBinding.btnPreview, this)
        setOnFastClick(viewBinding.btnShare, this)
        setOnFastClick(viewBinding.btnBuy, this)
        setOnFastClick(viewBinding.tvFile, this)
        setOnFastClick(viewBinding.ivModify, this)

        /**
         * Whether to show the renaming guide
         */
        if (PreferenceMgr.getInstance().commonPreference.isShowRenameTips) {
            // The flag is cleared as soon as the guide is shown, so the rename hint appears on
            // only one result page.
            PreferenceMgr.getInstance().commonPreference.saveShowRenameTips(false)
            viewBinding.ivArrow.visibility = View.VISIBLE
            viewBinding.tvTipsRename.visibility = View.VISIBLE
        } else {
            viewBinding.ivArrow.visibility = View.INVISIBLE
            viewBinding.tvTipsRename.visibility = View.INVISIBLE
        }
        /**
         * Whether to show the conversion format guide
         */
        if (PreferenceMgr.getInstance().commonPreference.isShowConvertTypeTips
            && mDataModel.getOperateModule().value!!.isSupportOcr()
        ) {
            // This hint also needs OCR support, because it points at lyType, which is only visible
            // in that case.
            PreferenceMgr.getInstance().commonPreference.saveShowConvertTypeTips(false)
            viewBinding.ivArrowType.visibility = View.VISIBLE
            viewBinding.tvTipsType.visibility = View.VISIBLE
        } else {
            viewBinding.ivArrowType.visibility = View.INVISIBLE
            viewBinding.tvTipsType.visibility = View.INVISIBLE
        }

        // When the file came in through a share, this prefix is put in front of each analytics
        // event name below; otherwise the names go out unchanged.
        val thirdParty =
            if (mDataModel.getIsFromShare().value!!) "第三方应用_" else ""
        // Only the first matching branch runs. For example, an operation that is both a file
        // conversion and a translation takes the conversion branch. Encrypt and decrypt send no
        // analytics event. An operation matching no branch keeps the title set in initToolBar.
        if (mDataModel.getOperateModule().value!!.isFileConvert()) {
            // Image-producing conversions relabel the preview button as a save action, matching
            // onClick, which sends these types to the save page.
            if (mDataModel.getOperateModule().value!!.isPdf2Image() || mDataModel.getOperateModule().value!!.isPdfGetImage()) {
                viewBinding.btnPreview.setText(R.string.save_to_sd)
            }

            if (mDataModel.getOperateModule().value!!.isImage2Pdf()) {
                SensorsMgr.trackTask(thirdParty + "图片转PDF_导出成功")
                viewBinding.tvTipsBuy.setText(R.string.vip_tips_004)
            } else {
                SensorsMgr.trackTask(thirdParty + mDataModel.getOperateModule().value!!.name + "转换成功")
                viewBinding.tvTipsBuy.setText(R.string.tips_convert)
            }
            viewBinding.tvTitle.text = getString(R.string.string_filechange_statue5)
            viewBinding.tvSuccess.setText(R.string.string_convert_success_description1)
            viewBinding.btnBuy.setText(R.string.vip_buy3)
        } else if (mDataModel.getOperateModule().value!!.isFileTranslate()) {
            SensorsMgr.trackTask(thirdParty + mDataModel.getOperateModule().value!!.name + "转换成功")
            viewBinding.tvTipsBuy.setText(R.string.tips_convert_translate)
            viewBinding.tvTitle.text = getString(R.string.string_filechange_statue5)
            viewBinding.tvSuccess.setText(R.string.string_convert_success_description1)
            viewBinding.btnBuy.setText(R.string.vip_buy3)
        } else if (mDataModel.getOperateModule().value!!.isFile2LongImage()) {
            viewBinding.btnPreview.setText(R.string.save_to_sd)
            if (data.isToLong) {
                SensorsMgr.trackTask(
                    thirdParty
                            + mDataModel.getOperateModule().value!!.name
                            + "_转长图_" + "转换成功"
                )
            } else {
                SensorsMgr.trackTask(
                    thirdParty
                            + mDataModel.getOperateModule().value!!.name
                            + "_逐页转换_" + "转换成功"
                )
            }
            viewBinding.tvTipsBuy.setText(R.string.tips_convert)
            viewBinding.tvTitle.text = getString(R.string.string_filechange_statue5)
            viewBinding.tvSuccess.setText(R.string.string_convert_success_description1)
            viewBinding.btnBuy.setText(R.string.vip_buy3)
        } else if (mDataModel.getOperateModule().value!!.isPdfCompress()) {
            viewBinding.tvTitle.text = getString(R.string.string_filechange_statue6)
            viewBinding.tvSuccess.setText(R.string.string_convert_success_description5)

            SensorsMgr.trackTask(thirdParty + mDataModel.getOperateModule().value!!.name + "_压缩成功")
            viewBinding.btnBuy.setText(R.string.vip_tips_003)
            viewBinding.tvTipsBuy.setText(R.string.vip_tips_004)
        } else if (mDataModel.getOperateModule().value!!.isPdfMerge()) {
            SensorsMgr.trackTask(thirdParty + mDataModel.getOperateModule().value!!.name + "_合并成功")
            viewBinding.tvTitle.text = getString(R.string.string_filechange_statue10)
            viewBinding.tvSuccess.setText(R.string.string_convert_success_description6)
            viewBinding.btnBuy.setText(R.string.vip_tips_002)
            viewBinding.tvTipsBuy.setText(R.string.vip_tips_007)
        } else if (mDataModel.getOperateModule().value!!.isPdfSpilt()) {
            SensorsMgr.trackTask(thirdParty + mDataModel.getOperateModule().value!!.name + "_拆分成功")

            viewBinding.tvTitle.text = getString(R.string.split_ok)
            viewBinding.tvSuccess.setText(R.string.vip_tips_006)
            viewBinding.btnBuy.setText(R.string.vip_tips_001)
            viewBinding.tvTipsBuy.setText(R.string.vip_tips_005)
        } else if (mDataModel.getOperateModule().value!!.isPdfEncrypt()) {
            viewBinding.tvTitle.text = getString(R.string.string_filechange_statue8)
            viewBinding.tvSuccess.setText(R.string.string_convert_success_description7)
        } else if (mDataModel.getOperateModule().value!!.isPdfDecrypt()) {
            viewBinding.tvTitle.text = getString(R.string.string_filechange_statue9)
            viewBinding.tvSuccess.setText(R.string.string_convert_success_description8)
        }

        // Passing true lets onVipChanged send the VIP-display analytics event once on page
        // creation; the refresh after a purchase passes false.
        this.onVipChanged(true)

        // Requests storage read and write access. The first callback closes the page and the
        // second does nothing.
        appRequestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            {
                finish()
            },
            {
            }
        )
    }

    /**
     * Sets a white status bar with dark icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.solnero.androidpdfchanger.R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Sets a default title; initViewsAndEvents then replaces it for compress, merge, split,
     * encrypt and decrypt.
     */
    private fun initToolBar() {
        viewBinding.toolbar.title = ""
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        viewBinding.tvTitle.text = getString(R.string.string_filechange_statue5)
    }

    /**
     * Each view is matched against the binding's views; a view with no branch is ignored.
     */
    override fun onClick(v: View) {
        when {
            v == viewBinding.btnPreview -> {

                if (mDataModel.getOperateModule().value!!.isPdf2Image()
                    || mDataModel.getOperateModule().value!!.isPdfGetImage()
                    || mDataModel.getOperateModule().value!!.isFile2LongImage()
                ) {
                    // Marks the stored record as no longer new and writes it to the database
                    // before leaving for the save page.
                    mDataModel.getTargetFileDB().value!!.setIsNew(false)
                    DataBaseMgr.getInstance().updateFile(mDataModel.getTargetFileDB().value)

                    FileDisplayUtil.finishOtherPreviewPage()

                    SensorsMgr.trackTask("转换完成_保存至相册点击")

                    // These shared static photo lists are cleared before the save page opens, so
                    // it does not reuse photos from an earlier result.
                    Zip2PhotosPreviewAty.mPreviewPhotos = null
                    Zip2PhotosSaveAty.mPhotoList = null
                    startActivity(
                        Zip2PhotosSaveAty.newIntent(
                            this, mDataModel.getOperateModule().value!!,
                            mDataModel.getTargetFilePath().value!!
                        )
                    )
                } else {
                    preview()
                }
            }
            v == viewBinding.btnShare -> {
                share()
            }
            v == viewBinding.btnBuy -> {
                buyVip()
            }
            v == viewBinding.tvFile || v == viewBinding.ivModify -> {
                rename()
            }
            v == viewBinding.lyFileLibrary -> {
                if (mDataModel.getOperateModule().value!!.isPdfMerge()) {
                    SensorsMgr.trackTask("PDF合并成功_文件库按钮点击")
                }
                // The file-library shortcut works by broadcasting a notification-click action to
                // NotificationReceiver rather than by starting a page directly.
                val intent = Intent(this, NotificationReceiver::class.java)
                intent.action = Constant.notification_clicked
                intent.putExtra("type", 33)
                sendBroadcast(intent)
            }

            // Opening the menu also hides the convert-type guide for good on this page.
            v == viewBinding.lyType -> {
                viewBinding.ivArrowType.visibility = View.INVISIBLE
                viewBinding.tvTipsType.visibility = View.INVISIBLE
                menuPopWin.initMenuListForConvertType(
                    mIsConvertOCR,
                    object : MenuPopWindow.OnMenuConvertTypeClickListener {
                        // Re-runs the same operation on the original file without OCR, but only if
                        // the current result used OCR; choosing the mode already in use does
                        // nothing.
                        override fun onClickMenuFormat() {
                            if (mIsConvertOCR) {
                                val fileParam = FileOperateData()
                                fileParam.setOperateType(fileOperate)
                                fileParam.fileEntity = mDataModel.getFileOrig().value
                                fileParam.setFromShare(mDataModel.getIsFromShare().value!!)
                                fileParam.setConvertOCR(false)
                                AppPageUtil.showFileConverting(this@FileConvertResultAty, fileParam)
                            }
                        }

                        // The mirror case: re-runs with OCR only when the current result did not
                        // use it.
                        override fun onClickMenuEdit() {
                            if (!mIsConvertOCR) {
                                val fileParam = FileOperateData()
                                fileParam.setOperateType(fileOperate)
                                fileParam.fileEntity = mDataModel.getFileOrig().value
                                fileParam.setFromShare(mDataModel.getIsFromShare().value!!)
                                fileParam.setConvertOCR(true)
                                AppPageUtil.showFileConverting(this@FileConvertResultAty, fileParam)
                            }
                        }
                    })

                // The negative offsets move the dropdown left and up relative to the tapped view.
                menuPopWin.showAsDropDown(
                    v, -1 * resources.getDimensionPixelSize(R.dimen.dimens_45),
                    -1 * resources.getDimensionPixelSize(R.dimen.dimens_5)
                )
            }
        }
    }

    /**
     * Clears the same static photo lists as the preview path whenever any started activity
     * returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Zip2PhotosPreviewAty.mPreviewPhotos = null
        Zip2PhotosSaveAty.mPhotoList = null
    }

    /**
     * Shows only the last path segment; a null path throws because of the force-unwrap.
     */
    private fun onFilePathChanged(filePath: String?) {
        val file = File(filePath!!)
        viewBinding.tvFile.text = file.name
    }

    /**
     * Switches between the purchase prompt and the VIP layouts. Because && binds tighter than ||,
     * the check reads (conversion and type not 11) or long image, translate, OCR, compress, merge
     * or split. For example, an unauthorised compress shows btnBuy and tvTipsBuy and hides all
     * three VIP layouts. A type-11 conversion, or an authorised user, falls through to show the
     * VIP layouts and hide the prompt.
     */
    fun onVipChanged(isInit: Boolean) {
        // 11 is the image-to-PDF conversion type
        if (mDataModel.getOperateModule().value!!.isFileConvert() && 11 != mDataModel.getOperateModule().value!!.type
            || mDataModel.getOperateModule().value!!.isFile2LongImage() || mDataModel.getOperateModule().value!!.isFileTranslate() || mDataModel.getOperateModule().value!!.isFileOcr()
            || mDataModel.getOperateModule().value!!.isPdfCompress() || mDataModel.getOperateModule().value!!.isPdfMerge() || mDataModel.getOperateModule().value!!.isPdfSpilt()
        ) {
            // Returning early skips the block below, so the two visibility sets never both apply.
            if (!PreferenceMgr.getInstance().isAuth) {
                if (isInit) {
                    SensorsMgr.trackTask(
                        mDataModel.getOperateModule().value!!.name + "转换完成_开通VIP展示"
                    )
                }
                viewBinding.lyVip.visibility = View.GONE
                viewBinding.lyVip2.visibility = View.GONE
                viewBinding.lyVip3.visibility = View.GONE
                viewBinding.btnBuy.visibility = View.VISIBLE
                viewBinding.tvTipsBuy.visibility = View.VISIBLE
                return
            }
        }
        viewBinding.lyVip.visibility = View.VISIBLE
        viewBinding.lyVip2.visibility = View.VISIBLE
        viewBinding.lyVip3.visibility = View.VISIBLE
        viewBinding.btnBuy.visibility = View.GONE
        viewBinding.tvTipsBuy.visibility = View.GONE
    }

    /**
     * A watermark dialog is shown only for other-to-PDF conversions by unauthorised users; in that
     * case the direct share below is skipped.
     */
    private fun share() {
        var needInsertWaterDlg = false
        if (mDataModel.getOperateModule().value!!.isPdfCompress()) {
            SensorsMgr.trackTask("压缩完成_分享按钮点击")
        } else if (mDataModel.getOperateModule().value!!.isFileConvert()) {
            if (11 == mDataModel.getOperateModule().value!!.type) {
                SensorsMgr.trackTask("图片转PDF_导出完成_分享按钮点击")
            } else {
                SensorsMgr.trackTask(mDataModel.getOperateModule().value!!.name + "转换完成_分享按钮点击")
            }
            if (mDataModel.getOperateModule().value!!.isOtherToPdf()) {
                if (!PreferenceMgr.getInstance().isAuth) {
                    needInsertWaterDlg = true
                    SensorsMgr.trackTask("分享水印弹窗展示")
                    ShareWaterDlg.newInstance(mDataModel.getTargetFilePath().value!!)
                        .setOnShareWaterListener(object : ShareWaterDlg.OnShareWaterListener {
                            override fun onCashierShow() {
                                CashierSensorsUtil.cashierTempLocChanged(
                                    "转换完成_" + mDataModel.getOperateModule().value!!.name + "_去水印"
                                )
                            }

                            override fun onProcess() {
                            }
                        })
                        .show(supportFragmentManager, "__tips_share_water_dlg__")
                }
            }
        } else if (mDataModel.getOperateModule().value!!.isPdfMerge()) {
            SensorsMgr.trackTask("PDF合并成功_分享按钮点击")
        }
        // The watermark dialog takes over the share, so the file is not shared a second time here.
        if (needInsertWaterDlg) return

        if (TextUtils.isEmpty(mTaskTag)) {
            ShareUtil.shareFile(this, mDataModel.getTargetFilePath().value!!)
        } else {
            ShareUtil.shareFile(this, mDataModel.getTargetFilePath().value!!)
        }
    }

    /**
     * User clicks to share the download link
     */
    fun shareUrl(shareType: Int) {
        // Unauthorised users first see the VIP share dialog and reach shareUrlForLoginUser only
        // through its positive button; authorised users go there directly.
        if (!PreferenceMgr.getInstance().isAuth) {
            val dialog: BaseDialog = ShareVipDlg.newInstance()
                .setOnPositiveClick(object : OnPositiveClickListener {
                    override fun onPositiveClick() {
                        shareUrlForLoginUser(shareType)
                    }
                })
            dialog.show(supportFragmentManager, "__tips_share_vip_dlg__")
        } else {
            shareUrlForLoginUser(shareType)
        }
    }

    /**
     * User clicks to share the download link
     */
    fun shareUrlForLoginUser(shareType: Int) {
        // Does nothing unless the user is logged in. The first call fetches a link with the task
        // tag and caches it in mShareUrl; later calls share the cached URL through shareFileUrl2.
        if (PreferenceMgr.getInstance().isLogin) {
            if (TextUtils.isEmpty(mShareUrl)) {
                showLoadDialog()
                mHdShareComponent!!.shareFileUrl(
                    shareType,
                    this,
                    mTaskTag!!,
                    mDataModel.getTargetFilePath().value!!,
                    object : ShareCallback {
                        override fun onShareUrlChanged(shareUrl: String) {
                            // The loading dialog shown before the fetch is closed here, in the
                            // callback that receives the URL.
                            hideLoadDialog()
                            mShareUrl = shareUrl
                        }
                    }
                )
            } else {
                mHdShareComponent!!.shareFileUrl2(
                    shareType, this, mShareUrl!!,
                    mDataModel.getTargetFilePath().value!!
                )
            }
        }
    }

    /**
     * Sends the preview analytics event for compress, conversion (with a separate name for type
     * 11) or merge, then opens the output file through FileDisplayUtil with the operation type, DB
     * record and path.
     */
    private fun preview() {
        if (mDataModel.getOperateModule().value!!.isPdfCompress()) {
            SensorsMgr.trackTask("压缩完成_预览按钮点击")
        } else if (mDataModel.getOperateModule().value!!.isFileConvert()) {
            if (11 == mDataModel.getOperateModule().value!!.type) {
                SensorsMgr.trackTask("图片转PDF_导出完成_预览按钮点击")
            } else {
                SensorsMgr.trackTask(
                    mDataModel.getOperateModule().value!!.name
                            + "转换完成_预览按钮点击"
                )
            }
        } else if (mDataModel.getOperateModule().value!!.isPdfMerge()) {
            SensorsMgr.trackTask("PDF合并成功_预览按钮点击")
        }
        CashierSensorsUtil.cashierFileReaderStart(false)
        FileDisplayUtil.displayFile(
            this, mDataModel.getOperateModule().value!!,
            mDataModel.getTargetFileDB().value!!, mDataModel.getTargetFilePath().value!!
        )
    }

    /**
     * Opens the cashier page; when it returns, onVipChanged(false) refreshes the VIP area without
     * sending the display event again.
     */
    private fun buyVip() {
        SensorsMgr.trackTask(mDataModel.getOperateModule().value!!.name + "转换完成_开通VIP点击")
        launchActivity(AppPageUtil.showCashierIntent(this)) {
            onVipChanged(false)
        }
    }

    /**
     * Renaming hides the rename guide for good on this page.
     */
    private fun rename() {
        viewBinding.ivArrow.visibility = View.INVISIBLE
        viewBinding.tvTipsRename.visibility = View.INVISIBLE
        SensorsMgr.trackTask("转换完成_重命名点击")
        FileRenameDlg.newInstance(mDataModel.getTargetFileDB().value!!, true)
            .setOnRenameClickListener(object : FileRenameDlg.OnRenameClickListener {
                // Both the record and the path are updated, so the path observer refreshes tvFile
                // and later share or preview calls use the new file.
                override fun onRenameSuccess(fileItem: SolneRoFile) {
                    mDataModel.setTargetFileDB(fileItem)
                    mDataModel.setTargetFilePath(fileItem.path)
                }
            }).show(supportFragmentManager, "__rename_dlg__")
    }

    override fun onXEventRecv(event: SolneRoEvent<*>) {
        super.onXEventRecv(event)

        // 130: a file path has changed
        if (event.eventCode == 130) {
            // Reacts only when the moved file is the one shown here; a change to any other path is
            // ignored.
            val pathChange = event.data as FilePathChange
            if (mDataModel.getTargetFilePath().value!! == pathChange.origPath) {
                val file = mDataModel.getTargetFileDB().value
                // With no DB record, only the path is updated. Otherwise the record's path and
                // name are changed first, so both stay consistent with the new file.
                if (null != file) {
                    file.path = pathChange.newPath
                    file.name = File(pathChange.newPath).name
                    mDataModel.setTargetFileDB(file)
                }
                mDataModel.setTargetFilePath(pathChange.newPath)
            }
        }
    }

    /**
     * Returning true subscribes the page to the event bus, which is how onXEventRecv receives
     * path-change events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return "转换结果页面"
    }

    companion object {
        private const val argOpFileData = "arg_operate_file_data"

        /**
         * Puts the operation data under the key that initViewsAndEvents reads; the page expects to
         * be started through this method.
         */
        fun newIntent(context: Context, fileData: FileOperateData): Intent {
            val intent = Intent(context, FileConvertResultAty::class.java)
            intent.putExtra(argOpFileData, fileData)
            return intent
        }
    }
}
