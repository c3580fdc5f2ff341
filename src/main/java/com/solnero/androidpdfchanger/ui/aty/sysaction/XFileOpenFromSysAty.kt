/*
 * Takes a document that another app hands over through a VIEW intent and opens it inside this app.
 * It turns the intent URI into a file path and routes by suffix: Word, Excel and PPT files go to a
 * generic preview, and PDFs go through a password check before the PDF viewer starts. Before the
 * viewer launches, the opened PDF is recorded in the local database. A file from outside the app's
 * directory is first copied on an IO thread, and the copy is what gets recorded. The success and
 * error branches end in finish(), so the screen itself shows no content.
 */
package com.solnero.androidpdfchanger.ui.aty.sysaction

import android.content.Intent
import android.os.Build
import android.text.TextUtils

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.filemanager.FileDisplayUtil
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.sensors.CashierSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.ui.dialog.PdfCheckPwdDlg
import com.solnero.androidpdfchanger.utils.AppEventLocationUtil
import com.solnero.filemanager.util.FilePathUtil
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.base.interf.OnNegativeClickListener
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
 * Work starts in the onPermissionOk override rather than in onCreate, so nothing below runs until
 * the base class calls it.
 */
class XFileOpenFromSysAty : BaseShareAty() {
    companion object {
        private const val TAG = "XFileOpenFromSysAty"
    }

    override fun getPageName(): String {
        return "文档阅读(外部)"
    }

    /**
     * Stays null until onPermissionOk creates it, which is why the preview code reaches it through
     * safe calls.
     */
    private var mHdPdfProcessComp: HdPdfProcessComp? = null

    override fun onPermissionOk() {
        AppEventLocationUtil.fromLocationChanged(2)
        CashierSensorsUtil.cashierFileReaderStart(true)
        mHdPdfProcessComp = HdPdfProcessComp()
        // Registering it as a lifecycle observer binds it to this activity, and it must exist
        // before previewPdf runs its password check.
        lifecycle.addObserver(mHdPdfProcessComp!!)

        // Only a VIEW action that carries a data URI is handled; any other launch closes the
        // screen immediately.
        if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
            // android 7.0适配
            if (Build.VERSION.SDK_INT > 23) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }

            // The success event is tracked before the path is resolved, so it is recorded even
            // when resolution fails below.
            SensorsMgr.trackTask("第三方打开PDF_打开成功")
            // An empty result means the URI could not be mapped to a path; that case shows a toast
            // and closes.
            val authPath = FilePathUtil.getPathFromUri(this, intent.data!!)
            if (!TextUtils.isEmpty(authPath)) {
                // 此处authPath进行文件后续操作
                val suffix = FileUtils.getFileSuffix(authPath)
                // Suffixes are tested in the order Word, Excel, PPT, PDF, and the first match
                // wins; the three office types share one preview call.
                if (Constant.FileType.WORD.containsType(suffix)) {
                    //word
                    previewOtherFile(authPath)

                } else if (Constant.FileType.EXCEL.containsType(suffix)) {
                    //excel
                    previewOtherFile(authPath)
                } else if (Constant.FileType.PPT.containsType(suffix)) {
                    //ppt
                    previewOtherFile(authPath)
                } else if (Constant.FileType.PDF.containsType(suffix)) {
                    //pdf
                    previewPdf(authPath)
                } else {
                    // An unsupported suffix closes the screen silently, unlike an unresolved path,
                    // which shows a toast.
                    finish()
                }

            } else {
                ToastUtils.showNormal(R.string.error_file_open_failed)
                finish()
            }
        } else {
            finish()
        }
    }

    private fun previewOtherFile(authPath: String?) {
        // A null or empty path and a path with no file on disk produce the same toast and close.
        if (TextUtils.isEmpty(authPath) || !File(authPath).exists()) {
            ToastUtils.showNormal(R.string.error_file_open_failed)
            finish()
        } else {
            // The display call receives the path, and the activity finishes right after handing
            // off.
            FileDisplayUtil.displayFile(this, FileOperate.OperateModule.FILE_PREVIEW, null, authPath!!)
            finish()
        }
    }

    /**
     * The two branches differ in what the check and the viewer receive: when no file exists at the
     * path, the intent URI is used, and otherwise the File is used.
     */
    private fun previewPdf(authPath: String) {
        if (TextUtils.isEmpty(authPath) || !File(authPath).exists()) {
            //todo: 如果文件为空，我们需要先将文件保存到App的临时目录，然后再进行预览，因为后续操作涉及到对文件进行操作，无法操作到uri指向的文件
            mHdPdfProcessComp?.checkPdfPwd(this,
                    intent.data!!, null, object : PdfCheckCallback {
                override fun onCheckSuccess(document: PdfDocument) {
                    // The record is saved first, then the viewer is launched, then this screen
                    // finishes; the copy in processFilePrepare continues asynchronously.
                    processFilePrepare(authPath, null)
                    PSPDFKitMgr.launchPdfActivity(this@XFileOpenFromSysAty, authPath, intent.data!!, true, null)
                    finish()
                }

                override fun onErrorPwd() {
                    // A password error opens a dialog, and the password entered there is passed
                    // both to the database record and to the viewer.
                    val dialog = PdfCheckPwdDlg.newInstance(intent.data!!)
                            .setOnPwdSuccessListener(object : PdfCheckPwdDlg.OnPwdSuccessListener {
                                override fun onSuccess(pwd: String?, document: PdfDocument?) {
                                    processFilePrepare(authPath, pwd)
                                    PSPDFKitMgr.launchPdfActivity(this@XFileOpenFromSysAty, authPath, intent.data!!, true, pwd)
                                    finish()
                                }
                            }).setOnNegativeClick(object : OnNegativeClickListener {
                                override fun onNegativeClick() {
                                    finish()
                                }
                            })
                    // Nothing finishes here; the screen closes only through the dialog's success
                    // or negative callback.
                    dialog.show(supportFragmentManager, "__tips_pdf_pwd_dlg__")
                }

                override fun onErrorPdfOpen() {
                    ToastUtils.showNormal(R.string.error_file_open_failed)
                    finish()
                }
            })
        } else {
            mHdPdfProcessComp?.checkPdfPwd(this,
                    File(authPath), null, object : PdfCheckCallback {
                override fun onCheckSuccess(document: PdfDocument) {
                    processFilePrepare(authPath, null)
                    PSPDFKitMgr.launchPdfActivity(this@XFileOpenFromSysAty, File(authPath), true, null)
                    finish()
                }

                override fun onErrorPwd() {
                    val dialog = PdfCheckPwdDlg.newInstance(authPath)
                            .setOnPwdSuccessListener(object : PdfCheckPwdDlg.OnPwdSuccessListener {
                                override fun onSuccess(pwd: String?, document: PdfDocument?) {
                                    processFilePrepare(authPath, pwd)
                                    PSPDFKitMgr.launchPdfActivity(this@XFileOpenFromSysAty, File(authPath), true, pwd)
                                    finish()
                                }
                            }).setOnNegativeClick(object : OnNegativeClickListener {
                                override fun onNegativeClick() {
                                    finish()
                                }
                            })
                    dialog.show(supportFragmentManager, "__tips_pdf_pwd_dlg__")
                }

                override fun onErrorPdfOpen() {
                    ToastUtils.showNormal(R.string.error_file_open_failed)
                    finish()
                }
            })
        }
    }

    /**
     * Whether the path is already inside the app's directory decides between copying first and
     * recording directly; passwd only sets the encryption flag of the record.
     */
    internal fun processFilePrepare(authPath: String?, passwd: String?) {
        //拷贝文件到App的目录
        if (!AppDirMgr.isFileFromApp(authPath)) {
            // The container is local and is cleared in both callbacks, not when the activity is
            // destroyed, so the copy keeps running after finish().
            val mDisposableAutoSave = CompositeDisposable()
            // The destination name is computed from the original file before the copy starts, and
            // both the copy and the later record use it.
            val copyFilePath = AppFileNameMgr.getFileCopyName(File(authPath!!))
            mDisposableAutoSave.add(Single.create(SingleOnSubscribe<Boolean> {
                try {
                    // This runs on the IO scheduler; a thrown exception is logged and passed to
                    // onError, which only clears, so no record is written and no message is shown.
                    FileUtils.copyFile(authPath, copyFilePath)
                    it.onSuccess(true)
                } catch (e: Exception) {
                    ExceptionUtil.printException(e, TAG, "processFilePrepare")
                    it.onError(e)
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                        override fun onSuccess(success: Boolean) {
                            // The record points at the copy inside the app directory, not at the
                            // original file.
                            saveFileToDB(File(copyFilePath), passwd)
                            mDisposableAutoSave.clear()
                        }

                        override fun onError(e: Throwable) {
                            mDisposableAutoSave.clear()
                        }
                    }))
        } else {
            //todo 当前已经是App 的目录，进行直接保存记录到数据库
            saveFileToDB(File(authPath!!), passwd)
        }
    }

    /**
     * A record is built from whatever is on disk at call time; File.length() returns 0 if the file
     * is missing.
     */
    private fun saveFileToDB(outFile: File, passwd: String?) {
        val solneRoFile = SolneRoFile()
        solneRoFile.name = (outFile?.name)
        solneRoFile.size = (outFile?.length() ?: 0L)
        solneRoFile.path = (outFile?.absolutePath)
        // The timestamp comes from the stored server time, not the device clock.
        solneRoFile.time = PreferenceMgr.getInstance().serverTimeStamp
        solneRoFile.type = (com.solnero.androidpdfchanger.utils.FileUtils.getFileSuffix(outFile.name))
        solneRoFile.isNew = (false)
        solneRoFile.opType = (15)
        // It is true only when a password came from the dialog; the first check passes null, so an
        // unprotected PDF is stored as not encrypted.
        solneRoFile.isEncrypt = (passwd != null)

        DataBaseMgr.getInstance().addFile(solneRoFile)
    }
}
