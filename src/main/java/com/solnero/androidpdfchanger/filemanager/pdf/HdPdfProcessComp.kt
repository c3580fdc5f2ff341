/*
 * Wraps PSPDFKit operations on PDF files: merging, password checks, encryption and decryption,
 * watermarking, page listing, page export, auto-save and a text-based image check. Each operation
 * builds a PdfProcessorTask or opens a document on the RxJava io scheduler and reports to its
 * callback on the main thread. Each kind of operation has its own CompositeDisposable. Success and
 * error handlers remove or clear that composite, so isProcessing sees only work still running, and
 * stop cancels all of it. When input and output paths are the same, output first goes to another
 * path and is renamed afterwards; finished files are passed to the media scanner and the file
 * database.
 */
package com.solnero.androidpdfchanger.filemanager.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.Size

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseApp
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.filemanager.FileProviderUtil
import com.solnero.androidpdfchanger.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfDecryptCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfEncryptCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfPagesCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfProcessCallback
import com.solnero.androidpdfchanger.filemanager.interf.PdfWatermarkCallback
import com.solnero.androidpdfchanger.listener.AppLocationListener
import com.solnero.androidpdfchanger.model.localbean.PdfFileBean
import com.solnero.androidpdfchanger.model.localbean.PdfPage
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ImageUtils
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.db.DBMgr
import com.solnero.filemanager.util.FileScannerUtil
import com.orhanobut.logger.Logger
import com.pspdfkit.PSPDFKit
import com.pspdfkit.document.DocumentPermissions
import com.pspdfkit.document.DocumentSaveOptions
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.document.processor.NewPage
import com.pspdfkit.document.processor.PageCanvas
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessorTask
import com.pspdfkit.exceptions.InvalidPasswordException
import com.pspdfkit.utils.Size as PdfSize

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.EnumSet
import kotlin.math.abs

/**
 * @ClassName HdPdfProcessComp
 * @Description PDF处理 公用逻辑
 */
class HdPdfProcessComp : PdfProcessComp, LifecycleObserver {
    /**
     * One composite per operation kind, so stop() can cancel every kind and isProcessing() can
     * report whether any kind still holds a subscription.
     */
    private var mDisposableMerge = CompositeDisposable()
    private var mDisposableCheck = CompositeDisposable()
    private var mDisposableEncrypt = CompositeDisposable()
    private var mDisposableDecrypt = CompositeDisposable()
    private var mDisposableWater = CompositeDisposable()
    private var mDisposablePages = CompositeDisposable()
    private var mDisposableExport = CompositeDisposable()
    private var mDisposableAutoSave = CompositeDisposable()
    /**
     * Main-thread handler; destroy() clears its pending messages and drops the reference.
     */
    private var mHandler: Handler? = null

    /**
     * PSPDFKit has to be set up before any PdfDocumentLoader or PdfProcessor call below, so the
     * constructor runs PSPDFKitMgr.init with the application context when the library reports it
     * is not initialized.
     */
    init {
        if (!PSPDFKit.isInitialized()) {
            PSPDFKitMgr.init(BaseApp.context().applicationContext)
        }

        mHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Runs only when this object is registered as an observer of a Lifecycle; it then cancels all
     * running operations on ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        mHandler?.removeCallbacksAndMessages(null)
        stop()
        mHandler = null
    }

    /**
     * clear() disposes the subscriptions each composite holds but keeps the composite usable, so
     * new operations can still be started after stop().
     */
    override fun stop() {
        mDisposableMerge.clear()
        mDisposableCheck.clear()
        mDisposableWater.clear()
        mDisposableEncrypt.clear()
        mDisposableDecrypt.clear()
        mDisposablePages.clear()
        mDisposableExport.clear()
        mDisposableAutoSave.clear()
    }

    /**
     * True while any composite still holds a subscription. Handlers remove or clear their
     * composite on success and on error, so the size falls back to zero once work ends. stop()
     * uses clear() and never dispose(), so the isDisposed checks stay false here.
     */
    override fun isProcessing(): Boolean {
        return (mDisposableMerge.size() > 0 && !mDisposableMerge.isDisposed)
                || (mDisposableCheck.size() > 0 && !mDisposableCheck.isDisposed)
                || (mDisposableWater.size() > 0 && !mDisposableWater.isDisposed)
                || (mDisposableEncrypt.size() > 0 && !mDisposableEncrypt.isDisposed)
                || (mDisposableDecrypt.size() > 0 && !mDisposableDecrypt.isDisposed)
                || (mDisposablePages.size() > 0 && !mDisposablePages.isDisposed)
                || (mDisposableExport.size() > 0 && !mDisposableExport.isDisposed)
                || (mDisposableAutoSave.size() > 0 && !mDisposableAutoSave.isDisposed)
    }

    /**
     * Merges whole PDFs in list order into one file. Without authorization, only the first five
     * pages of each input are copied; for example, inputs with 8 and 3 pages give an 8-page
     * result.
     */
    override fun pdfMerge(inFileList: ArrayList<FileEntityV2>, outFilePath: String, callback: PdfProcessCallback) {
        val appCtx = BaseApp.context().applicationContext
        callback.onStart()

        // Any exception thrown inside Single.create, such as a wrong password or an unreadable
        // file, reaches onError below, which reports it to the callback.
        mDisposableMerge.add(Single.create(SingleOnSubscribe<Boolean> {
            val isAuth = PreferenceMgr.getInstance().isAuth

            val pdfList = ArrayList<PdfDocument>()
            // Each input is opened with its own password through a content Uri, so a protected
            // input needs getPwd() to return the right password.
            inFileList.forEach {
                pdfList.add(PdfDocumentLoader.openDocument(appCtx, FileProviderUtil.createFileUri(appCtx, File(it.path)), it.getPwd()))
            }

            var index = 0
            val pdfProcessorTask = PdfProcessorTask.empty()
            pdfList.forEach { pdf ->
                var realCount = pdf.pageCount
                if (!isAuth && realCount > 5) {
                    realCount = 5
                }

                for (i in 0 until realCount) {
                    // index runs across all documents, so each page is appended after the pages of
                    // earlier inputs.
                    pdfProcessorTask.addNewPage(NewPage.fromPage(pdf, i).build(), index)
                    index++
                }
            }
            // Runs synchronously on the io thread and writes the merged file to outFilePath.
            PdfProcessor.processDocument(pdfProcessorTask, File(outFilePath))

            it.onSuccess(true)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        callback.onProcessSuccess()
                        mDisposableMerge.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        // 6767 is the fixed code passed with every failure in this class; the
                        // exception text goes along as the message.
                        callback.onProcessFailed(6767, e.toString())
                        mDisposableMerge.remove(this)
                    }
                }))
    }


    /**
     * Merges a mixed list of images and PDFs into one file, one page per image and the chosen or
     * leading pages of each PDF, in list order.
     */
    fun pdfMergeV2(inFileList: ArrayList<PdfFileBean>, outFilePath: String, callback: PdfProcessCallback) {
        val appCtx = BaseApp.context().applicationContext
        callback.onStart()

        mDisposableMerge.add(Single.create(SingleOnSubscribe<Boolean> {
            val isAuth = PreferenceMgr.getInstance().isAuth
            var totalPageIndex = 0
            val pdfProcessorTask = PdfProcessorTask.empty()

            // Size of the last page added, image or PDF. An image whose size type is 99 reuses it.
            var preSize: PdfSize? = null

            inFileList.forEach {
                if (it.getFileEntity().isImage) {
                    // The image is fully decoded and rotated by its EXIF orientation only to learn
                    // its upright pixel size, which becomes the page size in points unless a size
                    // type below replaces it.
                    val orientation = ImageUtils.getExifOrientation(it.getFileEntity().path)
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = false }
                    var bitmap = BitmapFactory.decodeFile(it.getFileEntity().path, options)
                    bitmap = ImageUtils.rotateBitmapByDegree(bitmap, orientation)
                    var originWidth = Math.abs(bitmap.width).toDouble()
                    var originHeight = Math.abs(bitmap.height).toDouble()
                    bitmap.recycle()

                    // 毫米换算为点（1英寸 = 25.4毫米 = 72点）；99 表示沿用上一页尺寸
                    if (it.getImagePageSizeType() == 99) {
                        // When the first item uses type 99 there is no previous page, so the page
                        // keeps the image's own pixel size.
                        if (preSize != null) {
                            originWidth = preSize!!.width.toDouble()
                            originHeight = preSize!!.height.toDouble()
                        }
                    } else when (it.getImagePageSizeType()) {
                        // Values in points: 210 by 297 mm gives about 595.3 by 841.9. Type 4 swaps
                        // type 2's sides, and type 5 swaps type 3's sides (about 841.9 by 1190.6).
                        // Any other type keeps the pixel size.
                        2 -> {
                            originWidth = 210 * 72L / 25.4
                            originHeight = 297 * 72L / 25.4
                        }
                        3 -> {
                            originWidth = 297 * 72L / 25.4
                            originHeight = 420 * 72L / 25.4
                        }
                        4 -> {
                            originWidth = 297 * 72L / 25.4
                            originHeight = 210 * 72L / 25.4
                        }
                        5 -> {
                            originWidth = 420 * 72L / 25.4
                            originHeight = 297 * 72L / 25.4
                        }
                    }

                    // Recorded before the page is built, so a later type-99 page copies this
                    // page's size.
                    preSize = PdfSize(originWidth.toFloat(), originHeight.toFloat())

                    // originWidth, originHeight and the bean are declared inside this item's
                    // lambda, so each draw callback captures its own page's values even though it
                    // runs later, during processDocument.
                    pdfProcessorTask.addNewPage(NewPage.fromCanvas(PdfSize(originWidth.toFloat(), originHeight.toFloat()), object : NewPage.OnDrawCanvasCallback {
                        override fun onDrawCanvas(canvas: Canvas) {
                            canvas.drawColor(Color.TRANSPARENT)
                            // The image is decoded again, scaled to fit inside the page. For
                            // example, a 1000x2000 image on a 595x842 page gives ratios 1.68 and
                            // 2.375; the larger one, 2.375, yields 421x842, which is drawn at x =
                            // (595 - 421) / 2 = 87 and y = 0.
                            val bmp = getBitmapFromPath(it.getFileEntity().path, originWidth.toInt(), originHeight.toInt())
                            if (bmp != null) {
                                val tempBitmapWidth = Math.abs(bmp.width)
                                val tempBitmapHeight = Math.abs(bmp.height)
                                canvas.drawBitmap(bmp,
                                        (originWidth - tempBitmapWidth).toFloat() / 2,
                                        (originHeight - tempBitmapHeight).toFloat() / 2,
                                        Paint()
                                )
                                bmp.recycle()
                            }
                            canvas.save()
                            canvas.restore()
                        }

                    }).build(), totalPageIndex)
                    totalPageIndex++
                } else {
                    // A PDF item is opened with the password held in its file entity; a wrong
                    // password throws and fails the whole merge.
                    val pdf = PdfDocumentLoader.openDocument(appCtx, FileProviderUtil.createFileUri(appCtx, File(it.getFileEntity().path)), it.getFileEntity().getPwd())
                    var realCount = pdf.pageCount
                    if (!isAuth && realCount > 5) {
                        realCount = 5
                    }
                    // Chosen pages are added in the listed order, and the five-page cap for users
                    // without authorization is applied only in the branch that copies leading
                    // pages.
                    if (it.getChoosePages() != null && it.getChoosePages()!!.isNotEmpty()) {
                        it.getChoosePages()!!.forEach { pageIndex ->
                            val page = NewPage.fromPage(pdf, pageIndex).build()
                            pdfProcessorTask.addNewPage(page, totalPageIndex)
                            preSize = page.pageSize
                            totalPageIndex++
                        }
                    } else {
                        for (i in 0 until realCount) {
                            val page = NewPage.fromPage(pdf, i).build()
                            pdfProcessorTask.addNewPage(page, totalPageIndex)
                            preSize = page.pageSize
                            totalPageIndex++
                        }
                    }
                }
            }
            // All image decoding in the draw callbacks happens during this call, on the io thread.
            PdfProcessor.processDocument(pdfProcessorTask, File(outFilePath))

            it.onSuccess(true)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        callback.onProcessSuccess()
                        mDisposableMerge.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        callback.onProcessFailed(6767, e.toString())
                        mDisposableMerge.remove(this)
                    }
                }))
    }


    /**
     * Converts the file into a content Uri and checks it through the Uri overload.
     */
    override fun checkPdfPwd(context: Context, file: File, pwd: String?, callback: PdfCheckCallback) {
        checkPdfPwd(context, FileProviderUtil.createFileUri(context, file), pwd, callback)
    }

    /**
     * Opens the document asynchronously to test whether pwd opens it, and hands the opened
     * document to the callback on success.
     */
    override fun checkPdfPwd(context: Context, uri: Uri, pwd: String?, callback: PdfCheckCallback) {
        mDisposableCheck.add(PdfDocumentLoader.openDocumentAsync(context, uri, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<PdfDocument>() {

                    // clear() empties the whole check composite, so any other check still running
                    // is disposed as well.
                    override fun onSuccess(t: PdfDocument) {
                        callback.onCheckSuccess(t)
                        mDisposableCheck.clear()
                    }

                    override fun onError(e: Throwable) {
                        // A wrong or missing password is reported separately from any other
                        // failure to open the file.
                        if (e is InvalidPasswordException) {
                            callback.onErrorPwd()
                        } else {
                            callback.onErrorPdfOpen()
                        }
                        mDisposableCheck.clear()
                    }
                }))
    }

    /**
     * Writes the document again with newPwd as its password. The source path is compared with the
     * output path so the file being read is never overwritten while the task runs.
     */
    override fun pdfEncrypt(origFilePath: String, document: PdfDocument, newPwd: String?, outFilePath: String, callback: PdfEncryptCallback) {
        val pdfProcessorTask = PdfProcessorTask.fromDocument(document)
        val documentSaveOptions = document.defaultDocumentSaveOptions
        // This changes the document's default save options object before it is used for the save
        // below.
        documentSaveOptions.setPassword(newPwd)

        // When both paths are equal, output goes to the path checkOutFilePath returns, and
        // onComplete later moves it onto outFilePath.
        val finalOutFilePath = if (origFilePath == outFilePath) {
            FileUtils.checkOutFilePath(outFilePath)
        } else {
            outFilePath
        }

        // Progress events carry no work here, so onBackpressureDrop lets them be dropped rather
        // than buffered.
        mDisposableEncrypt.add(PdfProcessor.processDocumentAsync(pdfProcessorTask, File(finalOutFilePath), documentSaveOptions)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<PdfProcessor.ProcessorProgress>() {
                    override fun onNext(t: PdfProcessor.ProcessorProgress) {
                    }

                    // On failure only the separate output file is deleted, which leaves the
                    // original at outFilePath in place.
                    override fun onError(t: Throwable?) {
                        if (finalOutFilePath != outFilePath) {
                            FileUtils.deleteFile2(File(finalOutFilePath))
                        }
                        callback.onEncryptFailed()
                        mDisposableEncrypt.clear()
                    }

                    // The original is deleted and the new file renamed onto its path, then
                    // announced to the media scanner and the database. When the paths differ, this
                    // step is skipped.
                    override fun onComplete() {
                        if (finalOutFilePath != outFilePath) {
                            FileUtils.deleteFile2(File(outFilePath))
                            FileUtils.renameFile(finalOutFilePath, outFilePath)
                            FileScannerUtil.scanFiles(BaseApp.context().applicationContext, File(outFilePath))
                            DBMgr.refreshFilesInThread(BaseApp.context().applicationContext, AppLocationListener(), File(outFilePath))
                        }
                        callback.onEncryptSuccess()
                        mDisposableEncrypt.clear()
                    }
                }))
    }

    /**
     * Decrypts and announces the result in the app by default.
     */
    override fun pdfDecrypt(origFilePath: String, document: PdfDocument, outFilePath: String, callback: PdfDecryptCallback) {
        pdfDecrypt(origFilePath, document, outFilePath, true, callback)
    }

    /**
     * Writes the document without a password. showInApp decides whether a replaced file is passed
     * to the media scanner and the database.
     */
    override fun pdfDecrypt(origFilePath: String, document: PdfDocument, outFilePath: String, showInApp: Boolean, callback: PdfDecryptCallback) {
        val pdfProcessorTask = PdfProcessorTask.fromDocument(document)
        val documentSaveOptions = document.defaultDocumentSaveOptions
        // A null password saves the output without a password.
        documentSaveOptions.setPassword(null)

        val finalOutFilePath = if (origFilePath == outFilePath) {
            FileUtils.checkOutFilePath(outFilePath)
        } else {
            outFilePath
        }

        mDisposableDecrypt.add(PdfProcessor.processDocumentAsync(pdfProcessorTask, File(finalOutFilePath), documentSaveOptions)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<PdfProcessor.ProcessorProgress>() {
                    override fun onNext(t: PdfProcessor.ProcessorProgress) {
                    }

                    override fun onError(e: Throwable?) {
                        if (finalOutFilePath != outFilePath) {
                            FileUtils.deleteFile2(File(finalOutFilePath))
                        }
                        callback.onDecryptFailed()
                        mDisposableDecrypt.clear()
                    }

                    override fun onComplete() {
                        if (finalOutFilePath != outFilePath) {
                            FileUtils.deleteFile2(File(outFilePath))
                            FileUtils.renameFile(finalOutFilePath, outFilePath)

                            // Only the in-place case, where a renamed file replaces the original,
                            // is announced; a file written straight to a different outFilePath is
                            // not scanned in this method.
                            if (showInApp) {
                                FileScannerUtil.scanFiles(BaseApp.context().applicationContext, File(outFilePath))
                                DBMgr.refreshFilesInThread(BaseApp.context().applicationContext, AppLocationListener(), File(outFilePath))
                            }
                        }
                        callback.onDecryptSuccess()
                        mDisposableDecrypt.clear()
                    }
                }))
    }

    /**
     * Opens the file with pwd, then builds the watermarked copy in the same chain. The callback
     * receives the path of the new file.
     */
    override fun pdfAddWaterMark(context: Context, file: File, pwd: String?, callback: PdfWatermarkCallback) {
        mDisposableWater.add(PdfDocumentLoader.openDocumentAsync(context, FileProviderUtil.createFileUri(context, file), pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    // addWaterMark's Single.create runs on the thread that subscribes to it, which
                    // is the io thread set just above, so the heavy drawing and saving stays off
                    // the main thread.
                    addWaterMark(context, file, it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(t: String) {
                        callback.onWatermarkSuccess(t)
                        mDisposableWater.clear()
                    }

                    override fun onError(e: Throwable) {
                        callback.onWatermarkFailed()
                        mDisposableWater.clear()
                    }
                }))
    }

    /**
     * Opens the document and builds one PdfPage entry per page, so callers get the open document
     * together with a page model that starts unselected and unrotated.
     */
    override fun getPdfPages(context: Context, file: File, pwd: String?, callback: PdfPagesCallback) {
        mDisposablePages.add(PdfDocumentLoader.openDocumentAsync(context, FileProviderUtil.createFileUri(context, file), pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map {
                    // Carries the document and the page list together from the map step to the
                    // observer.
                    val pageData = PdfPageData()
                    pageData.pdfDocument = it

                    val listPage = ArrayList<PdfPage>()
                    // Entries use zero-based page indexes; a document with 0 pages gives an empty
                    // list.
                    for (i in 0 until it.pageCount) {
                        val pdfPage = PdfPage()
                        pdfPage.pageIndex = i
                        pdfPage.isSelect = false
                        pdfPage.rotateDegree = 0

                        listPage.add(pdfPage)
                    }
                    pageData.pdfPages = listPage
                    pageData
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<PdfPageData>() {
                    override fun onSuccess(t: PdfPageData) {
                        // The map step always sets both fields, so the non-null assertions hold
                        // here.
                        callback.onGetPagesSuccess(t.pdfDocument!!, t.pdfPages!!)
                        mDisposablePages.clear()
                    }

                    override fun onError(e: Throwable) {
                        callback.onGetPagesFailed()
                        mDisposablePages.clear()
                    }
                }))
    }

    /**
     * Writes the listed pages of an already open document to a new file, in list order. A page
     * listed twice appears twice.
     */
    override fun pdfExport(document: PdfDocument, pdfPages: ArrayList<PdfPage>, outFilePath: String, callback: PdfProcessCallback) {
        callback.onStart()

        val pageSet = HashSet<Int>()
        pdfPages.forEach {
            pageSet.add(it.pageIndex)
        }

        mDisposableExport.add(Single.create(SingleOnSubscribe<Boolean> {
            val pdfProcessorTask = PdfProcessorTask.empty()

            var index = 0
            // Each page is placed at the next output index, so the output order follows pdfPages
            // and not the source page order.
            pdfPages.forEach { pdfPage ->
                pdfProcessorTask.addNewPage(NewPage.fromPage(document, pdfPage.pageIndex).build(), index)
                index++
            }

            val outFile = File(outFilePath)
            // Failures are logged and passed to onError, so the callback gets onProcessFailed.
            try {
                PdfProcessor.processDocument(pdfProcessorTask, outFile)
                it.onSuccess(true)
            } catch (e: Exception) {
                ExceptionUtil.printException(e, "HdPdfProcessComp", "pdfExport")
                it.onError(e)
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        // The exported file is announced to the media scanner and the file
                        // database before the callback is told the work succeeded.
                        FileScannerUtil.scanFiles(BaseApp.context().applicationContext, File(outFilePath))
                        DBMgr.refreshFilesInThread(BaseApp.context().applicationContext, AppLocationListener(), File(outFilePath))
                        callback.onProcessSuccess()
                        mDisposableExport.clear()
                    }

                    override fun onError(e: Throwable) {
                        callback.onProcessFailed(6767, e.toString())
                        mDisposableExport.clear()
                    }
                }))
    }

    /**
     * Saves the whole document to outFilePath with pwd as its password, then records the file in
     * the app database; the callback may be null.
     */
    override fun pdfAutoSave(document: PdfDocument, pwd: String?, outFilePath: String, callback: PdfProcessCallback?) {
        callback?.onStart()

        mDisposableAutoSave.add(Single.create(SingleOnSubscribe<Boolean> {
            // The default save options of the document are changed to carry pwd before the save.
            val pdfProcessorTask = PdfProcessorTask.fromDocument(document)
            val documentSaveOptions = document.defaultDocumentSaveOptions
            documentSaveOptions.setPassword(pwd)

            PdfProcessor.processDocument(pdfProcessorTask, File(outFilePath), documentSaveOptions)
            it.onSuccess(true)
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    // The database record is written on the main thread after the file exists, so
                    // its size reflects the finished output. pwd sets the encrypted flag and is
                    // also the password of the saved file.
                    override fun onSuccess(t: Boolean) {
                        saveFileToDB(File(outFilePath), pwd)
                        callback?.onProcessSuccess()
                        mDisposableAutoSave.clear()
                    }

                    override fun onError(e: Throwable) {
                        callback?.onProcessFailed(6767, e.toString())
                        mDisposableAutoSave.clear()
                    }
                }))
    }

    /**
     * Treats a document as image-based when its first five pages, or all pages if fewer, hold
     * fewer than 200 visible text characters. For example, three pages with 50 characters each
     * give 150, so the result is true; an empty document gives 0 and also true.
     */
    override fun isPdfImageBased(document: PdfDocument): Boolean {
        var textCount = 0
        var textCount2 = 0
        val checkPages = if (document.pageCount > 5) {
            5
        } else {
            document.pageCount
        }
        for (pageIndex in 0 until checkPages) {
            val text = document.getPageText(pageIndex)
            // Line breaks, ASCII spaces and full-width spaces are removed before counting, so
            // whitespace-only pages add nothing.
            textCount += text.replace("\r\n", "")
                    .replace("\n", "")
                    .replace(" ", "")
                    .replace("　", "")
                    .trim().length
            // The library's own length count is only logged; the decision uses textCount alone.
            textCount2 += document.getPageTextLength(pageIndex)
        }
        Logger.i("===========isPdfImageBased textCount is $textCount")
        Logger.i("===========isPdfImageBased textCount2 is $textCount2")
        if (textCount < 200) {
            return true
        }
        return false
    }

    /**
     * 将输出文件的记录保存到数据库
     */
    private fun saveFileToDB(outFile: File, pwd: String?) {
        // Builds the database record from the file on disk, so it has to be called after the file
        // has been written; size and path come from that file.
        val solneRoFile = SolneRoFile()
        solneRoFile.name = outFile.name
        solneRoFile.size = outFile.length()
        solneRoFile.path = outFile.absolutePath
        solneRoFile.time = PreferenceMgr.getInstance().serverTimeStamp
        solneRoFile.type = Constant.FileType.PDF.getDefaultType()
        solneRoFile.isNew = false
        solneRoFile.opType = 15
        // The record is marked encrypted whenever a password object was passed, whatever its
        // content.
        solneRoFile.isEncrypt = pwd != null
        DataBaseMgr.getInstance().addFile(solneRoFile)
    }

    /**
     * 添加水印(耗时操作，外层需要线程等)
     */
    private fun addWaterMark(context: Context, file: File, document: PdfDocument): Single<String> {
        // Builds a Single that draws a diagonal grid of the app name over every page and saves the
        // result as a new file with only printing permission. No thread is chosen here, so the
        // caller's scheduler decides where it runs.
        val single = Single.create(SingleOnSubscribe<String> {
            // 计算
            val pdfProcessorTask = PdfProcessorTask.fromDocument(document)
            val pageCount = document.pageCount

            // Black at alpha 77 of 255, about 30% opacity, so page content stays readable under
            // the text.
            val color = Color.argb(77, 0, 0, 0)
            val textPaint = TextPaint()
            textPaint.color = color
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.isAntiAlias = true
            textPaint.isDither = true
            textPaint.isFilterBitmap = true

            for (pageIndex in 0 until pageCount) {
                val pageSize = document.getPageSize(pageIndex)
                // Text size and spacing scale with page width; a 595-point-wide page gives a text
                // size of about 23.1 and an interval of about 148.8.
                val pageTextSize = pageSize.width / 360.0f * 14.0f
                val interval = pageSize.width / 4

                pdfProcessorTask.addCanvasDrawingToPage(PageCanvas(pageSize, object : NewPage.OnDrawCanvasCallback {
                    override fun onDrawCanvas(canvas: Canvas) {
                        var width = pageSize.width
                        var height = pageSize.height
                        // The paint is shared by all pages, so each callback sets the text size
                        // for its own page before measuring the text bounds.
                        val text = context.getString(R.string.app_name)
                        textPaint.textSize = pageTextSize
                        val targetRect = Rect()
                        textPaint.getTextBounds(text, 0, text.length, targetRect)
                        val textWidth = targetRect.width()
                        val textHeight = targetRect.height()
                        // The diagonal of a square built on the longer side, so the rotated grid
                        // covers the whole page. A 595x842 page gives sqrt(2 * 842 * 842),
                        // truncated to 1190.
                        val diagonal = if (width > height) {
                            val side = width.toLong()
                            Math.sqrt(2.0 * (side * side)).toInt()
                        } else {
                            val side = height.toLong()
                            Math.sqrt(2.0 * (side * side)).toInt()
                        }

                        canvas.drawColor(Color.TRANSPARENT)
                        if (width > height) {
                            // Shifts the origin before rotating. For 595x842 with interval 148.75
                            // this is x = 842 - 1190 - 148.75 = -496.75 and y = 1190 - 842 +
                            // 148.75 = 496.75.
                            canvas.translate(width.toFloat() - diagonal - interval, (diagonal - width + interval).toFloat())
                        } else {
                            canvas.translate(height.toFloat() - diagonal - interval, (diagonal - height + interval).toFloat())
                        }
                        // Rotating by -45 degrees makes the rows slope upward from left to right.
                        canvas.rotate(-45f)
                        var index = 0f
                        // Columns step by twice the text width and rows by interval plus text
                        // height, both up to the diagonal, which fills the rotated square.
                        while (index <= diagonal) {
                            var times = 0
                            var yIndex = 0f
                            while (yIndex <= diagonal) {
                                if (times % 2 == 0) {
                                    canvas.drawText(text, index, yIndex, textPaint)
                                } else {
                                    // Odd rows are shifted by half a text width, which staggers
                                    // the text between rows.
                                    canvas.drawText(text, textWidth / 2.0f + index, yIndex, textPaint)
                                }
                                yIndex += interval + textHeight
                                times++
                            }
                            index += 2 * textWidth
                        }
                        canvas.save()
                        canvas.restore()
                    }
                }), pageIndex)
            }

            // 另存为
            val processOptions = DocumentSaveOptions(
                    null,
                    EnumSet.of<DocumentPermissions>(DocumentPermissions.PRINTING),
                    false,
                    null
            )
            // The watermarked copy is written to a path derived from the source file, so the
            // source itself is left unchanged; this path is the result of the Single.
            val outFilePath = AppFileNameMgr.getPdfWatermarkPath(file)
            PdfProcessor.processDocument(pdfProcessorTask, File(outFilePath), processOptions)
            it.onSuccess(outFilePath)
        })
        return single
    }


    /**
     * Plain holder used to pass the opened document and its page list through the chain in
     * getPdfPages.
     */
    class PdfPageData {
        var pdfDocument: PdfDocument? = null
        var pdfPages: ArrayList<PdfPage>? = null
    }

    /**
     * Returns a size with the original aspect ratio, scaled by whichever ratio is closer to 1. For
     * example, 2000x1000 with a request of 1000x800 gives ratios 2 and 1.25; 1.25 is chosen,
     * giving 1600x800.
     */
    private fun calculateInSampleSize(origSize: Size, reqWidth: Int, reqHeight: Int): Size {
        val origHeight = origSize.height
        val origWidth = origSize.width
        var inSampleSize = 1f

        // Images that already fit within both requested sides are returned at their original size.
        if (origHeight > reqHeight || origWidth > reqWidth) {
            val heightRatio = origHeight.toFloat() / reqHeight.toFloat()
            val widthRatio = origWidth.toFloat() / reqWidth.toFloat()
            inSampleSize = if (abs(1f - heightRatio) < abs(1f - widthRatio)) {
                heightRatio
            } else {
                widthRatio
            }
        }

        // Dividing by the float ratio truncates each side toward zero.
        return Size((origWidth / inSampleSize).toInt(), (origHeight / inSampleSize).toInt())
    }

    /**
     * Loads the image scaled down to fit inside reqWidth x reqHeight with its aspect ratio kept.
     * Smaller images keep their size. The Glide call blocks until the bitmap is ready, so it is
     * called from the worker thread in the merge draw callbacks.
     */
    fun getBitmapFromPath(aImagePath: String, reqWidth: Int, reqHeight: Int): Bitmap {
        // Because inJustDecodeBounds is false, this decode loads the whole bitmap; only outWidth
        // and outHeight are read from it.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = false }
        BitmapFactory.decodeFile(aImagePath, options)

        var inSampleSize = 1f
        val origHeight = options.outHeight
        val origWidth = options.outWidth
        if (origHeight > reqHeight || origWidth > reqWidth) {
            val heightRatio = origHeight.toFloat() / reqHeight.toFloat()
            val widthRatio = origWidth.toFloat() / reqWidth.toFloat()
            // Using the larger ratio makes both sides fit. For example, 1000x2000 into 595x842
            // gives ratios 1.68 and 2.375; 2.375 is used, giving 421x842.
            inSampleSize = if (heightRatio < widthRatio) {
                widthRatio
            } else {
                heightRatio
            }
        }

        val targetW = (origWidth / inSampleSize).toInt()
        val targetH = (origHeight / inSampleSize).toInt()

        // Memory and disk caches are skipped, so each call decodes the file again and shares no
        // bitmap with other callers; the caller may recycle the result.
        return Glide.with(BaseApp.context().applicationContext).asBitmap().load(aImagePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).submit(targetW, targetH).get()
    }

}
