/*
 * Wraps PSPDFKit document loading and processing in RxJava chains that report to a callback
 * supplied by the caller. The jobs are password checks, page lists, watermarking, encryption,
 * decryption, export, merging and auto-save. Each job runs as one chain that opens or processes a
 * document on the io scheduler, switches to the main thread, calls the callback, and then drops
 * its own subscription from the pool for its job kind. Encryption and decryption write to a
 * temporary file when the output path equals the source path, and put it in place on completion.
 * The SDK is initialized when an instance is built, and stop() or the ON_DESTROY hook cancels
 * pending jobs, after which their callbacks no longer fire.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Size

import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.bean.SolneRoFile
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfFileBean
import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage
import com.solnero.androidpdfchanger.pdfConverter.constant.Constant
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfDecryptCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfEncryptCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfPagesCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfProcessCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfWatermarkCallback
import com.solnero.androidpdfchanger.pdfConverter.listener.AppLocationListener
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.androidpdfchanger.utils.LogUtil
import com.pspdfkit.PSPDFKit
import com.pspdfkit.document.PdfDocument
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessor.ProcessorProgress
import com.pspdfkit.document.processor.PdfProcessorTask
import com.pspdfkit.exceptions.InvalidPasswordException

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.io.File
import java.util.ArrayList
import java.util.HashSet

import kotlin.math.abs

/**
 * Runs PDF jobs on the io scheduler and delivers results on the main thread. Each job holds its
 * subscription in its own pool, and the subscription is removed from that pool when the job
 * succeeds or fails.
 */
class HdPdfProcessComp : PdfProcessComp, LifecycleObserver {

    //预览图列表数据类
    inner class PdfPageData {
        /**
         * Carries the opened document and its page list from the map step to onSuccess in
         * getPdfPages, since a Single emits one value; both stay null until map fills them.
         */
        var pdfDocument : PdfDocument? = null
        var pdfPages : ArrayList<PdfPage>? = null
    }

    /**
     * There is one pool per kind of job. Finishing one job removes only its own subscription, and
     * stop() clears all of them.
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
     * Bound to the main looper in init; destroy() removes its queued messages and then sets it to
     * null, so nothing posted to it earlier runs after ON_DESTROY.
     */
    private var mHandler: Handler? = null

    //region [1.Init]
    //初始化
    init {
        //初始化PSPDFKit
        if (!PSPDFKit.isInitialized()) {
            // Uses the application context so the SDK does not hold on to an activity, and the
            // check lets several instances share one initialization. The document loading below
            // needs the SDK initialized first.
            PSPDFKitMgr.init(AppHelper.context.applicationContext)
        }

        //主线程handler
        mHandler = Handler(Looper.getMainLooper())
    }

    //利用glide获取缩略图，文件路径，宽，高
    internal fun getBitmapFromPath(path: String, reqWidth: Int, reqHeight: Int): Bitmap {
        // Reads the source image size into outWidth and outHeight, which the scaling below is
        // based on.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        val height = options.outHeight

        var inSampleSize = 1f
        // The larger ratio wins, so both sides fit inside the requested box and the aspect ratio
        // is kept. Example: a 4000x3000 image with a 1000x1000 request gives ratios 3 and 4, so it
        // is divided by 4 to 1000x750; an image already within bounds keeps scale 1.
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = height.toFloat() / reqHeight
            val widthRatio = width.toFloat() / reqWidth
            inSampleSize = if (heightRatio < widthRatio) widthRatio else heightRatio
        } else {
            inSampleSize = 1f
        }

        // Glide loads the image at the computed size and skips both memory and disk caches, so
        // each call reads the file again. get() blocks until the bitmap is ready and throws if the
        // load fails, so call this method off the main thread.
        return Glide.with(AppHelper.context.applicationContext)
                .asBitmap()
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .submit((width/inSampleSize).toInt(),(height/inSampleSize).toInt())
                .get()

    }

    //获取合适的图片尺寸
    private fun calculateInSampleSize(origSize: Size, reqWidth: Int, reqHeight: Int): Size {
        // Raw height and width of image
        val height = origSize.height
        val width = origSize.width
        var inSampleSize = 1f
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = height.toFloat() / reqHeight
            val widthRatio = width.toFloat() / reqWidth
            // Picks whichever ratio is closer to 1, so one side may still exceed its limit.
            // Example: 2000x1000 with a 1000x900 request gives ratios 2.0 and about 1.11; 1.11 is
            // closer to 1, so the result is 1800x900.
            inSampleSize = if (abs(1-heightRatio) < abs(1-widthRatio)) heightRatio else widthRatio
        }

        //返回一个合适的宽高
        val rtnSize = Size((width/inSampleSize).toInt(), (height/inSampleSize).toInt())
        return rtnSize
    }

    //生命周期回调，销毁
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Runs only if the owner registered this instance as a lifecycle observer. Queued handler
        // work is dropped before stop() cancels the running jobs.
        mHandler?.removeCallbacksAndMessages(null)
        stop()
        mHandler = null
    }
    //endregion

    //region [2.主要方法的实现]
    //创建添加水印的single
    private fun addWaterMark(context: Context, file: File, document: PdfDocument) : Single<String> {
        // The subscriber does the watermark work when it is subscribed, and emits a string that
        // pdfAddWaterMark passes to its callback as the output path.
        return Single.create(AddWaterMarkSubscriber<Any>(document, context, file))
    }

    override fun checkPdfPwd(context: Context, file: File, pwd: String?, callback: PdfCheckCallback) {

        //文件路径转换成Uri对象
        var fileUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            // On API levels above M a content Uri from FileProvider is used, and its authority
            // must match the provider declared in the manifest; getUriForFile throws on the
            // calling thread if the file lies outside the provider's configured paths. On M and
            // older a plain file Uri is used.
            FileProvider.getUriForFile(
                context,
                "com.solnero.androidpdfchanger.fileprovider",
                file
            )
        else
            Uri.fromFile(file)

        // Delegates to the Uri overload, so both overloads share the same check pool and the same
        // error mapping.
        checkPdfPwd(context, fileUri, pwd, callback)

    }

    override fun getPdfPages(
        context: Context,
        file: File,
        pwd: String?,
        callback: PdfPagesCallback
    ) {

        //获取预览图列表
        mDisposablePages.add(
            PdfDocumentLoader.openDocumentAsync(context,
                    //文件路径转换成Uri对象
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                        FileProvider.getUriForFile(
                                context,
                                "com.solnero.androidpdfchanger.fileprovider",
                                file
                        )
                    else
                        Uri.fromFile(file),
                    pwd
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

                .map(object : Function<PdfDocument, PdfPageData>{
                    // Runs on io because of the observeOn before it. It builds one entry per page:
                    // a 3-page file yields indices 0, 1 and 2, all unselected and unrotated.
                    override fun apply(it: PdfDocument): PdfPageData {
                        var pageData = PdfPageData()
                        pageData.pdfDocument = it
                        var pageList = ArrayList<PdfPage>()

                        for (i in 0 until it.pageCount) {
                            var pdfPage = PdfPage()
                            pdfPage.pageIndex = i
                            pdfPage.isSelect = false
                            pdfPage.rotateDegree = 0    //初始页面角度为0
                            pageList.add(pdfPage)
                        }

                        pageData.pdfPages = pageList

                        return pageData
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(object : DisposableSingleObserver<PdfPageData>() {
                    override fun onSuccess(t: PdfPageData) {
                        val pdfDocument = t?.pdfDocument

                        val pdfPages = t?.pdfPages
                        // The opened document is handed to the caller, which owns it from here;
                        // this component keeps no reference to it after the callback.
                        callback.onGetPagesSuccess(pdfDocument!!, pdfPages!!)
                        mDisposablePages.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        // Every failure, including a wrong password, reaches the caller as the
                        // same call with no error detail.
                        callback.onGetPagesFailed()
                        mDisposablePages.remove(this)
                    }
                })
        )
    }

    override fun isProcessing(): Boolean {
        // A pool counts as busy only while it holds a subscription and has not been disposed.
        // Every job leaves its pool when it ends and stop() clears the pools, so finished or
        // stopped jobs read as idle.
        return (mDisposableMerge.size() > 0 && !mDisposableMerge.isDisposed) ||
                (mDisposableCheck.size() > 0 && !mDisposableCheck.isDisposed)||
                (mDisposableWater.size() > 0 && !mDisposableWater.isDisposed)||
                (mDisposableEncrypt.size() > 0 && !mDisposableEncrypt.isDisposed)||
                (mDisposableDecrypt.size() > 0 && !mDisposableDecrypt.isDisposed)||
                (mDisposablePages.size() > 0 && !mDisposablePages.isDisposed)||
                (mDisposableExport.size() > 0 && !mDisposableExport.isDisposed)||
                (mDisposableAutoSave.size() > 0 && !mDisposableAutoSave.isDisposed)
    }

    /**
     * 添加PDF水印
     */
    override fun pdfAddWaterMark(context: Context, file: File, pwd: String?, callback: PdfWatermarkCallback) {
        //文件路径转换成Uri对象
        var fileUri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            FileProvider.getUriForFile(
                context,
                "com.solnero.androidpdfchanger.fileprovider",
                file
            )
        else
            Uri.fromFile(file)

        //添加水印
        mDisposableWater.add(
            PdfDocumentLoader.openDocumentAsync(context, fileUri, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

                .flatMap(object : Function<PdfDocument, SingleSource<out String>>{
                    // Subscribed on the io thread that delivered the opened document; the switch
                    // to the main thread below applies to the watermark result.
                    override fun apply(it: PdfDocument): SingleSource<out String> {
                        //创建添加水印的任务
                        return addWaterMark(context,file,it)
                    }

                })

                .observeOn(AndroidSchedulers.mainThread())

                .subscribeWith(object : DisposableSingleObserver<String>() {
                    override fun onSuccess(outFilePath: String) {
                        callback.onWatermarkSuccess(outFilePath)
                        mDisposableWater.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        // Failures from opening the document and from watermarking both arrive
                        // here, and the caller cannot tell them apart.
                        callback.onWatermarkFailed()
                        mDisposableWater.remove(this)
                    }
                })
        )
    }

    override fun pdfAutoSave(document: PdfDocument, pwd:String?, outFilePath:String, callback: PdfProcessCallback?) {

        // onStart fires synchronously on the calling thread, before any work is scheduled.
        callback?.let { it.onStart() }


        mDisposableAutoSave.add(
            Single.create(PdfAutoSaveSubscriber<Any>(document,outFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    // The Boolean value is not inspected; any success emission counts as done.
                    override fun onSuccess(result: Boolean) {
                        callback?.let { it.onProcessSuccess() }
                        mDisposableAutoSave.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        // Every failure is reported with the fixed code 6767 and the exception
                        // text; pdfExport and both merges use the same code.
                        callback?.let { it.onProcessFailed(6767, e.toString()) }
                        mDisposableAutoSave.remove(this)
                    }
                })
        )
    }

    override fun pdfDecrypt(origFilePath: String, document: PdfDocument, outFilePath: String, callback: PdfDecryptCallback) {
        // Defaults showInApp to true, so an in-place decryption is also scanned and announced.
        pdfDecrypt(origFilePath, document, outFilePath, true, callback)
    }

    override fun pdfDecrypt(origFilePath: String, document: PdfDocument, outFilePath: String, showInApp : Boolean, callback: PdfDecryptCallback) {
        //创建一个需要处理的PDF任务
        val task = PdfProcessorTask.fromDocument(document)
        val saveOptions = document.getDefaultDocumentSaveOptions()
        //这里将原PDF文件的密码置空，就可以达到解密的功能了
        saveOptions.setPassword(null)

        // Writing to the path from FileUtils.checkOutFilePath keeps the source file from being
        // written while it is still being processed; when the paths differ, output goes straight
        // to outFilePath.
        var outFilePathTmp : String = outFilePath

        //如果原"目标地址"和"保存地址"相同，先输出到临时文件
        if (origFilePath == outFilePath) {
            outFilePathTmp = FileUtils.checkOutFilePath(outFilePath)
        }

        //进行PDF解密任务
        mDisposableDecrypt.add(PdfProcessor.processDocumentAsync(task, File(outFilePathTmp), saveOptions)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<ProcessorProgress>() {

                    // Progress events are ignored, and onBackpressureDrop lets the processor emit
                    // them faster than the main thread consumes them without the stream failing.
                    override fun onNext(result: ProcessorProgress) {
                    }

                    override fun onError(e: Throwable) {
                        //删除生成的文件
                        if (outFilePathTmp != outFilePath) {
                            FileUtils.deleteFile2(File(outFilePathTmp))
                        }

                        // On failure only the temporary file is removed, so the file at the
                        // original path stays as it was.
                        callback.onDecryptFailed()
                        mDisposableDecrypt.remove(this)
                    }

                    override fun onComplete() {
                        //输出文件处理
                        if (outFilePathTmp != outFilePath) {
                            // Order matters here: the original is deleted before the temporary
                            // file is renamed onto its path.
                            FileUtils.deleteFile2(File(outFilePath))
                            FileUtils.renameFile(outFilePathTmp, outFilePath)
                            // showInApp only affects this in-place branch; when outFilePath
                            // differs from the source, no scan or location notice happens here.
                            if(showInApp) {
                                AppHelper.scanFiles(AppHelper.context.applicationContext, arrayOf(File(outFilePath)))
                                AppHelper.notifyLocation(AppHelper.context.applicationContext, AppLocationListener(), File(outFilePath))
                            }
                        }

                        // Fires after the rename, so the caller sees the final file at
                        // outFilePath.
                        callback.onDecryptSuccess()
                        mDisposableDecrypt.remove(this)
                    }
                }))
    }

    override fun pdfEncrypt(origFilePath: String, document: PdfDocument, newPwd: String?, outFilePath: String, callback: PdfEncryptCallback) {
        //创建一个需要处理的PDF任务
        val task = PdfProcessorTask.fromDocument(document)
        val saveOptions = document.getDefaultDocumentSaveOptions()
        // A null newPwd leaves the output without a password, which is the same step pdfDecrypt
        // uses to remove one.
        saveOptions.setPassword(newPwd)

        var outFilePathTmp : String = outFilePath

        //如果原"目标地址"和"保存地址"相同，先输出到临时文件
        if (origFilePath == outFilePath) {
            outFilePathTmp = FileUtils.checkOutFilePath(outFilePath)
        }

        //进行PDF加密任务
        mDisposableEncrypt.add(PdfProcessor.processDocumentAsync(task, File(outFilePathTmp), saveOptions)
            .onBackpressureDrop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<ProcessorProgress>() {

                override fun onNext(result: ProcessorProgress) {
                }

                override fun onError(e: Throwable) {
                    //删除生成的文件
                    if (outFilePathTmp != outFilePath) {
                        FileUtils.deleteFile2(File(outFilePathTmp))
                    }

                    callback.onEncryptFailed()
                    mDisposableEncrypt.remove(this)
                }

                override fun onComplete() {
                    //输出文件处理
                    if (outFilePathTmp != outFilePath) {
                        FileUtils.deleteFile2(File(outFilePath))
                        FileUtils.renameFile(outFilePathTmp, outFilePath)

                        // Unlike pdfDecrypt, the in-place branch here always scans and announces
                        // the file.
                        AppHelper.scanFiles(AppHelper.context.applicationContext, arrayOf(File(outFilePath)))
                        AppHelper.notifyLocation(AppHelper.context.applicationContext, AppLocationListener(), File(outFilePath))
                    }

                    callback.onEncryptSuccess()
                    mDisposableEncrypt.remove(this)
                }
            }))
        }

    /**
     * 导出文档
     */
    override fun pdfExport(document: PdfDocument, pdfPages: ArrayList<PdfPage>, outFilePath: String, callback: PdfProcessCallback) {
        // onStart runs on the caller's thread before the export is scheduled.
        callback?.let { it.onStart() }

        var pageIndexList = HashSet<Int>()
        for (pdfPage in pdfPages) {
            pageIndexList.add(pdfPage.pageIndex)
        }

        // The subscriber gets the full page list and the open document, and writes outFilePath on
        // the io scheduler.
        mDisposableExport.add(
            Single.create(PdfExportSubscriber<Any>(pdfPages,document, outFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        // scanFiles and notifyLocation run before the callback, so they have
                        // already been called for the file when the caller reacts.
                        AppHelper.scanFiles(AppHelper.context.applicationContext, arrayOf(File(outFilePath)))
                        AppHelper.notifyLocation(AppHelper.context.applicationContext, AppLocationListener(), File(outFilePath))
                        callback?.let { it.onProcessSuccess() }
                        mDisposableExport.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        callback?.let { it.onProcessFailed(6767, e.toString()) }
                        mDisposableExport.remove(this)
                    }
                })
        )
    }

    /**
     * 合并PDF文件
     * @param inFileList 需要合并的文件列表，这些文件押下面的逻辑顺序排列
     * @param outFilePath 输出文件路径
     * @param callback 合并结果回调
     */
    override fun pdfMerge(inFileList: ArrayList<FileEntityV2>, outFilePath: String, callback: PdfProcessCallback) {
        callback?.let { it.onStart() }
        // Shares mDisposableMerge with pdfMergeV2, so stop() cancels both kinds of merge and
        // isProcessing counts either; the subscriber gets the application context, not the
        // caller's context.
        mDisposableMerge.add(
            Single.create(PdfMergeSubscriber<Any>(inFileList,  AppHelper.context.applicationContext, outFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        callback?.let { it.onProcessSuccess() }
                        mDisposableMerge.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        callback?.let { it.onProcessFailed(6767, e.toString()) }
                        mDisposableMerge.remove(this)
                    }
                })
        )
    }

    /**
     * 合并PDF文件
     * @param inFileList 需要合并的文件列表，这些文件押下面的逻辑顺序排列
     * @param outFilePath 输出文件路径
     * @param callback 合并结果回调
     */
    fun pdfMergeV2(inFileList: ArrayList<PdfFileBean>, outFilePath: String, callback: PdfProcessCallback) {
        callback?.let { it.onStart() }
        // Same flow as pdfMerge, except that the subscriber also receives this component itself
        // along with the list.
        mDisposableMerge.add(
            Single.create(PdfMergeV2Subscriber<Any>(this@HdPdfProcessComp, inFileList,  AppHelper.context.applicationContext, outFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        callback?.let { it.onProcessSuccess() }
                        mDisposableMerge.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        callback?.let { it.onProcessFailed(6767, e.toString()) }
                        mDisposableMerge.remove(this)
                    }
                })
        )
    }

    //停止任务
    override fun stop() {
        // clear() disposes every subscription but leaves each pool usable, so jobs started after
        // stop() run normally. Disposed jobs never reach their callbacks, so a caller that got
        // onStart gets no matching end call.
        mDisposableMerge.clear()
        mDisposableCheck.clear()
        mDisposableWater.clear()
        mDisposableEncrypt.clear()
        mDisposableDecrypt.clear()
        mDisposablePages.clear()
        mDisposableExport.clear()
        mDisposableAutoSave.clear()
    }
    //endregion

    //region [3.其它]
    /**
     * 检查文件是否加密（PDF）
     * @param callback 检查文件结果回调
     * @param uri 待检查文件
     */
    override fun checkPdfPwd(context: Context, uri: Uri, pwd : String?, callback: PdfCheckCallback) {
        // Opening the document with pwd is the check itself: success means the document opened
        // with that password, and the open document goes to the caller.
        mDisposableCheck.add(
            PdfDocumentLoader.openDocumentAsync(context, uri, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<PdfDocument>() {
                    override fun onSuccess(t: PdfDocument) {
                        callback?.onCheckSuccess(t)
                        mDisposableCheck.remove(this)
                    }

                    override fun onError(e: Throwable) {
                        // Only InvalidPasswordException maps to onErrorPwd; any other failure,
                        // such as a damaged file, maps to onErrorPdfOpen.
                        if (e is InvalidPasswordException) {
                            callback?.onErrorPwd()
                        } else {
                            callback?.onErrorPdfOpen()
                        }
                        mDisposableCheck.remove(this)
                    }
                })
        )
    }

    //判断PDF文档是否是图片
    override fun isPdfImageBased(document: PdfDocument): Boolean {
        // Samples at most the first five pages, so a large file costs no more than a five-page
        // one; a document with zero pages counts 0 characters and is reported as image based.
        val pageCount =
                if (document.pageCount > 5) 5 else document.pageCount
        var textCount = 0
        var textCount2 = 0

        for (i in 0 until pageCount) {
            val pdfPageText = document.getPageText(i)

            // Counts the characters left after removing line breaks, ASCII spaces and full-width
            // spaces. Example: five pages of 30 such characters total 150, which is under 200, so
            // the document is treated as image based.
            textCount += pdfPageText
                .replace("\r\n", "")
                .replace("\n", "")
                .replace(" ", "").replace("　", "").trim().length

            // textCount2 is only logged and does not affect the result.
            textCount2+=document.getPageTextLength(i)
        }

        LogUtil.d("===========isPdfImageBased textCount is " + textCount)
        LogUtil.d("===========isPdfImageBased textCount2 is $textCount2")

        // The 200 limit applies to the sum over all sampled pages, not to each page.
        return textCount < 200
    }

    //保存文件记录到数据库
    private fun saveFileToDB(outFile: File, pwd: String?)  {
        //保存历史记录到数据库
        val modifyPdf = SolneRoFile()
        // Fills the record from the output file's current state, so call it only after the file is
        // fully written; the size comes from outFile.length().
        modifyPdf.setName(outFile.name)
        modifyPdf.setSize(outFile.length())
        modifyPdf.setPath(outFile.absolutePath)
        // The time comes from the stored server timestamp, not from the device clock.
        modifyPdf.setTime(PreferenceMgr.getInstance().getServerTimeStamp())
        modifyPdf.setType(Constant.FileType.PDF.defaultType)
        modifyPdf.setIsNew(false)
        modifyPdf.setOpType(15)
        // Any non-null pwd marks the record as encrypted.
        modifyPdf.setIsEncrypt(pwd != null)
    }
    //endregion
}
