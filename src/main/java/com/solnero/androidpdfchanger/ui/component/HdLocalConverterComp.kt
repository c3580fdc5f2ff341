/*
 * Runs local conversions as RxJava chains that work on the io scheduler and report to a
 * FileProcessCallback on the main thread: images to PDF followed by an encryption pass, PDF to
 * images, and merging image files whose parts are then zipped. Each job type keeps its
 * subscription in its own CompositeDisposable, which the result handlers clear, stop() empties and
 * isProcessing() inspects. Temporary paths live in two lists that clearTempFiles deletes in the
 * background, before each PDF-to-image job and when the observed lifecycle reaches ON_DESTROY. The
 * remaining methods compute scaled bitmaps and sizes.
 */
package com.solnero.androidpdfchanger.ui.component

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

import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.androidpdfchanger.net.bean.MyException
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.File

class HdLocalConverterComp(context: Context) : LocalConverterComp, LifecycleObserver {

    companion object {
        private const val TAG = "HdLocalConverterComp"
    }

    var mContext: Context = context

    var mDisposablePdf2Image: CompositeDisposable = CompositeDisposable()
    private var mDisposableImage2Pdf: CompositeDisposable = CompositeDisposable()
    private var mDisposableZip: CompositeDisposable = CompositeDisposable()
    private var mDisposableMergeImages: CompositeDisposable = CompositeDisposable()

    /**
     * Cleared before each pdf2Image or pdf2LongImage job, after each merge and on destroy.
     */
    var mTempFiles = ArrayList<String>()
    /**
     * Collects every part path emitted by mergeImageFiles2 across runs; only destroy() deletes it.
     */
    private var mTempFiles2 = ArrayList<String>()

    /**
     * Set by destroy() and stop(); nothing in this class resets either flag.
     */
    var isDestroy = false
    var isStop = false
    /**
     * Nullable so destroy() can drop it after removing every pending callback and message.
     */
    var mHandler: Handler?  = Handler(Looper.getMainLooper())

    var pdfiumWraper: PdfiumWraper? = null

    var mHdPdfProcessComp: HdPdfProcessComp? = null

    init {
        pdfiumWraper = PdfiumWraper(context)
        mHdPdfProcessComp = HdPdfProcessComp()
    }

    /**
     * Drops queued handler work and disposes running jobs through stop() before starting
     * background deletion of both temp lists, whose observers dispose themselves when done.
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
     * clear() disposes every held job but keeps each container usable for later additions, which
     * dispose() would not.
     */
    override fun stop() {
        isStop = true
        mDisposablePdf2Image.clear()
        mDisposableImage2Pdf.clear()
        mDisposableZip.clear()
        mDisposableMergeImages.clear()
    }

    override fun isProcessing(): Boolean {
        // A container counts as busy while it holds a job; handlers clear their container when a
        // job ends, so a finished job no longer counts.
        return if (mDisposablePdf2Image.size() > 0 && !mDisposablePdf2Image.isDisposed) {
            true
        } else if (mDisposableImage2Pdf.size() > 0 && !mDisposableImage2Pdf.isDisposed) {
            true
        } else if (mDisposableZip.size() > 0 && !mDisposableZip.isDisposed) {
            true
        } else mDisposableMergeImages.size() > 0 && !mDisposableMergeImages.isDisposed
    }

    /**
     * onStart fires first; the conversion observer is subscribed to the deletion of mTempFiles,
     * receiving one result per deleted path and then completion.
     */
    override fun pdf2Image(fileItem: FileEntityV2, outFilePath: String, callback: FileProcessCallback) {
        val auth = PreferenceMgr.getInstance().isAuth
        callback.onStart()
        clearTempFiles(mTempFiles, Pdf2ImageObserver(this, auth, fileItem, outFilePath, callback))
    }

    override fun pdf2LongImage(fileItem: FileEntityV2, outFilePath: String, callback: FileProcessCallback) {
        val auth = PreferenceMgr.getInstance().isAuth
        callback.onStart()
        clearTempFiles(mTempFiles, Pdf2LongImageObserver(this, auth, fileItem, outFilePath, callback))
    }

    override fun image2Pdf(inFileList: ArrayList<PhotoBean>, outFilePath: String, callback: FileProcessCallback) {
        callback.onStart()
        // The PDF is built first, then the encryption step works on the same outFilePath; the
        // Boolean results are ignored and an error from either step reaches onError with code
        // 6767.
        mDisposableImage2Pdf.add(
            Single.just(inFileList)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    return@flatMap processImage2pdf(it, outFilePath, callback)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    return@flatMap encryptPdf(outFilePath)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        // Clearing on both outcomes lets isProcessing() report idle again.
                        mDisposableImage2Pdf.clear()
                        callback.onProcessSuccess()
                    }

                    override fun onError(e: Throwable) {
                        mDisposableImage2Pdf.clear()
                        callback.onProcessFailed(6767, e.message)
                    }
                })
        )
    }

    private fun processImage2pdf(origPhotos: ArrayList<PhotoBean>, outFilePath: String, callback: FileProcessCallback): Single<Boolean> {
        val pageSize = PreferenceMgr.getInstance().pdfSettingPreference.pdfSize
        val addBlankPage = PreferenceMgr.getInstance().pdfSettingPreference.isPdfPagePadding
        // The stored quality is scaled by 100 and truncated, so 0.8 becomes 80 and 0.755 becomes
        // 75.
        val quality: Int = (PreferenceMgr.getInstance().compressQuality * 100).toInt()
        return Single.create(
            ProcessImage2pdfSource(
                this,
                outFilePath,
                origPhotos,
                pageSize,
                quality,
                addBlankPage,
                callback
            )
        )
    }

    private fun encryptPdf(origPath: String): Single<Boolean> {
        return Single.create(EncryptPdfSubscriber(this, origPath))
    }

    internal fun mergeImageFiles2(inFiles: ArrayList<String>, outFilePath: String, callback: FileProcessCallback) {
        // Holds only this run's part paths, so the zip excludes parts from earlier runs that
        // mTempFiles2 still lists.
        val runFiles = ArrayList<String>()
        mDisposableMergeImages.add(
            Observable.create(MergeImageFiles2Subscriber(this, inFiles, 20971520, outFilePath, callback))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<FileBean>() {
                    override fun onNext(t: FileBean) {
                        // Each emitted FileBean must carry a fileItem; its path is recorded both
                        // for deletion on destroy and for the zip step.
                        mTempFiles2.add(t.fileItem!!.absolutePath)
                        runFiles.add(t.fileItem!!.absolutePath)
                    }

                    override fun onError(e: Throwable) {
                        Logger.e("===========mergeImageFiles onError $e")
                        mDisposableMergeImages.clear()
                        // A MyException keeps its own error code; any other error is reported as
                        // 6767.
                        if(e is MyException){
                            callback.onProcessFailed(e.errorCode, e.message)
                        } else {
                            callback.onProcessFailed(
                                6767,
                                e.message
                            )
                        }
                    }

                    override fun onComplete() {
                        mDisposableMergeImages.clear()
                        // This deletion runs asynchronously and is held by no container, so it
                        // overlaps the zip started next.
                        clearTempFiles(mTempFiles, DestroyTempFiles2Observer())
                        zipImageFiles(runFiles, outFilePath, callback)
                    }
                })
        )

    }

    /**
     * ZipImageFilesSource packs inFiles into outFilePath on an io thread; the result reaches the
     * callback on the main thread, and the container is cleared either way, ending the job begun
     * by mergeImageFiles2.
     */
    internal fun zipImageFiles(inFiles: ArrayList<String>, outFilePath: String, callback: FileProcessCallback) {
        mDisposableZip.add(
            Single.create(ZipImageFilesSource(inFiles, outFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        Logger.i("===========zipImageFiles onSuccess $outFilePath")
                        mDisposableZip.clear()
                        callback.onProcessSuccess()
                    }

                    override fun onError(e: Throwable) {
                        Logger.e("===========zipImageFiles onError $e")
                        mDisposableZip.clear()
                        callback.onProcessFailed(
                            6767,
                            e.message
                        )
                    }
                })
        )
    }

    /**
     * The observer gets one Boolean per deleted path on the main thread, then completion; the
     * subscription is held by no container, so stop() cannot cancel it.
     */
    private fun clearTempFiles(
        inFiles: ArrayList<String>,
        observer: DisposableObserver<Boolean>
    ) {
        Observable.create(ClearTempFilesSource(inFiles))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Returns the image stretched to exactly newWidth by newHeight, or null when the file is
     * missing or cannot be decoded.
     */
    fun getNewSizeBitmap(imgPath: String, newWidth: Int, newHeight: Int): Bitmap? {
        if (!FileUtils.isFileExist(imgPath)) {
            return null
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(imgPath, options)
        options.inJustDecodeBounds = false

        options.inSampleSize = 1
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        options.inDither = true
        val bitmap = BitmapFactory.decodeFile(imgPath, options) ?: return null
        // The axes scale independently, so the aspect ratio is not kept: a 1000×500 image sized to
        // 200×200 uses factors 0.2 and 0.4.
        val f1 = newWidth.toFloat() / bitmap.width
        val f2 = newHeight.toFloat() / bitmap.height
        val matrix = Matrix()
        matrix.postScale(f1, f2)
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    /**
     * Reads only the image bounds and keeps the aspect ratio: a 1000×500 image at newWidth 400
     * scales by 0.4 and returns 200; a missing file returns 0.
     */
    fun getNewHeight(imgPath: String, newWidth: Int): Int {
        if (!FileUtils.isFileExist(imgPath)) {
            return 0
        }
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        BitmapFactory.decodeFile(imgPath, options)
        options.inJustDecodeBounds = false
        val origW = options.outWidth
        val origH = options.outHeight

        val f1 = newWidth.toFloat() / origW
        return (origH * f1).toInt()
    }

    /**
     * Returns the scaled size itself, not a sample factor: both sides shrink by the larger of the
     * two ratios, so the result fits inside reqWidth by reqHeight with its aspect ratio kept, and
     * an image already inside the bounds comes back unchanged.
     */
    internal fun calculateInSampleSize(
        origSize: Size,
        reqWidth: Int, reqHeight: Int
    ): Size {
        // 源图片的高度和宽度
        val height = origSize.height
        val width = origSize.width
        // 计算出实际宽高和目标宽高的比率
        var inSampleSize = 1f
        if (height > reqHeight || width > reqWidth) {
            val heightRatio = height.toFloat() / reqHeight
            val widthRatio = width.toFloat() / reqWidth
            // Example: 4000×3000 into 1000×1000 gives a height ratio of 3 and a width ratio of 4;
            // dividing by 4 yields 1000×750.
            inSampleSize = if (heightRatio < widthRatio) widthRatio else heightRatio
        }
        return Size((width / inSampleSize).toInt(), (height / inSampleSize).toInt())
    }

    /**
     * Compares areas instead of sides, doubling an integer divisor until the halved dimensions
     * divided by it fit the requested area.
     */
    internal fun calculateInSampleSizeV2(
        origSize: Size,
        reqWidth: Int, reqHeight: Int
    ): Size {
        // 源图片的高度和宽度
        val height = origSize.height
        val width = origSize.width
        // 计算出实际宽高和目标宽高的比率
        var inSampleSize = 1
        val area = reqHeight * reqWidth

        if (width * height > area) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Example: 4000×3000 against 1000×1000 halves to 2000×1500; divisor 1 gives 3,000,000,
            // above 1,000,000, divisor 2 gives 750,000, so the result is 2000×1500.
            while (halfHeight / inSampleSize * (halfWidth / inSampleSize) > area) {
                inSampleSize *= 2
            }

        }
        return Size(width / inSampleSize, height / inSampleSize)
    }

    /**
     * Item emitted by MergeImageFiles2Subscriber, of which this class reads only fileItem; being
     * inner, each instance holds a reference to its component.
     */
    inner class FileBean {
        var fileItem: File? = null
        var pageCount = 0
        var pageIndex = 0
    }
}
