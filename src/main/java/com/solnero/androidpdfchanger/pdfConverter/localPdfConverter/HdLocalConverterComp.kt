/*
 * Runs local file conversions as RxJava chains: images to PDF, PDF to images or one long image,
 * merging images, and zipping files. Each chain works on the io scheduler and reports to a
 * FileProcessCallback. Each job kind adds its subscription to its own CompositeDisposable. The zip
 * and image-to-PDF handlers clear theirs on success or error, and isProcessing treats any
 * non-empty, undisposed composite as a running job. pdf2Image and pdf2LongImage first delete the
 * paths in mTempFiles and pass their task object in as the cleanup's observer. stop disposes all
 * four composites, and destroy, bound to ON_DESTROY, also drops handler messages and deletes both
 * temp lists.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solnero.androidpdfchanger.pdfConverter.bean.PhotoBean
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.solnero.androidpdfchanger.utils.LogUtil

/**
 * 本地处理器
 */
class HdLocalConverterComp constructor(internal var mContext: Context) : LocalConverterComp, LifecycleObserver {

    /**
     * One composite per job kind, so isProcessing can check each group separately and stop can
     * dispose all four.
     */
    internal var mDisposablePdf2Image = CompositeDisposable()
    internal var mDisposableImage2Pdf = CompositeDisposable()
    internal var mDisposableZip = CompositeDisposable()
    internal var mDisposableMergeImages = CompositeDisposable()
    /**
     * Temp file path lists that destroy deletes; mTempFiles is also cleared before every
     * PDF-to-image or long-image job starts.
     */
    internal var mTempFiles = ArrayList<String>()
    internal var mTempFiles2 = ArrayList<String>()

    /**
     * Set to true by destroy and stop respectively; nothing in this class resets them.
     */
    internal var isDestroy = false
    internal var isStop = false

    /**
     * Main-thread handler that destroy empties and then sets to null, so any use after destroy
     * must go through a null check.
     */
    internal var mHandler: Handler? = Handler(Looper.getMainLooper())

    internal var pdfiumWraper = PdfiumWraper(mContext)

    internal var mHdPdfProcessComp = HdPdfProcessComp()

    /**
     * 计算可以缩放的比例
     */
    internal fun calculateInSampleSize(origSize: Size, reqWidth: Int, reqHeight: Int): Size {

        // Raw height and width of image
        val height = origSize.height
        val width = origSize.width
        // Divides both sides by the larger side ratio as a float, which keeps the aspect ratio.
        // For example, 4000x3000 with a 1000x1000 request gives ratios 4 and 3, so 4 is used and
        // the result is 1000x750. Sizes already within bounds come back unchanged.
        var inSampleSize = 1f
        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and
            // width
            val heightRatio = height.toFloat() / reqHeight.toFloat()
            val widthRatio = width.toFloat() / reqWidth.toFloat()
            inSampleSize = if (heightRatio < widthRatio) {
                // Choose the largest ratio so that both dimensions fit
                // within the requested height and width.
                widthRatio
            } else {
                heightRatio
            }
        }
        return Size((width / inSampleSize).toInt(), (height / inSampleSize).toInt())
    }

    /**
     * Compares areas instead of sides and tests a power-of-two divisor against the halved
     * dimensions, using integer division. For example, 4000x3000 with a 1000x1000 request halves
     * to 2000x1500. The divisor then goes to 2 because 3,000,000 exceeds 1,000,000, and stops
     * since 1000*750 fits, so the result is 2000x1500.
     */
    internal fun calculateInSampleSizeV2(origSize: Size, reqWidth: Int, reqHeight: Int): Size {
        // Raw height and width of image
        val height = origSize.height
        val width = origSize.width
        var inSampleSize = 1
        if (height * width > reqWidth * reqHeight) {
            // Half of the height and width
            val heightRatio = height / 2
            val widthRatio = width / 2
            // Double inSampleSize until the halved area fits within the
            // requested area.
            while (heightRatio / inSampleSize * (widthRatio / inSampleSize) > reqWidth * reqHeight) {
                inSampleSize *= 2
            }
        }
        return Size(width / inSampleSize, height / inSampleSize)
    }

    /**
     * Deletes the listed files on the io scheduler and signals the observer on the main thread.
     * Callers put the next step of their job in that observer, so the step runs only after the
     * cleanup reports.
     */
    internal fun clearTempFiles(inFiles: ArrayList<String>, observer: DisposableObserver<Boolean>) {
        Observable.create(ClearTempFilesSubscriber(inFiles))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Deferred stage: the subscriber receives this instance and the path, and runs only when the
     * image-to-PDF chain reaches it.
     */
    private fun encryptPdf(origPath: String): Single<Boolean> {
        return Single.create(EncryptPdfSubscriber(this, origPath))
    }

    private fun pdfAddWaterMark(filePath: String): Single<Boolean?> {
        return Single.create(PdfAddWaterMarkSubscriber(this, filePath))
    }

    /**
     * Preferences are read when the stage is built, not when it runs. The quality is scaled and
     * truncated, so 0.8 becomes 80.
     */
    private fun processImage2pdf(origPhotos: ArrayList<PhotoBean>, outFilePath: String, callback: FileProcessCallback): Single<Boolean?> {
        return Single.create(ProcessImage2pdfSubscriber(this,
                outFilePath,
                origPhotos,
                PreferenceMgr.getInstance().pdfSettingPreference.pdfSize,
                (PreferenceMgr.getInstance().compressQuality * 100).toInt(),
                PreferenceMgr.getInstance().pdfSettingPreference.isPdfPagePadding,
                callback))
    }

    internal fun zipImageFiles(inFiles: ArrayList<String>, outFilePath: String, callback: FileProcessCallback) {
        // The input count is captured up front and reported as the success value.
        val fileSize = inFiles.size
        mDisposableZip.add(Single.create(ZipImageFilesSubscriber(inFiles, outFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        // Clearing the composite makes isProcessing treat the zip group as idle
                        // before the callback runs.
                        mDisposableZip.clear()
                        callback.onProcessSuccess(fileSize)
                    }

                    override fun onError(e: Throwable) {
                        LogUtil.e("===========zipImageFiles onError $e")
                        mDisposableZip.clear()
                        // Failures report code 6767 with the exception message, the same code
                        // image2Pdf uses.
                        callback.onProcessFailed(6767, e.message)
                    }
                }))
    }

    /**
     * Handler messages are removed before the handler is dropped. stop disposes running chains
     * before the temp file deletions are started.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        isDestroy = true
        mHandler?.removeCallbacksAndMessages(null)
        stop()
        clearTempFiles(mTempFiles, DestroyTempFilesObserver())
        clearTempFiles(mTempFiles2, DestroyTempFiles2Observer())
        mHandler = null
    }


    /**
     * Decodes bounds only, without pixels, and scales the height in proportion to the new width. A
     * 2000x1000 image with newWidth 500 gives 250. A missing file gives 0.
     */
    fun getNewHeight(imgPath: String, newWidth: Int): Int {
        if (!FileUtils.exists(imgPath)) {
            return 0
        }
        val options = BitmapFactory.Options()

        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imgPath, options)
        options.inJustDecodeBounds = false
        val width = options.outWidth
        val height = options.outHeight
        val scaleWidth = newWidth.toFloat() / width
        val newHeight = (height * scaleWidth).toInt()

        return newHeight
    }

    /**
     * Returns null for a missing or undecodable file. Otherwise it decodes at full size in
     * ARGB_8888 and scales each axis on its own with a filtered matrix. The aspect ratio is kept
     * only if the caller passes proportional sizes, for example ones from getNewHeight.
     */
    fun getNewSizeBitmap(imgPath: String, newWidth: Int, newHeight: Int): Bitmap? {
        if (!FileUtils.exists(imgPath)) {
            return null
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imgPath, options)
        options.inJustDecodeBounds = false
        options.inSampleSize = 1
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        options.inDither = true
        val roundedBitmap = BitmapFactory.decodeFile(imgPath, options) ?: return null
        val scaleWidth = newWidth.toFloat() / roundedBitmap.width
        val scaleHeight = newHeight.toFloat() / roundedBitmap.height

        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)

        return Bitmap.createBitmap(roundedBitmap, 0, 0, roundedBitmap.width, roundedBitmap.height, matrix, true)
    }

    /**
     * Runs three stages in order on io threads: build the PDF, encrypt it, then add a watermark.
     * An error in any stage skips the later ones and goes straight to onError on the main thread.
     */
    override fun image2Pdf(inFileList: ArrayList<PhotoBean>, outFilePath: String, callback: FileProcessCallback) {
        callback.onStart()
        mDisposableImage2Pdf.add(Single.just(inFileList)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { processImage2pdf(it, outFilePath, callback) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { encryptPdf(outFilePath) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { pdfAddWaterMark(outFilePath) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        // Clearing the whole composite empties this group, so isProcessing
                        // reports image-to-PDF as idle from here on.
                        mDisposableImage2Pdf.clear()
                        // Success always reports 0, not a file or page count.
                        callback.onProcessSuccess(0)
                    }

                    override fun onError(e: Throwable) {
                        mDisposableImage2Pdf.clear()
                        callback.onProcessFailed(6767, e.message)
                    }
                }))
    }

    /**
     * A group counts as busy only while it holds subscriptions and has not been disposed. Once
     * stop disposes a group, that group always reads as idle.
     */
    override fun isProcessing(): Boolean {
        return (mDisposablePdf2Image.size() > 0 && !mDisposablePdf2Image.isDisposed)
                || (mDisposableImage2Pdf.size() > 0 && !mDisposableImage2Pdf.isDisposed)
                || (mDisposableZip.size() > 0 && !mDisposableZip.isDisposed)
                || (mDisposableMergeImages.size() > 0 && !mDisposableMergeImages.isDisposed)
    }

    /**
     *  图片合并
     *  inFiles：图片文件
     *  outFilePath: 输出文件路径
     */
    fun mergeImageFiles2(inFiles: ArrayList<String>, outFilePath: String, callback: FileProcessCallback) {
        mDisposableMergeImages.add(
                Observable.create(MergeImageFiles2Source(this, inFiles,
                        1048576000, callback, outFilePath))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(MergeImageFiles2Observer(this, callback))
        )
    }

    /**
     * With longPageSize 1, the page count becomes the number of input files, so 5 images give 5.
     * Any other value is used as given. The count is wrapped in an IntRef so the source receives a
     * mutable holder.
     */
    fun mergeImageFiles4(inFiles: ArrayList<String>, outFilePath: String, longPageSize: Int, callback: FileProcessCallback) {
        // A long page size of 1 puts all images on one page
        var pagesCount = if (longPageSize == 1) {
            inFiles.size
        } else {
            longPageSize
        }

        mDisposableMergeImages.add(
                Observable.create(MergeImageFiles4Source(this, inFiles, Ref.IntRef().also { it.element = pagesCount }, longPageSize, outFilePath, callback))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(MergeImageFiles4Observer(this, callback, longPageSize, outFilePath))
        )
    }

    override fun pdf2Image(file: String, filePassword: String, callback: FileProcessCallback) {
        callback.onStart()

        // The start time goes into a LongRef that the task receives together with the file,
        // password and callback.
        val currentTime = System.currentTimeMillis()
        clearTempFiles(mTempFiles, Pdf2ImageTask(this, file, filePassword, callback, Ref.LongRef().also { it.element = currentTime }))
    }

    override fun pdf2LongImage(fileItem: FileEntityV2, outFilePath: String, callback: FileProcessCallback) {
        // The auth flag is read once, before onStart, and passed to the task.
        var isAuth = PreferenceMgr.getInstance().isAuth
        callback.onStart()
        clearTempFiles(mTempFiles, Pdf2LongImageTask(this, isAuth, fileItem, outFilePath, callback))
    }

    /**
     * Disposes all four groups and sets isStop, but leaves the temp files in place; destroy
     * handles their deletion.
     */
    override fun stop() {
        isStop = true
        mDisposablePdf2Image.dispose()
        mDisposableImage2Pdf.dispose()
        mDisposableZip.dispose()
        mDisposableMergeImages.dispose()
    }

    /**
     * Inner class, so each instance keeps a reference to the converter that created it.
     */
    inner class FileBean {
        var fileItem: File? = null
        var pageIndex: Int = 0
        var pageCount: Int = 0

    }

    companion object {
        private const val TAG = "HdLocalConverterComp"
    }

}
