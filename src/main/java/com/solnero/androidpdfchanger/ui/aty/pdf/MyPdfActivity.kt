/*
 * Shows one PDF file, passed in the launching intent, in a PSPDFKit viewer and adds a custom
 * toolbar menu, a bottom bar with convert and share buttons, and a pop-up list of viewer panels.
 * onCreate stores the opened file in a FileReaderModel. Every later action (convert, encrypt,
 * decrypt, rename, share, info, auto-save) reads that entry back with !!, so the model must be
 * filled before any of them runs. Operations picked in FileOperateDlg come back through
 * onItemClick, which checks PreferenceMgr's isAuth flag for most of them, opens a converting or
 * result screen and finishes this activity. Each stop saves the viewer layout to preferences and
 * reports a rename over EventBus.
 */
package com.solnero.androidpdfchanger.ui.aty.pdf

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseApp
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.filemanager.FileCheckDialog
import com.solnero.androidpdfchanger.filemanager.FileConvertUtil
import com.solnero.androidpdfchanger.filemanager.interf.FileOperateCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfDecryptCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfEncryptCallback
import com.solnero.androidpdfchanger.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.listener.AppLocationListener
import com.solnero.androidpdfchanger.model.localbean.FileInfo
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.FileOperateData
import com.solnero.androidpdfchanger.model.localbean.FilePathChange
import com.solnero.androidpdfchanger.model.localbean.PdfMenu
import com.solnero.androidpdfchanger.sensors.CashierSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.dialog.FileInfoDlg
import com.solnero.androidpdfchanger.ui.dialog.FileOperateDlg
import com.solnero.androidpdfchanger.ui.dialog.FileRenameDlgV2
import com.solnero.androidpdfchanger.ui.dialog.PdfAddPwdDlg
import com.solnero.androidpdfchanger.ui.dialog.ShareWaterDlg
import com.solnero.androidpdfchanger.ui.dialog.VipTipsDlg
import com.solnero.androidpdfchanger.ui.model.FileReaderModel
import com.solnero.androidpdfchanger.ui.widget.MenuPopWindow
import com.solnero.androidpdfchanger.utils.AppEventLocationUtil
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.androidpdfchanger.utils.ShareUtil
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.db.DBMgr
import com.solnero.filemanager.util.FilePathUtil
import com.solnero.filemanager.util.FileScannerUtil
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.click.XClickUtil
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.StringUtils
import com.solnero.framework.utils.ToastUtils
import com.pspdfkit.annotations.Annotation
import com.pspdfkit.annotations.InkAnnotation
import com.pspdfkit.configuration.page.PageLayoutMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.page.PageScrollMode
import com.pspdfkit.configuration.theming.ThemeMode
import com.pspdfkit.document.DocumentSaveOptions
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.sharing.DocumentSharingManager
import com.pspdfkit.document.sharing.ShareAction
import com.pspdfkit.listeners.OnVisibilityChangedListener
import com.pspdfkit.preferences.PSPDFKitPreferences
import com.pspdfkit.ui.PSPDFKitViews
import com.pspdfkit.ui.PdfActivity
import com.pspdfkit.ui.special_mode.controller.AnnotationSelectionController
import com.pspdfkit.ui.special_mode.manager.AnnotationManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * Receives the operation chosen in FileOperateDlg through FileOperateCallback, and listens to
 * annotation selection so it can refuse selection of certain ink annotations.
 */
class MyPdfActivity : PdfActivity(), FileOperateCallback, AnnotationManager.OnAnnotationSelectedListener {

    /**
     * The order matters because showMoreWin acts on the clicked position: index 0 is search, 1
     * bookmark/outline, 2 settings, 3 grid and 4 file info.
     */
    private val popMenuData = ArrayList<PdfMenu>()
    private var mFileOperateDlg: FileOperateDlg? = null
    /**
     * Used for image-based detection, encryption and decryption; onCreate registers it as a
     * lifecycle observer of this activity.
     */
    internal var mHdPdfProcessComp: HdPdfProcessComp? = null
    private lateinit var mDataModel: FileReaderModel
    /**
     * Unlike mHdPdfProcessComp, this one is never added as a lifecycle observer; only autoSave
     * uses it.
     */
    private var mHdPdfProcessCompNoDestroy: HdPdfProcessComp? = null

    /**
     * Captured in onCreateOptionsMenu and hidden in onPrepareOptionsMenu. Pop-up position 2 passes
     * it with !!, so the options menu must exist before that entry is used.
     */
    private var menuItemSetting: MenuItem? = null
    private lateinit var menuPopWin: MenuPopWindow
    private lateinit var toolBarView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 神策
        CashierSensorsUtil.cashierFileReaderType(true)
        // Sets a creator name for new annotations only when none is stored yet, so a name the user
        // already chose is kept.
        val preferences = PSPDFKitPreferences.get(this)
        val creator = preferences.isAnnotationCreatorSet
        if (!creator) {
            PSPDFKitPreferences.get(this).setAnnotationCreator("PDF Converter")
        }

        mHdPdfProcessComp = HdPdfProcessComp()
        // Adding the observer ties this processor to the activity lifecycle, so it receives the
        // lifecycle callbacks that follow.
        lifecycle.addObserver(mHdPdfProcessComp!!)

        mHdPdfProcessCompNoDestroy = HdPdfProcessComp()
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.mipmap.ic_back_white)

        // ViewModel
        mDataModel = ViewModelProviders.of(this).get(FileReaderModel::class.java)
        // The main PSPDFKit toolbar, used as the anchor for the pop-up menu in showMoreWin.
        toolBarView = findViewById(R.id.pspdf__toolbar_main)

        // The explicit path extra takes priority. Only when it is null or empty is a path resolved
        // from the intent's data URI.
        var filePath = intent.getStringExtra("key_file_path")
        if (TextUtils.isEmpty(filePath)) {
            filePath = FilePathUtil.getPathFromUri(this, intent.data)
        }
        // May be null. The convert button later uses null to mean an unprotected file.
        val pwd = intent.getStringExtra("key_file_pwd")
        val fileSuffix = FileUtils.getFileSuffix(filePath)
        // One of the two sources above must yield a path, because the File constructor and
        // getFileSuffix receive it as is.
        val file = File(filePath)

        // Snapshot taken once: size and modified time are read now, and a fresh
        // StringUtils.newSession value becomes the id.
        mDataModel.setFileOrig(FileEntityV2.Builder()
                .id(StringUtils.newSession())
                .name(file.name)
                .size(file.length())
                .path(file.absolutePath)
                .isDir(false)
                .time(file.lastModified())
                .type(fileSuffix)
                .pwd(pwd)
                .build())
        // Stored apart from the entry so saveConfig can tell whether a rename later changed the
        // entry's path.
        mDataModel.setFilePathOrig(file.absolutePath)
        // Nothing in this class sets it to anything but false, and the isFromShare getter reads
        // this value.
        mDataModel.setIsFromShare(false)

        // popMenu data
        popMenuData.clear()
        // Five entries in the order that showMoreWin's position switch expects.
        popMenuData.add(PdfMenu(getString(R.string.menu_search), R.mipmap.ic_pdf_menu_search))
        popMenuData.add(PdfMenu(getString(R.string.menu_bookmark), R.mipmap.ic_pdf_menu_bookmark))
        popMenuData.add(PdfMenu(getString(R.string.menu_setting), R.mipmap.ic_pdf_menu_setting))
        popMenuData.add(PdfMenu(getString(R.string.menu_grid), R.mipmap.ic_pdf_menu_grid))
        popMenuData.add(PdfMenu(getString(R.string.menu_info), R.mipmap.ic_pdf_menu_info))
        menuPopWin = MenuPopWindow.newPopWindowForPdf(this)

        findViewById<View>(R.id.btn_convert).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A fast second tap is ignored but still reported to the analytics helper, so each
                // click is tracked once whichever branch runs.
                if (XClickUtil.isFastDoubleClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                SensorsMgr.trackTask("文档阅读_转换点击")
                // Dialog mode 0 is used when the stored entry has no password and mode 1 when it
                // has one. FileOperateDlg decides what each mode shows.
                mFileOperateDlg = if (mDataModel.getFileOrig().value!!.pwd == null) {
                    FileOperateDlg.FileOperateDlgConstant.newInstance(0)
                } else {
                    FileOperateDlg.FileOperateDlgConstant.newInstance(1)
                }
                if (mFileOperateDlg != null) {
                    mFileOperateDlg!!.show(supportFragmentManager, "__file_operate_dlg__")
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        findViewById<View>(R.id.btn_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (XClickUtil.isFastDoubleClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                SensorsMgr.trackTask("文档阅读_分享点击")

                val pdfPath = mDataModel.getFileOrig().value!!.path

                if (!TextUtils.isEmpty(pdfPath)) {
                    // Shares the file directly when the user is authorised or isOtherToPdf is
                    // false. Only an unauthorised user with isOtherToPdf set sees ShareWaterDlg
                    // instead, whose onProcess does nothing here.
                    if (PreferenceMgr.getInstance().isAuth || !isOtherToPdf) {
                        ShareUtil.shareFile(this@MyPdfActivity, mDataModel.getFileOrig().value!!.path)
                    } else {
                        SensorsMgr.trackTask("分享水印弹窗展示")
                        val dlg = ShareWaterDlg.newInstance(mDataModel.getFileOrig().value!!.path)
                                .setOnShareWaterListener(object : ShareWaterDlg.OnShareWaterListener {
                                    override fun onCashierShow() {
                                        CashierSensorsUtil.cashierTempLocChanged("文档预览_分享_去水印")
                                    }

                                    override fun onProcess() {
                                    }
                                })
                        dlg.show(supportFragmentManager, "__tips_share_water_dlg__")
                    }
                } else if (document != null) {
                    DocumentSharingManager.shareDocument(this@MyPdfActivity, document!!, ShareAction.SEND)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // Any exception from looking up or hooking the search view is logged and swallowed, so the
        // viewer still opens. Only the home-arrow toggle is lost.
        try {
            val searchView = pspdfKitViews.searchView
            searchView?.addOnVisibilityChangedListener(object : OnVisibilityChangedListener {
                override fun onShow(v: View) {
                    // The home arrow is hidden while search is showing and restored in onHide.
                    this@MyPdfActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }

                override fun onHide(v: View) {
                    this@MyPdfActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                }
            })
        } catch (e: Exception) {
            ExceptionUtil.printException(e, "MyPdfActivity", "pspdfKitViews.searchView")
        }

    }

    /**
     * Search, outline and thumbnail grid stay reachable through the pop-up, share through
     * btn_share, and annotation editing through menu_pdf_edit. The three ids added here are the
     * ones onCreateOptionsMenu looks up, so both lists must stay in step.
     */
    override fun onGenerateMenuItemIds(menuItems: MutableList<Int>): MutableList<Int> {
        menuItems.remove(com.pspdfkit.ui.PdfActivity.MENU_OPTION_SEARCH)
        menuItems.remove(com.pspdfkit.ui.PdfActivity.MENU_OPTION_SHARE)
        menuItems.remove(com.pspdfkit.ui.PdfActivity.MENU_OPTION_THUMBNAIL_GRID)
        menuItems.remove(com.pspdfkit.ui.PdfActivity.MENU_OPTION_OUTLINE)
        menuItems.remove(com.pspdfkit.ui.PdfActivity.MENU_OPTION_EDIT_ANNOTATIONS)
        menuItems.add(R.id.menu_pdf_edit)
        menuItems.add(R.id.menu_pdf_rename)
        menuItems.add(R.id.menu_pdf_more)
        return menuItems
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // PSPDFKit builds its items first. The findItem calls below need the custom ids from
        // onGenerateMenuItemIds to be present.
        super.onCreateOptionsMenu(menu)

        menu.findItem(R.id.menu_pdf_edit).apply {
            title = "编辑"
            setIcon(R.mipmap.ic_pdf_menu_edit)
        }
        menu.findItem(R.id.menu_pdf_rename).apply {
            title = "重命名"
            setIcon(R.mipmap.ic_pdf_menu_rename)
        }
        menu.findItem(R.id.menu_pdf_more).apply {
            title = "更多"
            setIcon(R.mipmap.ic_pdf_menu_more)
        }

        // Captured before onPrepareOptionsMenu hides it, so the pop-up can still trigger settings.
        menuItemSetting = menu.findItem(MENU_OPTION_SETTINGS)

        // 设置按钮显示样式
        for (i in 0 until menu.size()) {
            menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        // Returns true whatever super returned, so the menu is always displayed.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val isShow = super.onPrepareOptionsMenu(menu)
        // Runs on every menu preparation, so the settings item never shows on the bar.
        menu.findItem(MENU_OPTION_SETTINGS).isVisible = false
        return isShow
    }

    /**
     * Home and the three custom ids are handled here. Any other id, including the settings item
     * forwarded from the pop-up, falls through to PdfActivity. Every selection is reported to
     * analytics afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        var result = false
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                result = true
            }
            R.id.menu_pdf_edit -> {
                hidePSPDFViews()
                // Needs the PSPDFKit fragment to exist; any open outline, grid or search panel is
                // closed first.
                pdfFragment!!.enterAnnotationCreationMode()
                result = true
            }
            R.id.menu_pdf_more -> {
                showMoreWin(toolBarView)
                result = true
            }
            R.id.menu_pdf_rename -> {
                rename()
                result = true
            }
        }

        if (!result) {
            result = super.onOptionsItemSelected(item)
        }

        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    /**
     * Keeps the custom bottom bar in step with PSPDFKit's own UI. It slides in over 250 ms, or
     * slides down by its own height and then turns INVISIBLE.
     */
    override fun onUserInterfaceVisibilityChanged(visible: Boolean) {
        super.onUserInterfaceVisibilityChanged(visible)
        val customBottomToolBarView = findViewById<View>(R.id.ly_bottom_custom)
        if (visible) {
            customBottomToolBarView.visibility = View.VISIBLE
            // Clearing the listener means a hide animation still running no longer receives the
            // callback that would set the bar INVISIBLE after it was shown.
            customBottomToolBarView.animate().translationY(0f).setDuration(250).setListener(null).start()
        } else {
            customBottomToolBarView.animate().translationY(customBottomToolBarView.height.toFloat()).setDuration(250).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    customBottomToolBarView.visibility = View.INVISIBLE
                    // Removed so later animations on this view don't run the INVISIBLE step again.
                    customBottomToolBarView.animate().setListener(null)
                }
            }).start()
        }

    }

    /**
     * Dismisses the dialog, then dispatches on the numeric type. Example: type 2 on a file that
     * passes checkFileSizeForPdf2Img with isAuth false shows VipTipsDlg, whose onProcess then
     * calls startConverter. Unknown types do nothing.
     */
    override fun onItemClick(fileOperate: FileOperate) {
        CashierSensorsUtil.cashierFileReaderLocChanged(fileOperate.name)
        mFileOperateDlg?.dismiss()
        val file = mDataModel.getFileOrig().value!!

        when (fileOperate.type) {
            // PDF 加密
            17 -> {
                val pwdDlg = PreferenceMgr.getInstance()
                if (pwdDlg.isAuth) {
                    pdfEncrypt(file)
                } else {
                    // This tips dialog gets no OnTipsVipListener, so nothing in this class
                    // continues the encryption from it.
                    val dlg = VipTipsDlg.newInstance(fileOperate)
                    dlg.show(supportFragmentManager, "__file_vip_encrypt_dlg__")
                }
            }
            // PDF 解密
            18 -> {
                val preferenceMgr1 = PreferenceMgr.getInstance()
                if (preferenceMgr1.isAuth) {
                    pdfDecrypt(file)
                } else {
                    // As with encryption, the tips dialog has no listener attached here.
                    val dlg = VipTipsDlg.newInstance(fileOperate)
                    dlg.show(supportFragmentManager, "__file_vip_decrypt_dlg__")
                }
            }
            1, 3, 4, 5, 6 -> {
                // These types share one size check. When FileCheckDialog returns false, nothing
                // further happens.
                if (FileCheckDialog.checkFileSizeForConvert(this, file)) {
                    val preference = PreferenceMgr.getInstance()
                    if (preference.isAuth) {
                        startConverter(file, fileOperate)
                    } else {
                        showDialogOpenVIP(file, fileOperate)
                    }
                }
            }
            2 -> {
                if (FileCheckDialog.checkFileSizeForPdf2Img(this, file)) {
                    val preferenceMgr = PreferenceMgr.getInstance()
                    if (preferenceMgr.isAuth) {
                        startConverter(file, fileOperate)
                    } else {
                        showDialogOpenVIP(file, fileOperate)
                    }
                }
            }
            // PDF 签名
            54 -> {
                // Hands the file to PdfSignatureAty and closes this viewer.
                startActivity(PdfSignatureAty.newIntent(this, file))
                finish()
            }
            // PDF 压缩
            20 -> {
                // Compression is checked only for size, with no isAuth gate.
                if (FileCheckDialog.checkFileSizeForCompress(this, file)) {
                    startConverter(file, fileOperate)
                }
            }
            else -> {
            }
        }
    }

    private fun showMoreWin(v: View) {
        // The click callback maps positions to actions, so reordering popMenuData changes what
        // each entry does.
        menuPopWin.initMenuListForPdf(popMenuData) { pdfMenu, pos ->
            when (pos) {
                0 -> pspdfKitViews.showView(PSPDFKitViews.Type.VIEW_SEARCH)
                1 -> pspdfKitViews.showView(PSPDFKitViews.Type.VIEW_OUTLINE)
                // menu_pdf_settings isn't a custom id, so onOptionsItemSelected passes it on to
                // PdfActivity's handler.
                2 -> onOptionsItemSelected(menuItemSetting!!)
                3 -> pspdfKitViews.showView(PSPDFKitViews.Type.VIEW_THUMBNAIL_GRID)
                4 -> showFileInfo()
            }
        }

        // Anchored below the toolbar, shifted left by dimens_140 pixels, with RIGHT gravity.
        menuPopWin.showAsDropDown(v, -resources.getDimensionPixelSize(R.dimen.dimens_140), 0,
                Gravity.RIGHT)
    }

    /**
     * 隐藏 PdfOutlineView PdfSearchView PdfThumbnailGrid
     */
    private fun hidePSPDFViews() {
        val pspdfKitViews1 = pspdfKitViews
        val outlineView = pspdfKitViews1.outlineView
        // Each panel may not exist yet. The safe calls skip any that is null.
        outlineView?.hide()

        val pspdfKitViews2 = pspdfKitViews
        val thumbnailGridView = pspdfKitViews2.thumbnailGridView
        thumbnailGridView?.hide()

        val pspdfKitViews3 = pspdfKitViews
        val searchView = pspdfKitViews3.searchView
        searchView?.hide()
    }

    private fun showDialogOpenVIP(file: FileEntityV2, fileOperate: FileOperate) {
        // The analytics event is skipped when the operation has no name. Only onProcess continues
        // to startConverter, and onCashierShow is empty here.
        if (!TextUtils.isEmpty(fileOperate.name)) {
            SensorsMgr.trackTask(fileOperate.name + "付费弹窗弹出展示")
        }

        val dlg = VipTipsDlg.newInstance(fileOperate)
                .setOnTipsVipListener(object : VipTipsDlg.OnTipsVipListener {
                    override fun onProcess() {
                        startConverter(file, fileOperate)
                    }

                    override fun onCashierShow() {}
                })
        dlg.show(supportFragmentManager, "__file_vip_dlg__")
    }

    private fun startConverter(file: FileEntityV2, fileOperate: FileOperate) {
        // 文件转换成功-pdf 格式原始文件来源
        AppEventLocationUtil.fromLocationChanged(1)

        val data = FileOperateData()
        data.operateType = fileOperate
        data.fileEntity = file
        data.isFromShare = isFromShare

        // For each of the three PDF-to-office types, an image-based document gets task type "ocr"
        // and any other gets the plain conversion. For example, a PDF detected as image-based that
        // is asked to become Word is sent as "ocr".
        if (data.operateType.isPdf2Word) {
            if (mHdPdfProcessComp!!.isPdfImageBased(document!!)) {
                data.operateType.changeTaskType("ocr")
            } else {
                data.operateType.changeTaskType("pdf2word")
            }
        }

        if (data.operateType.isPdf2Excel) {
            if (mHdPdfProcessComp!!.isPdfImageBased(document!!)) {
                data.operateType.changeTaskType("ocr")
            } else {
                data.operateType.changeTaskType("pdf2excel")
            }
        }

        if (data.operateType.isPdf2PPT) {
            if (mHdPdfProcessComp!!.isPdfImageBased(document!!)) {
                data.operateType.changeTaskType("ocr")
            } else {
                data.operateType.changeTaskType("pdf2ppt")
            }
        }
        // The converting screen takes over and this viewer finishes, so nothing after this call
        // may rely on the activity staying open.
        AppPageUtil.showFileConverting(this, data)
        finish()
    }

    private fun pdfEncrypt(item: FileEntityV2) {
        // Encryption runs only after the password dialog reports success. It writes to the name
        // from getEncryptPdfName, so the opened file is not overwritten.
        val dlg = PdfAddPwdDlg.newInstance()
                .setOnPwdSuccessListener(object : PdfAddPwdDlg.OnPwdSuccessListener {
                    override fun onSuccess(pwd: String) {

                        // Pdf 加密
                        val encryptFileName = AppFileNameMgr.getEncryptPdfName(File(item.path))
                        // If the processor is null, the safe call does nothing: no toast and no
                        // result page.
                        val mPdfPresenter = mHdPdfProcessComp
                        mPdfPresenter?.pdfEncrypt(item.path, document!!, pwd, encryptFileName, object : PdfEncryptCallback {
                            override fun onEncryptSuccess() {
                                // 刷新文件
                                FileScannerUtil.scanFile(applicationContext, File(encryptFileName))
                                DBMgr.refreshFilesInThread(BaseApp.context().applicationContext, AppLocationListener(), File(encryptFileName))
                                gotoResultPage(FileOperate.OperateModule.PDF_ENCRYPT, item, encryptFileName, true)
                                SensorsMgr.trackTask("PDF加密完成")
                                ToastUtils.showSuccess(R.string.success_pdf_encrypt)
                            }

                            override fun onEncryptFailed() {
                                ToastUtils.showNormal(R.string.error_pdf_encrypt)
                            }
                        })
                    }
                })
        dlg.show(supportFragmentManager, "__tips_pdf_encrypt_pwd_dlg__")
    }

    private fun pdfDecrypt(item: FileEntityV2) {
        // Pdf 解密
        val newFilePath = AppFileNameMgr.getDecryptPdfName(File(item.path))
        val mPdfPresenter = mHdPdfProcessComp

        mPdfPresenter?.pdfDecrypt(item.path, document!!, newFilePath,
                object : PdfDecryptCallback {
                    override fun onDecryptSuccess() {
                        FileScannerUtil.scanFile(applicationContext, File(newFilePath))
                        DBMgr.refreshFilesInThread(BaseApp.context().applicationContext,
                                AppLocationListener(), File(newFilePath))
                        // Same tail as encryption, but with isAddPwd false.
                        gotoResultPage(FileOperate.OperateModule.PDF_DECRYPT, item, newFilePath, false)
                        SensorsMgr.trackTask("PDF解密完成")
                        ToastUtils.showSuccess(R.string.success_pdf_decrypt)
                    }

                    override fun onDecryptFailed() {
                        ToastUtils.showNormal(R.string.error_pdf_decrypt)
                    }
                })
    }

    /**
     * Shared end of encryption and decryption: builds the result data through FileConvertUtil,
     * copies isFromShare, opens the result screen and finishes.
     */
    internal fun gotoResultPage(opModule: FileOperate, item: FileEntityV2, newFilePath: String, isAddPwd: Boolean) {
        // 文件转换成功-pdf 格式原始文件来源
        AppEventLocationUtil.fromLocationChanged(1)

        val fileOperateData = FileConvertUtil.onFileConvertSuccess(this, opModule, item, newFilePath, isAddPwd)
        fileOperateData.isFromShare = isFromShare

        AppPageUtil.showFileConvertResult(this, fileOperateData)
        finish()
    }

    /**
     * Throws if the model's value was never set. onCreate stores false.
     */
    private val isFromShare: Boolean get() = mDataModel.getIsFromShare().value!!

    override fun onStop() {
        // Runs on every stop, not only on exit, so preferences are written and the rename event is
        // posted each time the activity leaves the foreground.
        saveConfig()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // These are companion fields shared by all instances, so destroying any instance resets
        // them for every other open one.
        isOtherToPdf = false
        previewPageIndex = -1
    }

    override fun onDocumentSave(document: PdfDocument, saveOptions: DocumentSaveOptions): Boolean {

        // isFileFromApp of the current path decides the result, even though the local is named
        // isFromShare.
        val path = mDataModel.getFileOrig().value!!.path
        val isFromShare = AppDirMgr.isFileFromApp(path)

        // For a file outside the app directory, autoSave writes a copy and the method returns
        // false, which tells PSPDFKit not to save the open file in place. For a file inside, it
        // returns true and the normal save goes ahead.
        autoSave(document)

        return isFromShare
    }

    override fun onDocumentSaveCancelled(document: PdfDocument) {
        super.onDocumentSaveCancelled(document)

    }

    override fun onDocumentSaved(document: PdfDocument) {
        super.onDocumentSaved(document)
    }

    /**
     * 保存当前配置
     */
    private fun saveConfig() {
        // Each setting is stored as a small integer. For example, vertical continuous single-page
        // scrolling in the default theme is saved as 2, 2, 1, 1.
        if (configuration.configuration.scrollDirection == PageScrollDirection.HORIZONTAL) {
            PreferenceMgr.getInstance().pdfPreference.saveScrollDirection(1)
        } else {
            PreferenceMgr.getInstance().pdfPreference.saveScrollDirection(2)
        }

        if (configuration.configuration.scrollMode == PageScrollMode.PER_PAGE) {
            PreferenceMgr.getInstance().pdfPreference.saveScrollMode(1)
        } else {
            PreferenceMgr.getInstance().pdfPreference.saveScrollMode(2)
        }

        // A null layout mode and any mode other than SINGLE or DOUBLE are both stored as 3.
        if (configuration.configuration.layoutMode != null) {
            when (configuration.configuration.layoutMode) {
                PageLayoutMode.SINGLE -> PreferenceMgr.getInstance().pdfPreference.saveLayoutMode(1)
                PageLayoutMode.DOUBLE -> PreferenceMgr.getInstance().pdfPreference.saveLayoutMode(2)
                else -> PreferenceMgr.getInstance().pdfPreference.saveLayoutMode(3)
            }
        } else {
            PreferenceMgr.getInstance().pdfPreference.saveLayoutMode(3)
        }

        if (configuration.configuration.themeMode == ThemeMode.DEFAULT) {
            PreferenceMgr.getInstance().pdfPreference.saveThemeMode(1)
        } else {
            PreferenceMgr.getInstance().pdfPreference.saveThemeMode(2)
        }

        // 修改文件名的文件替换掉
        val oldPath = mDataModel.getFilePathOrig().value!!
        val newPath = mDataModel.getFileOrig().value!!.path
        // filePathOrig is never updated after onCreate, so once a rename has happened, every later
        // stop posts event 130 again with both paths.
        if (oldPath != newPath) {
            val event = FilePathChange()
            event.newPath = newPath
            event.origPath = oldPath

            postEvent(130, event)
        }
    }

    private fun autoSave(document: PdfDocument) {
        val filePath = mDataModel.getFileOrig().value!!.path
        val pwd = mDataModel.getFileOrig().value!!.pwd
        // Only files outside the app directory are copied to getPdfAutoSaveName, keeping the
        // stored password. No callback is passed, so the toast appears right after the save
        // starts, without waiting for its outcome.
        if (!AppDirMgr.isFileFromApp(filePath)) {
            val newFilePath = AppFileNameMgr.getPdfAutoSaveName(File(filePath))
            // 直接保存
            mHdPdfProcessCompNoDestroy?.pdfAutoSave(document, pwd, newFilePath, null)
            ToastUtils.showSuccess(R.string.document_auto_save_tips)
        }
    }

    override fun onDocumentLoaded(document: PdfDocument) {
        super.onDocumentLoaded(document)
        // Registered only after loading, when pdfFragment is known to exist.
        pdfFragment!!.addOnAnnotationSelectedListener(this)
    }

    override fun onAnnotationSelected(annotation: Annotation, annotationCreated: Boolean) {

    }

    override fun onPrepareAnnotationSelection(controller: AnnotationSelectionController, annotation: Annotation, annotationCreated: Boolean): Boolean {
        // False blocks selection of ink annotations whose creator equals the signature tag. Every
        // other annotation, ink or not, stays selectable.
        return if (annotation is InkAnnotation) {
            //预防意外更改已保存的签名墨盒注释
            !TextUtils.equals(annotation.creator, "SolneroSignatureAnnotation")
        } else true
    }

    private fun rename() {
        val filePath = mDataModel.getFileOrig().value!!.path

        val dlg = FileRenameDlgV2.newInstance(filePath, true)
                .setOnRenameClickListener(object : FileRenameDlgV2.OnRenameClickListener {
                    override fun onRenameSuccess(filePath: String) {
                        // Updates path and name on the same entry and stores it again. Size and
                        // time keep their values from onCreate, and filePathOrig keeps the old
                        // path for saveConfig's comparison.
                        val data = mDataModel.getFileOrig().value
                        data!!.path = filePath
                        data.name = File(filePath).name
                        mDataModel.setFileOrig(data)
                    }
                })
        dlg.show(supportFragmentManager, "__rename_dlg__")
    }

    private fun showFileInfo() {
        // Name, size and date are read from disk at call time and the author from the loaded
        // document's metadata, so a loaded document is required.
        val filePath = mDataModel.getFileOrig().value!!.path
        val file = File(filePath)
        val info = FileInfo()
        info.name = file.name
        info.type = "PDF格式"
        val metaData = document!!.pdfMetadata
        info.author = metaData.author
        info.size = file.length()
        info.time = file.lastModified()
        val dlg = FileInfoDlg.newInstance(info)
        dlg.show(supportFragmentManager, "__tips_file_info_dlg__")
    }

    private fun postEvent(eventCode: Int, data: Any?) {
        if (data != null) {
            // javaClass marks this activity as the sender. With null data, the event is built
            // without a payload.
            EventBus.getDefault().post(SolneRoEvent(eventCode, data, javaClass))
        } else {
            EventBus.getDefault().post(SolneRoEvent(eventCode, javaClass))
        }
    }

    companion object {
        /**
         * Read by the share button. Nothing in this class sets it to true, and onDestroy resets
         * it.
         */
        var isOtherToPdf = false
        var previewPageIndex = -1
    }
}
