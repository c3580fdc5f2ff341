/*
 * Handles opening a stored file from the file manager and builds the intent that views it.
 * displayFile takes a path or a File, returns early if the file is missing, clears the record's
 * new flag, then picks a branch by extension; only the PDF branch calls further code.
 * intentOpenFile turns a File into an ACTION_VIEW intent using the Uri from
 * FileProviderUtil.createFileUri. processFilePrepare copies a file from outside the app directory
 * on the io scheduler and keeps that subscription in its own CompositeDisposable, which the
 * observer disposes on success or error.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solnero.androidpdfchanger.pdfConverter.bean.FileOperate
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.constant.Constant
import com.solnero.androidpdfchanger.utils.FileUtils
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import com.solnero.androidpdfchanger.AppHelper
import java.io.File

object FileDisplayUtil {

    private const val TAG = "FileDisplayUtil"

    fun displayFile(context: Context, opType: FileOperate, fileDB: SolneRoFile?, filePath: String) {
        // Wraps the path in a File and delegates to the File overload, so both entry points share
        // the same existence check.
        displayFile(context, opType, fileDB, File(filePath) as File)
    }

    fun intentOpenFile(context: Context, file: File): Intent {
        // A missing file throws a RuntimeException instead of returning an intent, so callers must
        // catch it or check existence first.
        if (!FileUtils.isExist(file)) {
            throw RuntimeException("该文件不存在或已经损坏")
        }
        val contentUri: Uri = FileProviderUtil.createFileUri(context, file)

        val openIfFile = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the intent be started from a context that is not an Activity.
        openIfFile.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Grant temporary read permission to the content URI
        openIfFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        openIfFile.setDataAndType(contentUri, FileUtils.getFileMimeType(file))

        return openIfFile
    }

    fun processFilePrepare(opType: FileOperate, filePath: String, pwd: String?) {
        // Files already inside the app's directory are left in place; only outside files get
        // copied.
        if (AppDirMgr.isFileFromApp(filePath)) {
            //do nothing
        } else {
            val mDisposableAutoSave = CompositeDisposable()
            val copyFilePath = AppFileNameMgr.getFileCopyName(File(filePath))
            // copy the file in the background, then release the subscription
            val tempSubscribe = SingleCreate(SingleOnSubscribe<Boolean> {
                try {
                    FileUtils.copyFile(filePath, copyFilePath)
                    it.onSuccess(true)
                } catch (e: Exception) {
                    AppHelper.logError(e, TAG, "processFilePrepare")
                    // tryOnError returns false once the observer is disposed, so the error then
                    // goes to the global RxJava handler instead of being dropped.
                    if (!it.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                        override fun onError(e: Throwable) {
                            mDisposableAutoSave.dispose()
                        }

                        override fun onSuccess(t: Boolean) {
                            mDisposableAutoSave.dispose()
                        }

                    })

            mDisposableAutoSave.add(tempSubscribe)
        }

    }

    fun displayFile(context: Context, opType: FileOperate, fileDB: SolneRoFile?, file: File) {
        if (!FileUtils.isExist(file)) {
            return
        }
        // A null record is allowed, and the flag update is then skipped.
        fileDB?.setIsNew(false)
        val fileNameAfterProcess = file.name
        val extension = FileUtils.getExtension(fileNameAfterProcess)
        // An extension that no listed type contains falls through with no action.
        when {
            Constant.FileType.PDF.containsType(extension) -> {
                previewPdf(context, opType, file, fileDB)
            }
            Constant.FileType.OFD.containsType(extension) -> {
                // not previewed
            }
            Constant.FileType.TXT.containsType(extension) -> {
                // not previewed
            }
            Constant.FileType.ZIP.containsType(extension) -> {
                // not previewed
            }
        }
    }

    fun finishOtherPreviewPage() {

    }

    private fun previewPdf(context: Context, opType: FileOperate, file: File, fileDB: SolneRoFile?){

    }
}
