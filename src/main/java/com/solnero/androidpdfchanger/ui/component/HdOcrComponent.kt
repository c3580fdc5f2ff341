/*
 * Runs image text recognition and translation jobs against a remote service and reports every
 * stage to a VoiceProcessCallback on the main thread. Small recognition images go out as one
 * direct OCR request. Large or very tall images, and every translation, go through verify, then
 * upload (the whole file, or chunks sent one after another), then polling of the conversion state
 * while a simulated progress value climbs. Three CompositeDisposables hold the verify, upload and
 * state-check subscriptions, so isProcessing and stopProcess can observe and cancel each stage. A
 * main-looper Handler delivers progress and the short delays before success callbacks.
 */
package com.solnero.androidpdfchanger.ui.component

import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.localbean.OcrOperate
import com.solnero.androidpdfchanger.net.MultNetDisposableObserver
import com.solnero.androidpdfchanger.net.MyRetryWithDelay
import com.solnero.androidpdfchanger.net.NetDisposableObserver
import com.solnero.androidpdfchanger.net.api.VoiceAndOcrApi
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileConvertStateResponse
import com.solnero.androidpdfchanger.net.bean.MultDataResponse
import com.solnero.androidpdfchanger.net.bean.MyException
import com.solnero.androidpdfchanger.net.bean.OCRResponse
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.net.upload.ProgressListener
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.StringUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.MediaUtils
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Holds one job at a time: a new execute call overwrites the shared file and verify state even if
 * an earlier job is still running.
 */
class HdOcrComponent(ocrOperate: OcrOperate) : OcrComponent, LifecycleObserver{

    /**
     * Passed to verifyFileForOcr on every verify request.
     */
    private var mOcrOperate: OcrOperate = ocrOperate

    /**
     * Rebuilt by each execute call and read with !! by every network step, so those steps may only
     * run after executeRecognition or executeTranslate has set it.
     */
    private var mOperateFile: FileEntityV2? = null

    /**
     * Set only by a successful verify response; uploadFile, uploadFileByChunk and getConvertState
     * read it with !!, so they must run after that point.
     */
    private var mVerify: VerifyResponse? = null

    /**
     * Holds the verify or direct OCR request; isProcessing counts it and stopProcess clears it.
     */
    private var mDisposableVerify = CompositeDisposable()

    private var mDisposableUpload = CompositeDisposable()

    /**
     * Shared by the state poll and the simulated progress ticker, so clearing it stops both
     * together.
     */
    private var mDisposableCheckState = CompositeDisposable()

    /**
     * Nullable so that after destroy sets it to null, every mHandler?.post and postDelayed call
     * becomes a no-op.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Simulated processing percentage driven by makeConvertProgress; it stays between 0 and 98.
     */
    private var checkStateProgress = 0

    /**
     * Pending handler callbacks are removed first, so a queued delayed success cannot start new
     * polling after the subscriptions are cleared.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy(){
        mHandler?.removeCallbacksAndMessages(null)
        checkStateProgress = 0
        stopProcess()
        mHandler = null
    }

    override fun executeRecognition(fileName: String, callback: VoiceProcessCallback) {
        callback.onStart()
        val file = File(fileName)
        // The type is the text after the last dot; a name with no dot yields the whole name.
        val fileType = file.name.split(".")[file.name.split(".").size - 1]
        mOperateFile = FileEntityV2.Builder().id(StringUtils.newSession()).name(file.name).size(file.length()).path(file.path).time(file.lastModified()).type(fileType).build()
        var width: Int
        var high: Int
        // Content URIs and plain file paths need different size lookups; both return width at
        // index 0 and height at index 1.
        if (PictureMimeType.isContent(file.path)) {
            val size = MediaUtils.getImageSizeForUri(
                AppHelper.context
                    .applicationContext, Uri.parse(file.path)
            )
            width = size[0]
            high = size[1]
        } else {
            val size =
                MediaUtils.getImageSizeForUrl(file.path)
            width = size[0]
            high = size[1]
        }
        //文件过大或图片过长时走上传识别，否则直接识别
        if (file.length() > 2.5 * 1024.0 * 1024.0 || (high >= width * 4 && high >= 4096)) {
            verifyFile(true,callback)
        } else {
            photoOcr(callback)
        }
    }

    /**
     * Translation always takes the verify and upload path, whatever the file size.
     */
    override fun executeTranslate(fileName: String, isCn2En: Boolean, callback: VoiceProcessCallback) {
        callback.onStart()
        val file = File(fileName)
        val fileType = file.name.split(".")[file.name.split(".").size - 1]
        mOperateFile = FileEntityV2.Builder().id(StringUtils.newSession()).name(file.name).size(file.length()).path(file.path).time(file.lastModified()).type(fileType).build()
        verifyFile(isCn2En, callback)
    }

    /**
     * clear disposes the subscriptions but keeps each composite usable for the next job; posts
     * already queued on the handler are not removed here.
     */
    override fun stopProcess() {
        mDisposableVerify.clear()
        mDisposableUpload.clear()
        mDisposableCheckState.clear()
    }

    /**
     * A stage counts as running while its composite holds a subscription. Every finishing callback
     * clears its composite, so the size drops back to 0. During the 100 ms delay between upload
     * success and polling, all three are empty and this returns false.
     */
    override fun isProcessing(): Boolean {
        return (mDisposableVerify.size() > 0 && !mDisposableVerify.isDisposed) || (mDisposableUpload.size() > 0 && !mDisposableUpload.isDisposed) || (mDisposableCheckState.size() > 0 && !mDisposableCheckState.isDisposed)
    }


    /**
     * Stored in mVerify's composite so it counts for isProcessing. An unsuccessful server response
     * is reported through onVerifyFailed, while a transport error goes through onProcessFailed.
     */
    private fun  photoOcr(callback: VoiceProcessCallback){
        val voiceAndOcrApi = VoiceAndOcrApi()
        mDisposableVerify.add(voiceAndOcrApi.photoOcr(mOperateFile!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(NetDisposableObserver(
            object : NetDisposableObserver.NetCallBack<OCRResponse> {
                override fun onResponse(response: OCRResponse) {
                    Logger.i("==========photoOcr onResponse $response")
                    mDisposableVerify.clear()
                    if(response.isResponseSuccess()){
                      callback.onProcessSuccess(response.txtcontent)
                    }else{
                        callback.onVerifyFailed(response.code,response.message)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    Logger.e("==========photoOcr onError $msg")
                    mDisposableVerify.clear()
                    callback.onProcessFailed(code,msg)
                }
            }
        )))
    }

    /**
     * On success it stores the verify response and reports 0% upload before choosing the upload
     * mode.
     */
    private fun  verifyFile(isCn2En: Boolean,callback: VoiceProcessCallback){
        val voiceAndOcrApi = VoiceAndOcrApi()
        mDisposableVerify.add(voiceAndOcrApi.verifyFileForOcr(isCn2En,mOcrOperate,mOperateFile!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(NetDisposableObserver(
            object : NetDisposableObserver.NetCallBack<VerifyResponse> {
                override fun onResponse(response: VerifyResponse) {
                    mDisposableVerify.clear()
                    if(response.isResponseSuccess()){
                        mVerify = response
                        callback.onVerifySuccess(response)
                        callback.onUploadProgress(0)
                        // The threshold is 3 × 1024 × 1024 = 3,145,728 bytes: a 3,000,000-byte
                        // file is sent whole, and a 4,000,000-byte file is sent in chunks.
                        if(mOperateFile!!.size < 3*1024*1024){
                            uploadFile(callback)
                        }else{
                            uploadFileByChunk(callback)
                        }
                    }else{
                        callback.onVerifyFailed(response.code,response.message)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    mDisposableVerify.clear()
                    callback.onVerifyFailed(code,msg)
                }
            }
        )))
    }

    /**
     * Progress reports are posted to the main thread before reaching the callback. The
     * multiplication stays in Long before toInt, so 1,500,000 written of 3,000,000 gives 50.
     */
    private fun uploadFile(callback: VoiceProcessCallback) {
        val voiceAndOcrApi = VoiceAndOcrApi()
        mDisposableUpload.add(
            voiceAndOcrApi.uploadFile(mVerify!!,mOperateFile!!.path,object : ProgressListener{
                override fun onDetailProgress(
                    written: Long,
                    total: Long,
                    tag: String?
                ) {
                    mHandler?.post {
                        val progress = (written * 100 / total).toInt()
                        callback.onUploadProgress(progress)
                    }
                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(
                    object : NetDisposableObserver.NetCallBack<DataResponse> {
                        override fun onResponse(response: DataResponse) {
                            Logger.i("=========uploadFile====onResponse $response ")
                            mDisposableUpload.clear()
                            if(response.isResponseSuccess()){
                                // Shows 100% upload, then after 100 ms starts the simulated
                                // processing progress and the real state polling at the same time,
                                // both in mDisposableCheckState.
                                callback.onUploadProgress(100)
                                //延迟100毫秒来显示进度
                                mHandler?.postDelayed({
                                    callback.onUploadSuccess()
                                    callback.onProcessProgress(0)
                                    //上传成功，开始处理
                                    makeConvertProgress(callback)
                                    getConvertState(callback)
                                },100)
                            }else{
                                // Reached when the server answered without success; a fixed code
                                // of 500 is reported.
                                callback.onUploadFailed(500,"上传失败")
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            Logger.i("=========uploadFile====onError $msg ")
                            mDisposableUpload.clear()
                            callback.onUploadFailed(code,msg)
                        }
                    }
                )))
    }

    /**
     * Splits the file and builds one upload observable per chunk. concatArray subscribes them in
     * order, so chunk i + 1 starts only after chunk i completes.
     */
    private fun uploadFileByChunk(callback: VoiceProcessCallback) {
         val chunkList = FileUtils.splitFile(mOperateFile!!.path)
        val chunkCount = chunkList.size
        Logger.i("=============uploadFile chunkCount $chunkCount ")
        var tempTotalUpload = 0L
        val tempUploadMap = HashMap<String,Long>()

        // Every slot first gets a placeholder, and the next loop replaces each one with the real
        // chunk upload.
        val files: Array<Observable<*>?> = arrayOfNulls(chunkCount)
        for (i in 0 until chunkCount) {
            files[i] = Observable.just("")
        }
        for (i in 0 until chunkCount){
            // Captured per iteration so each mapped response carries its own chunk index.
            val partID = i.toString()
            val voiceAndOcrApi = VoiceAndOcrApi()
            files[i] = voiceAndOcrApi.uploadFileByChunk(mVerify!!,chunkCount,i,chunkList[i],object :ProgressListener{
                override fun onDetailProgress(written: Long, total: Long, tag: String?) {
                    // Overall progress is kept per tag: the map stores the last written count for
                    // each chunk, and only the increase is added to the running total. Example:
                    // with a 10,000,000-byte file, chunk reports of 2,000,000 and then 3,000,000
                    // add 3,000,000 in total, giving 30%. All updates run on the main thread, so
                    // the map and the total are not changed concurrently.
                    mHandler?.post {
                        if(tempUploadMap.containsKey(tag)){
                            val tempWritten = tempUploadMap[tag]!!
                            if(tempWritten != written){
                                tempUploadMap[tag!!] = written
                               tempTotalUpload += (written-tempWritten)
                            }
                        }else{
                            tempUploadMap[tag!!] = written
                            tempTotalUpload += written
                        }
                        val progress = (tempTotalUpload*100 / mOperateFile!!.size).toInt()
                        Logger.i("=======upload onDetailProgress  $tag  total :$total written: $written progress:$progress")
                        callback.onUploadProgress(progress)
                    }

                }
            }).map{
                MultDataResponse(partID,it)
            }.subscribeOn(Schedulers.io())
        }


        mDisposableUpload.add(Observable.concatArray(*files)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(MultNetDisposableObserver(
                object : MultNetDisposableObserver.NetCallBack {
                    // A success response sets this to true, and a response that is neither success
                    // nor continue sets it to false. Continue responses leave it unchanged, so the
                    // last decisive chunk response decides the outcome checked in onComplete.
                    private var isSuccess = false
                    override fun onResponse(response: Any) {
                        Logger.i("=========uploadFile====onResponse $response ")
                        if(response is MultDataResponse){
                            if (response.dataResponse.isResponseSuccess()) {
                                isSuccess = true
                            } else if (!response.dataResponse.isResponseContinue()) {
                                isSuccess = false
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        Logger.i("=========uploadFile====onError $msg")
                        mDisposableUpload.clear()
                        callback.onUploadFailed(code,msg)
                    }

                    // Runs only after every chunk observable has completed without error.
                    override fun onComplete() {
                        Logger.i("=========uploadFile====onComplete $isSuccess ")
                        mDisposableUpload.clear()
                        if(isSuccess){
                            callback.onUploadProgress(100)
                            //延迟100毫秒来显示进度
                            mHandler?.postDelayed({
                                callback.onUploadSuccess()
                                callback.onProcessProgress(0)
                                //上传成功，开始处理
                                makeConvertProgress(callback)
                                getConvertState(callback)
                            },100)
                        }else{
                            callback.onUploadFailed(500,"上传失败")
                        }
                    }
                }
            )))
    }


    /**
     * The state response is passed to checkConvertState, which errors with code 11000 while
     * conversion is still going on. retryWhen then resubscribes the chain above it, and the filter
     * marks only MyException with code 11000 as the special error for MyRetryWithDelay(30, 1500).
     * Any other error ends the poll.
     */
    internal fun getConvertState(callback: VoiceProcessCallback) {
        val voiceAndOcrApi = VoiceAndOcrApi()
        mDisposableCheckState.add(
            voiceAndOcrApi.getConvertState(
                mVerify!!
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(object :
                    io.reactivex.functions.Function<FileConvertStateResponse, Observable<FileConvertStateResponse>> {
                    override fun apply(fileConvertStateResponse: FileConvertStateResponse): Observable<FileConvertStateResponse> {
                        return checkConvertState(fileConvertStateResponse)
                    }
                }).retryWhen(MyRetryWithDelay(30, 1500,
                    object : MyRetryWithDelay.FilterSpecialError {
                        override fun isSpecialError(throwable: Throwable): Boolean {
                            return throwable is MyException &&
                                    throwable.errorCode == 11000
                        }
                    }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object :
                    NetDisposableObserver.NetCallBack<FileConvertStateResponse> {
                    override fun onResponse(response: FileConvertStateResponse) {
                        Logger.i("=========getConvertState====onResponse $response ")
                        // Clearing this composite also stops the simulated ticker, so the progress
                        // can jump from at most 98 to 100.
                        mDisposableCheckState.clear()
                        callback.onProcessProgress(100)
                        mHandler?.postDelayed({
                            callback.onProcessSuccess(response.txtcontent)
                        }, 100)
                    }

                    override fun onError(code: Int, msg: String) {
                        Logger.i("=========getConvertState====onError $msg ")
                        // Also stops the simulated ticker, because it shares this composite.
                        mDisposableCheckState.clear()
                        callback.onProcessFailed(code, msg)
                    }
                }))
        )
    }


    /**
     * Ticks every 100 ms, with the first tick at 100 ms. The value rises by 1 per tick and stops
     * at 98 after about 9.8 s, then keeps reporting 98 until getConvertState clears the composite.
     */
    internal fun makeConvertProgress(callback: VoiceProcessCallback) {
        checkStateProgress = 0
        mDisposableCheckState.add(
            Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Any>() {

                    override fun onNext(t: Any) {
                        if (checkStateProgress < 98)
                            checkStateProgress++
                        callback.onProcessProgress(checkStateProgress)

                    }

                    override fun onError(e: Throwable) {
                        mDisposableCheckState.clear()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * Turns one state response into a single-use observable. Success emits the response and
     * completes. The continue state errors with 11000, which drives the retry in getConvertState.
     * Any other state errors with the server's code and message, and an exception while checking
     * errors with 6767.
     */
    private fun checkConvertState(fileConvertResponse: FileConvertStateResponse): Observable<FileConvertStateResponse> {
        return object :
            Observable<FileConvertStateResponse>() {
            override fun subscribeActual(observer: Observer<in FileConvertStateResponse>) {
                Logger.i("=============checkConvertState  $fileConvertResponse ")
                try {
                    if (fileConvertResponse.isResponseSuccess2()) {
                        observer.onNext(fileConvertResponse)
                        observer.onComplete()
                    } else if (fileConvertResponse.isResponseContinue3()) {
                        observer.onError(MyException(11000, "重试"))
                    } else {
                        observer.onError(
                            MyException(
                                fileConvertResponse.code,
                                fileConvertResponse.message
                            )
                        )
                    }
                } catch (e: java.lang.Exception) {
                    ExceptionUtil.printException(e, "HdOcrComponent", "checkConvertState")
                    observer.onError(MyException(6767, e.toString()))
                }
            }
        }
    }

}
