/*
 * Opens a file in a viewer chosen by its suffix, and records it in the app database when the
 * caller passed no record for it. displayFile checks that the file exists and marks a passed-in
 * record as no longer new. It then routes to the PDF, OFD, TXT, ZIP or fallback preview. Each
 * preview calls processFilePrepare when the record is null. That call either copies a file from
 * outside app storage on the IO thread and saves the copy, or saves the original path directly.
 * Most previews first close open viewer activities through finishOtherPreviewPage; the PDF path
 * and the non-image ZIP path do not.
 */
package com.solnero.androidpdfchanger.filemanager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.ui.aty.fileoperate.FilePreviewAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.OfdReaderAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.TxtReaderAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.Zip2PhotosPreviewAty
import com.solnero.androidpdfchanger.ui.aty.fileoperate.Zip2PhotosSaveAty
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity
import com.solnero.androidpdfchanger.ui.dialog.PdfCheckPwdDlg
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.ToastUtils
import com.pspdfkit.document.PdfDocument

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.File

object FileDisplayUtil {
    private val TAG = FileDisplayUtil::class.java.simpleName

    /**
     * 根据操作类型显示不同的文件信息
     * @param opType FileOperate
     * @param filePath String
     */
    fun displayFile(context: Context, opType: FileOperate, fileDB: SolneRoFile?, filePath: String) {
        // Only wraps the path in a File. A path that names no file is reported by the existence
        // check in the File overload, not here.
        displayFile(context, opType, fileDB, File(filePath))
    }

    fun displayFile(context: Context, opType: FileOperate, fileDB: SolneRoFile?, file: File) {
        // Returns with a toast before any database access, so a missing file never gets its record
        // updated or a new record added.
        if (!FileUtils.isFileExist(file)) {
            ToastUtils.showNormal(R.string.error_file_not_exist)
            return
        }
        // A known record is marked as seen and written back. A null record skips this step, and
        // the chosen preview then creates a new record instead.
        fileDB?.run {
            isNew = false
            DataBaseMgr.getInstance().updateFile(this)
        }
        // Routing uses the suffix alone, tested against PDF, OFD, TXT and ZIP in that order. A
        // suffix that none of the four types claims falls through to previewOther, which hands the
        // file to an external app.
        val suffix = FileUtils.getFileSuffix(file.name)
        if (Constant.FileType.PDF.containsType(suffix)) {
            previewPdf(context, opType, file, fileDB)
        } else if (Constant.FileType.OFD.containsType(suffix)) {
            previewOFD(context, opType, file, fileDB)
        } else if (Constant.FileType.TXT.containsType(suffix)) {
            previewTxt(context, opType, file, fileDB)
        } else if (Constant.FileType.ZIP.containsType(suffix)) {
            previewZip(context, opType, file, fileDB)
        } else {
            previewOther(context, opType, file, fileDB)
        }
    }

    /**
     * Closes the six viewer activities listed here, including both ZIP pages, so the newly started
     * preview does not open on top of an older one.
     */
    fun finishOtherPreviewPage() {
        AppManager.getInstance().finishActivity(MyPdfActivity::class.java)
        AppManager.getInstance().finishActivity(FilePreviewAty::class.java)
        AppManager.getInstance().finishActivity(TxtReaderAty::class.java)
        AppManager.getInstance().finishActivity(OfdReaderAty::class.java)
        AppManager.getInstance().finishActivity(Zip2PhotosPreviewAty::class.java)
        AppManager.getInstance().finishActivity(Zip2PhotosSaveAty::class.java)
    }

    /**
     * Builds an ACTION_VIEW intent for whatever external app handles the file's MIME type. A
     * missing file throws RuntimeException instead of returning an intent, and the callers here
     * catch only ActivityNotFoundException, so that exception propagates.
     */
    fun intentOpenFile(context: Context, file: File): Intent {
        if (!FileUtils.isFileExist(file)) {
            throw RuntimeException("该文件不存在或已经损坏")
        }
        val uri = FileProviderUtil.createFileUri(context, file)
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK allows starting from a non-activity Context. The read grant lets the receiving
        // app open the content URI built by FileProviderUtil.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, com.solnero.filemanager.util.FileUtils.getFileMimeType(file))
        return intent
    }

    /**
     * Acts only on a FragmentActivity, because the password dialog needs its fragment manager and
     * the checker observes its lifecycle. Any other Context returns without doing anything.
     */
    private fun previewPdf(context: Context, opType: FileOperate, file: File, fileDB: SolneRoFile?) {
        if (context is FragmentActivity) {
            val comp = HdPdfProcessComp()
            context.lifecycle.addObserver(comp)
            // The check first runs with a null password. The callback then reports success, a
            // wrong or missing password, or a failure to open the file.
            comp.checkPdfPwd(context, file, null, object : PdfCheckCallback {
                override fun onCheckSuccess(document: PdfDocument) {
                    // The file is recorded before the viewer launches, and only when no record was
                    // passed in.
                    if (null == fileDB) {
                        processFilePrepare(file.absolutePath, null)
                    }
                    PSPDFKitMgr.launchPdfActivity(context, file, null, false, null)
                }

                override fun onErrorPwd() {
                    // When the dialog accepts a password, that password goes to the new record,
                    // which sets isEncrypt, and to the viewer.
                    PdfCheckPwdDlg.newInstance(file.absolutePath).setOnPwdSuccessListener { pwd, doc ->
                        if (null == fileDB) {
                            processFilePrepare(file.absolutePath, pwd)
                        }
                        PSPDFKitMgr.launchPdfActivity(context, file, pwd, false, null)
                    }.show(context.supportFragmentManager, "__tips_pdf_pwd_dlg__")
                }
                override fun onErrorPdfOpen() {
                    ToastUtils.showNormal(R.string.error_file_open_failed)
                }
            })
        }
    }

    private fun previewTxt(context: Context, opType: FileOperate, file: File, fileDB: SolneRoFile?) {
        if (fileDB == null) {
            processFilePrepare(file.absolutePath, null)
        }
        finishOtherPreviewPage()
        context.startActivity(TxtReaderAty.newIntent(context, opType, file.absolutePath))
    }

    private fun previewOFD(context: Context, opType: FileOperate, file: File, fileDB: SolneRoFile?) {
        if (fileDB == null) {
            processFilePrepare(file.absolutePath, null)
        }
        finishOtherPreviewPage()
        context.startActivity(OfdReaderAty.newIntent(context, opType, file.absolutePath))
    }

    private fun previewZip(context: Context, opType: FileOperate, file: File, fileDB: SolneRoFile?) {
        if (fileDB == null) {
            processFilePrepare(file.absolutePath, null)
        }
        // Image-producing operations open the ZIP in the in-app photo preview. The decision uses
        // the current opType, or a stored record whose opType is 2, 57 or 52. With a null record
        // those three comparisons are false.
        if (opType.isPdf2Image()
            || opType.isPdfGetImage()
            || opType.isFile2LongImage()
            || (fileDB?.opType == 2)
            || fileDB?.opType == 57
            || fileDB?.opType == 52
        ) {
            finishOtherPreviewPage()
            // Clears the static photo lists held by both ZIP activities, so the new preview does
            // not start from photos left by an earlier one.
            Zip2PhotosPreviewAty.mPreviewPhotos = null
            Zip2PhotosSaveAty.mPhotoList = null
            context.startActivity(Zip2PhotosPreviewAty.newIntent(context, opType, file.absolutePath))
        } else {
            // Any other ZIP goes to an external app. If no app can handle it, a toast is shown.
            try {
                context.startActivity(intentOpenFile(context, file))
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showNormal(R.string.string_convert_result_description5)
            }
        }
    }

    private fun previewOther(context: Context, opType: FileOperate, file: File, fileDB: SolneRoFile?) {
        if (fileDB == null) {
            processFilePrepare(file.absolutePath, null)
        }
        finishOtherPreviewPage()
        try {
            context.startActivity(intentOpenFile(context, file))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showNormal(R.string.string_convert_result_description5)
        }
    }

    /**
     * 预览的文件需要提前做处理
     */
    internal fun processFilePrepare(filePath: String, pwd: String?) {
        // A file from outside app storage is copied first, so the saved record points to the app's
        // own copy. A file already inside app storage is recorded in place.
        if (!AppDirMgr.isFileFromApp(filePath)) {
            val disposable = CompositeDisposable()
            // The copy name is computed once on the calling thread, so onSuccess saves exactly the
            // path the copy was written to.
            val fileCopyName = AppFileNameMgr.getFileCopyName(File(filePath))
            // Each call creates its own CompositeDisposable and clears it on success or on error.
            disposable.add(Single.create(object : SingleOnSubscribe<Boolean> {
                override fun subscribe(it: SingleEmitter<Boolean>) {
                    try {
                        // A failed copy is logged and passed to onError, which only clears the
                        // disposable, so no record is saved for that file.
                        com.solnero.filemanager.util.FileUtils.copyFile(filePath, fileCopyName)
                        it.onSuccess(true)
                    } catch (e: Exception) {
                        ExceptionUtil.printException(e, TAG, "processFilePrepare")
                        it.onError(e)
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                        override fun onSuccess(t: Boolean) {
                            // Runs on the main thread after the copy finishes. It saves the copy's
                            // path together with the password, so isEncrypt is true whenever a
                            // password was given.
                            saveFileToDB(File(fileCopyName), pwd)
                            disposable.clear()
                        }

                        override fun onError(e: Throwable) {
                            disposable.clear()
                        }
                    }))
        } else {
            saveFileToDB(File(filePath), pwd)
        }
    }

    /**
     * Builds a new record from the file on disk. The size is read here, so this must run after any
     * copy has finished, and processFilePrepare ensures that order. opType is fixed at 15 and
     * isNew at false. The time comes from the stored server timestamp, not from the file's
     * modification time.
     */
    internal fun saveFileToDB(outFile: File, pwd: String?) {
        val file = SolneRoFile()
        file.name = outFile.name
        file.size = outFile.length()
        file.path = outFile.absolutePath
        file.time = PreferenceMgr.getInstance().serverTimeStamp
        file.type = FileUtils.getFileSuffix(outFile.name)
        file.isNew = false
        file.opType = 15
        file.isEncrypt = pwd != null
        DataBaseMgr.getInstance().addFile(file)
    }

}
