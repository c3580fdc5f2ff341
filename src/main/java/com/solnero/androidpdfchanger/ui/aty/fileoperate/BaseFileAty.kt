/*
 * Routes a file the user picks from a list to the action set by the screen's fileOperate type: a
 * size check, an authorization gate with a VIP dialog, a PDF password check, and then one of
 * these: returning the file to the caller, opening a preview, or launching the converting, split,
 * signature, long-image or result screen. An HdPdfProcessComp created in preInitViews performs
 * every PDF password check, encryption and decryption, so preInitViews must run before
 * onFileItemClick can do any PDF work. Most PDF flows follow one pattern: call checkPdfPwd with no
 * password and continue on success. On onErrorPwd they show a password dialog and continue with
 * the entered password, and on onErrorPdfOpen they show a toast. Subclasses supply fileOperate and
 * may override isFromShare, isCn2En and isConvertOCR, which are copied into the data handed to
 * later screens. A previewed PDF is also recorded in the app database, after a background copy
 * when it lies outside the app's directory.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.filemanager.FileCheckDialog
import com.solnero.androidpdfchanger.filemanager.FileConvertUtil
import com.solnero.androidpdfchanger.filemanager.FileDisplayUtil
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfDecryptCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfEncryptCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.listener.AppLocationListener
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.model.localbean.FileOperateData
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.aty.pdf.PdfSignatureAty
import com.solnero.androidpdfchanger.ui.aty.pdf.PdfSplitAty
import com.solnero.androidpdfchanger.ui.dialog.PdfAddPwdDlg
import com.solnero.androidpdfchanger.ui.dialog.PdfCheckPwdDlg
import com.solnero.androidpdfchanger.ui.dialog.PdfModifyPwdDlg
import com.solnero.androidpdfchanger.ui.dialog.TipsSingleDlg
import com.solnero.androidpdfchanger.ui.dialog.VipTipsDlg
import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.db.DBMgr
import com.solnero.filemanager.util.FileScannerUtil
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.ToastUtils
import com.pspdfkit.document.PdfDocument

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * @description: baseAty for all file prepare operate.
 **/
abstract class BaseFileAty<T : ViewBinding> : BaseHdAty<T>() {

    /**
     * Stays null until preInitViews creates it. Every direct use goes through ?.run or ?., so
     * calls made before then do nothing. The callbacks in startConverter use !!, which relies on
     * the field still being set; this class never sets it back to null.
     */
    private var mHdPdfProcessComp: HdPdfProcessComp? = null
    /**
     * Copied into every FileOperateData built here and into the result data, so later screens
     * receive the same value. It is false unless a subclass overrides it.
     */
    open val isFromShare: Boolean = false

    /**
     * Read only in gotoConvertingPage, and passed on only when the operation is a file
     * translation.
     */
    open val isCn2En: Boolean = true

    /**
     * 是否进行OCR识别
     */
    open val isConvertOCR: Boolean = true

    /**
     * 设置具体的功能
     */
    abstract val fileOperate: FileOperate


    /**
     * Always true here, so subclasses opt in unless they override it. onXEventRecv below is
     * written to act on received events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Lets the base class handle the event first. Then, for event code 108 only, it records a
     * tracking task named after fileOperate's name plus a fixed suffix. TextUtils.isEmpty treats a
     * null name as empty, so a null or empty name skips the tracking.
     */
    override fun onXEventRecv(event: SolneRoEvent<*>) {
        super.onXEventRecv(event)
        if (event.eventCode == 108) {
            fileOperate.apply {
                if (!TextUtils.isEmpty(name)) {
                    SensorsMgr.trackTask("$name" + "付费弹窗付费成功")
                }
            }
        }
    }

    /**
     * Builds the PDF component before any click can arrive and registers it as a lifecycle
     * observer of this activity. A second call would create and register a fresh instance and
     * overwrite the field.
     */
    override fun preInitViews(savedInstanceState: Bundle?) {
        super.preInitViews(savedInstanceState)
        mHdPdfProcessComp = HdPdfProcessComp()
        lifecycle.addObserver(mHdPdfProcessComp!!)
    }

    /**
     * Dispatches on the numeric type of fileOperate. Types 1, 3 to 6, 11 to 14 and 55 to 57 (and
     * type 2, through its own size check) must pass a size check, then either convert at once when
     * PreferenceMgr reports isAuth or open the VIP dialog. Types 16 and 50 hand the item back to
     * the caller, 15 previews, and the rest start their own flows. Any unlisted type does nothing.
     * Example: type 3, size check passes, isAuth false, so showDialogOpenVIP(item) runs, and its
     * onProcess then reaches startConverter.
     */
    protected fun onFileItemClick(item: FileEntityV2) {
        when (fileOperate.type) {
            //需要VIP
            1, 3, 4, 5, 6,
            11, 12, 13, 14,
            55, 56, 57 ->
                //检查文件是否符合处理大小的需求
                if (FileCheckDialog.checkFileSizeForConvert(this, item)) {
                    // isAuth is read at click time, so a change of authorization takes effect on
                    // the next click without reopening the screen.
                    if (PreferenceMgr.getInstance().isAuth)
                        startConverter(item)
                    else showDialogOpenVIP(item)
                }
            //需要VIP
            2 -> {
                // Type 2 uses a different size check from the other gated types but the same
                // isAuth gate.
                if (FileCheckDialog.checkFileSizeForPdf2Img(this, item)) {
                    if (PreferenceMgr.getInstance().isAuth)
                        startConverter(item)
                    else showDialogOpenVIP(item)
                }
            }
            // A PDF goes to previewPdf, which handles passwords. An OFD file must first pass its
            // own preview size check. Any other type skips both checks: for example, for a .docx
            // item the inner if yields true and displayFile is called directly.
            15 -> {
                //检查文件是否符合处理大小的需求
                if (Constant.FileType.PDF.containsType(item.type)) previewPdf(item)
                else if (if (Constant.FileType.OFD.containsType(item.type))
                        FileCheckDialog.checkFileSizeForOfdPreview(this, item) else true
                ) FileDisplayUtil.displayFile(this, fileOperate, null, File(item.path))
            }
            16 -> {
                if (FileCheckDialog.checkFileSizeForPaper(this, item)) {
                    // The item is put on this activity's launching intent, which is returned as
                    // the result, so the caller reads it under "key_file_item". The cast relies on
                    // FileEntityV2 being Parcelable.
                    intent.putExtra("key_file_item", item as Parcelable?)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            // Types 17 and 18 skip both the size check and isAuth. Type 50 does its size check
            // inside chooseFileForPdfMerge, while 51 and 54 have no size check.
            17 -> pdfEncrypt(item)
            18 -> pdfDecrypt(item)
            50 -> chooseFileForPdfMerge(item)
            51 -> chooseFileForPdfSplit(item)
            52 -> {
                if (FileCheckDialog.checkFileSizeForFile2LongImg(this, item)) file2LongImg(item)
            }
            // Types 20 and 53 bypass the isAuth gate used by the other converting types, so
            // startConverter runs as soon as the size check passes.
            20 -> {
                //检查文件是否符合处理大小的需求
                if (FileCheckDialog.checkFileSizeForCompress(this, item)) startConverter(item)
            }
            53 -> {
                if (FileCheckDialog.checkFileSizeForOfd2Pdf(this, item)) {
                    startConverter(item)
                }
            }

            54 -> {
                chooseFileForPdfSignature(item)
            }
            else -> {
            }
        }
    }

    /**
     * 文件预览:PDF文件
     */
    private fun previewPdf(item: FileEntityV2) {
        // Opens the PDF with no password first. On success it records the file and opens the
        // viewer without a password. With a correct password from the dialog, that password is
        // passed both to processFilePrepare, so the database entry is marked encrypted, and to the
        // viewer. processFilePrepare may copy in the background, so the viewer opens without
        // waiting for the record.
        val file = File(item.path)
        mHdPdfProcessComp?.run {
            checkPdfPwd(this@BaseFileAty, File(file.path),
                null,
                object : PdfCheckCallback {
                    override fun onCheckSuccess(document: PdfDocument) {
                        processFilePrepare(file.path, null)
                        PSPDFKitMgr.launchPdfActivity(
                            this@BaseFileAty, File(file.path), null, false, null)
                    }

                    override fun onErrorPwd() {
                        val dlg = PdfCheckPwdDlg.newInstance(file.path)
                            .setOnPwdSuccessListener(object :
                                PdfCheckPwdDlg.OnPwdSuccessListener {
                                override fun onSuccess(pwd: String?, document: PdfDocument?) {
                                    processFilePrepare(file.path, pwd)
                                    PSPDFKitMgr.launchPdfActivity(
                                        this@BaseFileAty, File(file.path), pwd, false, null)
                                }

                            })
                        dlg.show(supportFragmentManager, "__tips_pdf_pwd_dlg__")
                    }

                    override fun onErrorPdfOpen() {
                        ToastUtils.showNormal(R.string.error_file_open_failed)
                    }
                })
        }
    }

    private fun chooseFileForPdfMerge(item: FileEntityV2) {
        //检查文件是否符合处理大小的需求
        if (FileCheckDialog.checkFileSizeForConvert(this, item)) {
            mHdPdfProcessComp?.run {
                checkPdfPwd(this@BaseFileAty, File(item.path),
                    null,
                    object : PdfCheckCallback {
                        override fun onCheckSuccess(document: PdfDocument) {
                            // The opened document is not passed back; the caller receives only the
                            // item under "key_file_item" and then this screen closes.
                            intent.putExtra("key_file_item", item as Parcelable?)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        override fun onErrorPwd() {
                            val dlg = PdfCheckPwdDlg.newInstance(item.path)
                                .setOnPwdSuccessListener(object :
                                    PdfCheckPwdDlg.OnPwdSuccessListener {
                                    override fun onSuccess(pwd: String?, document: PdfDocument?) {
                                        // The password is stored on the item before returning it,
                                        // so the caller can reopen the protected PDF without
                                        // asking again.
                                        item.pwd = pwd
                                        intent.putExtra("key_file_item", item as Parcelable?)
                                        setResult(Activity.RESULT_OK, intent)
                                        finish()
                                    }

                                })
                            dlg.show(supportFragmentManager, "__tips_pdf_pwd_dlg__")
                        }

                        override fun onErrorPdfOpen() {
                            ToastUtils.showNormal(R.string.error_file_open_failed)
                        }
                    })
            }

        }
    }

    private fun chooseFileForPdfSplit(item: FileEntityV2) {
        mHdPdfProcessComp?.run {
            checkPdfPwd(this@BaseFileAty, File(item.path),
                null,
                object : PdfCheckCallback {
                    override fun onCheckSuccess(document: PdfDocument) {
                        // Clears any password left on the item by an earlier attempt, so an
                        // unprotected PDF reaches the split screen with pwd null.
                        item.pwd = null
                        startActivity(PdfSplitAty.newIntent(this@BaseFileAty, item))
                    }

                    override fun onErrorPwd() {
                        val dlg = PdfCheckPwdDlg.newInstance(item.path)
                            .setOnPwdSuccessListener(object :
                                PdfCheckPwdDlg.OnPwdSuccessListener {
                                override fun onSuccess(pwd: String?, document: PdfDocument?) {
                                    // The entered password travels on the item into PdfSplitAty's
                                    // intent.
                                    item.pwd = pwd
                                    startActivity(PdfSplitAty.newIntent(this@BaseFileAty, item))
                                }

                            })
                        dlg.show(supportFragmentManager, "__tips_pdf_pwd_dlg__")
                    }

                    override fun onErrorPdfOpen() {
                        ToastUtils.showNormal(R.string.error_file_open_failed)
                    }
                })
        }
    }

    private fun chooseFileForPdfSignature(item: FileEntityV2) {
        mHdPdfProcessComp?.run {
            checkPdfPwd(this@BaseFileAty, File(item.path),
                null,
                object : PdfCheckCallback {
                    override fun onCheckSuccess(document: PdfDocument) {
                        // Same reset as for split: an unprotected PDF reaches the signature screen
                        // with pwd null.
                        item.pwd = null
                        startActivity(PdfSignatureAty.newIntent(this@BaseFileAty, item))
                    }

                    override fun onErrorPwd() {
                        val dlg = PdfCheckPwdDlg.newInstance(item.path)
                            .setOnPwdSuccessListener(object :
                                PdfCheckPwdDlg.OnPwdSuccessListener {
                                override fun onSuccess(pwd: String?, document: PdfDocument?) {
                                    // The entered password travels on the item into
                                    // PdfSignatureAty's intent.
                                    item.pwd = pwd
                                    startActivity(PdfSignatureAty.newIntent(this@BaseFileAty, item))
                                }

                            })
                        dlg.show(supportFragmentManager, "__tips_pdf_pwd_dlg__")
                    }

                    override fun onErrorPdfOpen() {
                        ToastUtils.showNormal(R.string.error_file_open_failed)
                    }
                })
        }

    }

    /**
     * Two routes lead to encryption. An unprotected PDF asks for a new password in PdfAddPwdDlg
     * and encrypts the document already opened by the check. A protected PDF uses PdfModifyPwdDlg,
     * which supplies both the opened document and the new password. Both routes write to a path
     * from getEncryptPdfName, then scan the file, refresh the file database and open the result
     * page with isEncrypt true. Only the first route records the encryption-complete tracking
     * task.
     */
    private fun pdfEncrypt(item: FileEntityV2) {
        mHdPdfProcessComp?.run {
            checkPdfPwd(this@BaseFileAty, File(item.path),
                null, object : PdfCheckCallback {
                    override fun onCheckSuccess(document: PdfDocument) {
                        val dlg = PdfAddPwdDlg.newInstance().setOnPwdSuccessListener(object :
                            PdfAddPwdDlg.OnPwdSuccessListener {
                            override fun onSuccess(pwd: String?) {
                                // The output name is derived from the source file, so pdfEncrypt
                                // writes to a separate path from item.path.
                                val outFilePath = AppFileNameMgr.getEncryptPdfName(File(item.path))
                                mHdPdfProcessComp?.pdfEncrypt(item.path, document, pwd,
                                    outFilePath, object : PdfEncryptCallback {
                                        override fun onEncryptSuccess() {
                                            // The media scan and the DBMgr refresh both run before
                                            // the result page opens, and both are given the new
                                            // output file, not the source.
                                            FileScannerUtil.scanFile(applicationContext,
                                                File(outFilePath))
                                            DBMgr.refreshFilesInThread(AppHelper.context.applicationContext, AppLocationListener(), File(outFilePath))
                                            gotoResultPage(item, outFilePath, true)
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

                    override fun onErrorPwd() {
                        // This dialog is given the source path and must hand back a PdfDocument.
                        // pdfEncrypt then works on that opened document, not on the one from the
                        // failed check.
                        val dlg = PdfModifyPwdDlg.newInstance(item.path)
                            .setOnPwdSuccessListener(object :
                                PdfModifyPwdDlg.OnPwdSuccessListener {
                                override fun onSuccess(pwd: String?, document: PdfDocument) {
                                    val outFilePath =
                                        AppFileNameMgr.getEncryptPdfName(File(item.path))
                                    mHdPdfProcessComp?.pdfEncrypt(item.path, document, pwd,
                                        outFilePath, object : PdfEncryptCallback {
                                            override fun onEncryptSuccess() {
                                                FileScannerUtil.scanFile(applicationContext,
                                                    File(outFilePath))
                                                DBMgr.refreshFilesInThread(AppHelper.context.applicationContext, AppLocationListener(), File(outFilePath))
                                                gotoResultPage(item, outFilePath, true)
                                                ToastUtils.showSuccess(R.string.success_pdf_encrypt)
                                            }

                                            override fun onEncryptFailed() {
                                                ToastUtils.showNormal(R.string.error_pdf_encrypt)
                                            }
                                        })
                                }
                            })
                        dlg.show(supportFragmentManager, "__tips_pdf_encrypt_modify_pwd_dlg__")
                    }

                    override fun onErrorPdfOpen() {
                        ToastUtils.showNormal(R.string.error_file_open_failed)
                    }
                })
        }
    }

    /**
     * A PDF that opens without a password has nothing to decrypt, so only an informational dialog
     * is shown. For a protected PDF, the check dialog shows a decrypt-specific title and tip. The
     * correct password yields an opened document, which pdfDecrypt writes unprotected to a path
     * from getDecryptPdfName. After a scan and a database refresh, the result page opens with
     * isEncrypt false.
     */
    private fun pdfDecrypt(item: FileEntityV2) {
        mHdPdfProcessComp?.run {
            checkPdfPwd(this@BaseFileAty, File(item.path),
                null, object : PdfCheckCallback {
                    override fun onCheckSuccess(document: PdfDocument) {
                        val dlg = TipsSingleDlg.newInstance(
                            TipsSingleDlg.TipsSingleDlgData.Builder()
                                .okStr(getString(R.string.i_know))
                                .content(getString(R.string.tips_dlg_pdf_pwd4))
                                .cancelable(true)
                                .canceledOnTouchOutside(true)
                                .build()
                        )
                        dlg.show(supportFragmentManager, "__tips_pdf_decrypt_dlg__")
                    }

                    override fun onErrorPwd() {
                        val dlg = PdfCheckPwdDlg.newInstance(item.path,
                            getString(R.string.title_dlg_pdf_pwd),
                            getString(R.string.tips_dlg_pdf_pwd3))
                            .setOnPwdSuccessListener(object :
                                PdfCheckPwdDlg.OnPwdSuccessListener {
                                override fun onSuccess(pwd: String?, document: PdfDocument) {
                                    val outFilePath =
                                        AppFileNameMgr.getDecryptPdfName(File(item.path))
                                    mHdPdfProcessComp?.pdfDecrypt(item.path, document,
                                        outFilePath, object : PdfDecryptCallback {
                                            override fun onDecryptSuccess() {
                                                FileScannerUtil.scanFile(applicationContext,
                                                    File(outFilePath))
                                                DBMgr.refreshFilesInThread(AppHelper.context.applicationContext, AppLocationListener(), File(outFilePath))
                                                gotoResultPage(item, outFilePath, false)
                                                SensorsMgr.trackTask("PDF解密完成")
                                                ToastUtils.showSuccess(R.string.success_pdf_decrypt)
                                            }

                                            override fun onDecryptFailed() {
                                                ToastUtils.showNormal(R.string.error_pdf_decrypt)
                                            }
                                        })
                                }
                            })
                        dlg.show(supportFragmentManager, "__tips_pdf_decrypt_pwd_dlg__")
                    }

                    override fun onErrorPdfOpen() {
                        ToastUtils.showNormal(R.string.error_file_open_failed)
                    }
                })
        }
    }

    /**
     * FileConvertUtil builds the result data from the operation, source item, output path and
     * flag. isFromShare is then set on that data before the page is shown, so the value comes from
     * this screen, not from FileConvertUtil. isEncrypt is true after encryption and false after
     * decryption.
     */
    fun gotoResultPage(item: FileEntityV2, outFilePath: String, isEncrypt: Boolean) {
        val data = FileConvertUtil.onFileConvertSuccess(
            this, fileOperate, item, outFilePath, isEncrypt
        )
        data.isFromShare = isFromShare
        AppPageUtil.showFileConvertResult(this, data)
    }
    
    /**
     * Chooses the task type sent to the converting screen. When isConvertOCR is true and the
     * operation supports OCR, the task is "ocr" with the OCR flag set, whatever the document's
     * content. Otherwise the flag is false, and the PDF-to-Word, Excel and PPT operations pick
     * "ocr" for image-based PDFs or their direct task name otherwise. Example: PDF-to-Word,
     * isConvertOCR overridden to false, isPdfImageBased true, so the task is "ocr". With
     * isPdfImageBased false, the task is "pdf2word".
     */
    private fun gotoConvertingPage(item: FileEntityV2, isPdfImageBased: Boolean) {
        val data = FileOperateData()
        data.operateType = fileOperate
        if (isConvertOCR && data.operateType?.isSupportOcr() == true) {
            data.operateType?.changeTaskType("ocr")
            data.setConvertOCR(true)
        } else {
            data.setConvertOCR(false)
            if (data.operateType?.isPdf2Word() == true) {
                if (isPdfImageBased) {
                    //OCR识别
                    data.operateType?.changeTaskType("ocr")
                } else {
                    //直接转换
                    data.operateType?.changeTaskType("pdf2word")
                }
            }
            if (data.operateType?.isPdf2Excel() == true) {
                if (isPdfImageBased) {
                    //OCR识别
                    data.operateType?.changeTaskType("ocr")
                } else {
                    //直接转换
                    data.operateType?.changeTaskType("pdf2excel")
                }
            }
            if (data.operateType?.isPdf2PPT() == true) {
                if (isPdfImageBased) {
                    //OCR识别
                    data.operateType?.changeTaskType("ocr")
                } else {
                    //直接转换
                    data.operateType?.changeTaskType("pdf2ppt")
                }
            }
        }
        // Translation is handled outside the OCR branch. It takes the isCn2En direction and uses
        // the input file's own type as the output type; item.type!! throws if the item has no
        // type.
        if (data.operateType?.isFileTranslate() == true) {
            data.isCn2En = isCn2En
            data.operateType?.setOutFileType(item.type!!)
        }
        data.fileEntity = item
        data.isFromShare = isFromShare

        AppPageUtil.showFileConverting(this, data)
    }

    /**
     * Records that the dialog was shown (only when the operation has a name), then opens
     * VipTipsDlg. onProcess goes straight to startConverter for the same file, so that path does
     * not re-check isAuth. onCashierShow does nothing here.
     */
    private fun showDialogOpenVIP(file: FileEntityV2) {
        fileOperate.apply {
            if (!TextUtils.isEmpty(name)) {
                SensorsMgr.trackTask("$name" + "付费弹窗弹出展示")
            }
        }

        val dlg = VipTipsDlg.newInstance(fileOperate)
            .setOnTipsVipListener(object : VipTipsDlg.OnTipsVipListener {
                override fun onProcess() {
                    startConverter(file)
                }

                override fun onCashierShow() {
                }
            })
        dlg.show(supportFragmentManager, "__file_vip_dlg__")
    }

    /**
     * A PDF is opened first so its password can be checked and isPdfImageBased can inspect the
     * opened document. A password from the dialog is stored on file.pwd, which reaches the
     * converting screen through data.fileEntity. Any non-PDF file goes straight on with
     * isPdfImageBased false.
     */
    protected fun startConverter(file: FileEntityV2) {
        if (Constant.FileType.PDF.containsType(file.type)) {
            mHdPdfProcessComp?.run {
                checkPdfPwd(this@BaseFileAty, File(file.path), null,
                    object : PdfCheckCallback {
                        override fun onCheckSuccess(document: PdfDocument) {
                            gotoConvertingPage(file, mHdPdfProcessComp!!.isPdfImageBased(document))
                        }

                        override fun onErrorPwd() {
                            // Tracked before the dialog opens, so it is recorded for every
                            // protected PDF, whether or not the user then enters the right
                            // password.
                            SensorsMgr.trackTask("转换中PDF为加密文档")
                            val dlg = PdfCheckPwdDlg.newInstance(file.path)
                                .setOnPwdSuccessListener(object :
                                    PdfCheckPwdDlg.OnPwdSuccessListener {
                                    override fun onSuccess(pwd: String?, document: PdfDocument) {
                                        file.pwd = pwd
                                        gotoConvertingPage(
                                            file, mHdPdfProcessComp!!.isPdfImageBased(document))
                                    }

                                })
                            dlg.show(supportFragmentManager, "__tips_pdf_pwd_dlg__")
                        }

                        override fun onErrorPdfOpen() {
                            ToastUtils.showNormal(R.string.error_file_open_failed)
                        }
                    })
            }
        } else {
            gotoConvertingPage(file, false)
        }
    }

    /**
     * Same password handling as startConverter, but the opened document is not inspected. Only the
     * password, stored on file.pwd, is carried forward, and non-PDF files go straight to the
     * long-image screen.
     */
    private fun file2LongImg(file: FileEntityV2) {
        if (Constant.FileType.PDF.containsType(file.type)) {
            mHdPdfProcessComp?.run {
                checkPdfPwd(this@BaseFileAty, File(file.path), null,
                    object : PdfCheckCallback {
                        override fun onCheckSuccess(document: PdfDocument) {
                            gotoFile2LongImg(file)
                        }

                        override fun onErrorPwd() {
                            SensorsMgr.trackTask("转换中PDF为加密文档")
                            val dlg = PdfCheckPwdDlg.newInstance(file.path)
                                .setOnPwdSuccessListener(object :
                                    PdfCheckPwdDlg.OnPwdSuccessListener {
                                    override fun onSuccess(pwd: String?, document: PdfDocument?) {
                                        file.pwd = pwd
                                        gotoFile2LongImg(file)
                                    }

                                })
                            dlg.show(supportFragmentManager, "__tips_pdf_pwd_dlg__")
                        }

                        override fun onErrorPdfOpen() {
                            ToastUtils.showNormal(R.string.error_file_open_failed)
                        }
                    })
            }
        } else {
            gotoFile2LongImg(file)
        }
    }

    /**
     * Builds the data the same way as the converting page: operation, file and isFromShare. It
     * starts File2LongImgAty directly instead of going through AppPageUtil.
     */
    fun gotoFile2LongImg(file: FileEntityV2) {
        val data = FileOperateData()
        data.operateType = fileOperate
        data.fileEntity = file
        data.isFromShare = isFromShare
        startActivity(File2LongImgAty.newIntentForFile2LongImg(this, data))
    }

    /**
     * 将文件存入PDF数据库
     */
    fun processFilePrepare(path: String, pwd: String?) {
        // A file already inside the app's directory is recorded in place. Any other file is first
        // copied, on the io scheduler, to a name from getFileCopyName, and the copy, not the
        // original, is recorded on the main thread. A failed copy is logged and nothing is
        // recorded. The local CompositeDisposable only holds the subscription until either
        // callback clears it.
        if (!AppDirMgr.isFileFromApp(path)) {
            val disposable = CompositeDisposable()
            val copyFilePath = AppFileNameMgr.getFileCopyName(File(path))
            disposable.add(
                Single.create(SingleOnSubscribe<Boolean> { emitter ->
                    try {
                        FileUtils.copyFile(path, copyFilePath)
                        emitter.onSuccess(true)
                    } catch (e: Exception) {
                        ExceptionUtil.printException(e, TAG, "processFilePrepare")
                        emitter.onError(e)
                    }
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                        override fun onSuccess(t: Boolean) {
                            saveFileToDB(File(copyFilePath), pwd)
                            disposable.clear()
                        }

                        override fun onError(e: Throwable) {
                            disposable.clear()
                        }
                    }))
        } else {
            saveFileToDB(File(path), pwd)
        }
    }

    /**
     * Builds the database record from the file on disk. For a file named "report.pdf", the name is
     * "report.pdf", size is its current length, path is absolute, and type is the suffix returned
     * by getFileSuffix. time comes from the server timestamp stored in preferences, not from the
     * device clock. opType is fixed at 15, isNew is false, and isEncrypt is true whenever pwd is
     * not null.
     */
    private fun saveFileToDB(outFile: File, pwd: String?) {
        val file = SolneRoFile()
        file.name = outFile.name
        file.size = outFile.length()
        file.path = outFile.absolutePath
        file.time = PreferenceMgr.getInstance().serverTimeStamp
        file.type = com.solnero.androidpdfchanger.utils.FileUtils.getFileSuffix(outFile.name)
        file.isNew = false
        file.opType = 15
        file.isEncrypt = (pwd != null)
        DataBaseMgr.getInstance().addFile(file)
    }
}
