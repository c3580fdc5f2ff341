/*
 * Drives one file through a remote conversion job: verify the file with the server, upload it,
 * poll until the server finishes converting, then download the result to a local path.
 * executeConvert picks a starting stage from mConvertState, and each stage starts the next one
 * from its success callback on the main thread, passing the same FileConvertCallback along. The
 * VerifyResponse kept from the first stage is reused by the upload, polling and download calls, so
 * those stages need a successful verify first. Each stage keeps its subscriptions in its own
 * CompositeDisposable, which isConverting reads and stopConvert and the ON_DESTROY observer clear.
 */
package com.solnero.androidpdfchanger.ui.component

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfDecryptCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfWatermarkCallback
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp
import com.solnero.androidpdfchanger.listener.AppLocationListener
import com.solnero.androidpdfchanger.model.localbean.FileOperate
import com.solnero.androidpdfchanger.net.MultNetDisposableObserver
import com.solnero.androidpdfchanger.net.MyRetryWithDelay
import com.solnero.androidpdfchanger.net.NetDisposableObserver
import com.solnero.androidpdfchanger.net.NetDisposableV2Observer
import com.solnero.androidpdfchanger.net.api.FileConvertApi
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileConvertStateResponse
import com.solnero.androidpdfchanger.net.bean.GetFileUrlResponse
import com.solnero.androidpdfchanger.net.bean.MultDataResponse
import com.solnero.androidpdfchanger.net.bean.MyException
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.net.download.DownloadListener
import com.solnero.androidpdfchanger.net.download.JsResponseBody
import com.solnero.androidpdfchanger.pdfConverter.net.upload.ProgressListener
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.filemanager.db.DBMgr
import com.solnero.filemanager.util.FileScannerUtil
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.StringUtils
import com.orhanobut.logger.Logger
import com.pspdfkit.document.PdfDocument
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody

class HdConverterComponent(operateModule: FileOperate, operateFile: FileEntityV2) : ConverterComponent, LifecycleObserver {

    /**
     * Set only on a successful verify; every later stage dereferences it with !!, so none of them
     * may run before verifyFile succeeds.
     */
    private var mVerify: VerifyResponse? = null
    internal var mOperateModule = operateModule
    internal var mOperateFile = operateFile
    /**
     * Target of the downloaded bytes; set only when executeConvert falls to its first-run branch,
     * so resumed downloads reuse the earlier path.
     */
    internal var mOutFilePath = ""
    /**
     * One composite per stage. Callbacks call clear() when their stage ends, which disposes and
     * empties it but leaves it reusable, so isConverting only sees stages still running.
     */
    private var mDisposableVerify = CompositeDisposable()
    internal var mDisposableUpload = CompositeDisposable()
    internal var mDisposableCheckState = CompositeDisposable()
    private var mDisposableDownload = CompositeDisposable()

    /**
     * Direction flag passed to verifyFile3 for translate modules only; it defaults to true and
     * must be set before executeConvert to matter.
     */
    private var mIsCn2En = true

    fun setTranslateType(isCn2En: Boolean) {
        mIsCn2En = isCn2En
    }

    /**
     * Simulated conversion percentage that makeConvertProgress ticks up from 0 while the server is
     * polled; it is never pushed past 100.
     */
    private var checkStateProgress: Int = 0

    /**
     * 1 校验中, 2 校验失败, 3 上传失败, 4 下载失败, 5 转换失败, 6 转换状态需重新查询
     */
    internal var mConvertState: Int = 0

    fun getCurConvertState(): Int {
        return mConvertState;
    }

    fun setCurConvertState(state: Int) {
        mConvertState = state
    }
    /**
     * Main-thread handler used to move progress updates and delayed stage changes off the Rx
     * threads; it is nulled on destroy so every later post through ?. is silently skipped.
     */
    internal var mHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Removes pending posts first so no delayed stage transition fires after teardown, then stops
     * all streams, then drops the handler.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        mHandler?.removeCallbacksAndMessages(null)
        checkStateProgress = 0
        stopConvert()
        mHandler = null
    }

    /**
     * Clears all four stages but leaves mConvertState unchanged, so the next executeConvert
     * resumes by that state.
     */
    override fun stopConvert() {
        mDisposableVerify.clear()
        mDisposableUpload.clear()
        mDisposableCheckState.clear()
        mDisposableDownload.clear()
    }

    /**
     * A stage counts as running only while its composite holds at least one disposable and has not
     * been disposed; because stage callbacks clear their composite on finish, this turns false
     * between and after stages.
     */
    override fun isConverting(): Boolean {
        return (mDisposableVerify.size() > 0 && !mDisposableVerify.isDisposed()) ||
                (mDisposableUpload.size() > 0 && !mDisposableUpload.isDisposed()) ||
                (mDisposableCheckState.size() > 0 && !mDisposableCheckState.isDisposed()) ||
                (mDisposableDownload.size() > 0 && !mDisposableDownload.isDisposed())
    }

    /**
     * Chooses where to resume from mConvertState. Success paths never change the state, so after a
     * run starts at state 1 any repeat call returns at once, while the run is under way and after
     * it ends in success.
     */
    override fun executeConvert(outFilePath: String, callback: FileConvertCallback) {
        when (mConvertState) {
            1 -> {
                return
            }
            /**
             * 转换状态查询失败后重新查询
             */
            6 -> {
                // Resume after a failed poll that got code 8989: restart the fake progress ticker
                // and the polling using the stored verify result, skipping verify and upload.
                callback.onConvertProgress(0)
                makeConvertProgress(callback)
                getConvertState(callback)
            }

            // Resume after a failed download: the server result is assumed ready, so the UI is put
            // in the downloading state and only downloadFile runs again.
            4 -> {
                callback.onConvertSuccess()
                callback.onDownloadProgress(0)
                downloadFile(callback)
            }

            /**
             * 初次转换入口
             */
            else -> {
                // States 0, 2, 3 and 5 all restart from verify; the state is set to 1 first so a
                // second call arriving meanwhile is ignored.
                mConvertState = 1
                mOutFilePath = outFilePath
                verifyFile(callback)
            }
        }
    }

    private fun verifyFile(callback: FileConvertCallback) {
        callback.onVerifyStart()
        // Translate modules use verifyFile3 with the direction flag and task type; every other
        // module uses verifyFile with the whole module.
        val verify = if (mOperateModule.isFileTranslate()) {
            FileConvertApi().verifyFile3(mIsCn2En, mOperateModule.taskType, mOperateFile)
        } else {
            FileConvertApi().verifyFile(mOperateModule, mOperateFile)
        }

        mDisposableVerify.add(verify
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<VerifyResponse> {
                    override fun onResponse(response: VerifyResponse) {
                        mDisposableVerify.clear()
                        if (response.isResponseSuccess()) {
                            mVerify = response
                            callback.onVerifySuccess(response)
                            callback.onUploadProgress(0)
                            // Files under 3 * 1024 * 1024 = 3145728 bytes go up in a single
                            // request; a file of exactly 3145728 bytes or more uses the chunked
                            // path.
                            if (mOperateFile.size < 3 * 1024 * 1024) {
                                uploadFile(callback)
                            } else {
                                uploadFileByChunk(callback)
                            }
                        } else {
                            // A verify response that is not a success counts as a verify failure
                            // with the server's own code and message, the same as a network error.
                            mConvertState = 2
                            val code = response.getCode()
                            val message = response.getMessage()
                            callback.onVerifyFailed(code, message)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        mDisposableVerify.clear()
                        mConvertState = 2
                        callback.onVerifyFailed(code, msg)
                    }
                })))
    }

    private fun uploadFile(callback: FileConvertCallback) {

        // Reports progress as written * 100 / total on the main thread; for example 512 of 2048
        // bytes gives 25. Failed requests go through retryWhen with MyRetryWithDelay(2, 1000,
        // null) before onError is reached.
        mDisposableUpload.add(FileConvertApi().uploadFile(mVerify!!, mOperateFile!!.path!!, object : ProgressListener {
            override fun onDetailProgress(written: Long, total: Long, chunkTag: String) {
                mHandler?.post {
                    val progress = (written * 100 / total).toInt()
                    callback.onUploadProgress(progress)
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .retryWhen(MyRetryWithDelay(2, 1000, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<DataResponse> {
                    // Clearing here marks the upload stage finished before the next stage is
                    // scheduled.
                    override fun onResponse(response: DataResponse) {
                        Logger.i("=========uploadFile====onResponse $response ")
                        mDisposableUpload.clear()
                        if (response.isResponseSuccess()) {
                            callback.onUploadProgress(100)
                            // 100 shows briefly before the 100 ms delayed hand-off to polling;
                            // makeConvertProgress is started before getConvertState because both
                            // share mDisposableCheckState, so clearing it when polling ends also
                            // stops the ticker.
                            mHandler?.postDelayed({
                                callback.onUploadSuccess()
                                callback.onConvertProgress(0)
                                makeConvertProgress(callback)
                                getConvertState(callback)
                            }, 100)
                        } else {
                            // A non-success body becomes an upload failure with a fixed message
                            // but the server's code.
                            mConvertState = 3
                            callback.onUploadFailed(response.getCode(), "上传失败")

                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        Logger.i("=========uploadFile====onError $msg ")
                        mDisposableUpload.clear()
                        mConvertState = 3
                        callback.onUploadFailed(code, msg)
                    }
                })))
    }

    /**
     * Splits the file into parts and uploads them strictly one after another with concatArray,
     * tagging each reply with its part index. Overall progress adds up the bytes written across
     * all parts.
     */
    private fun uploadFileByChunk(callback: FileConvertCallback) {
        // Both values are only touched inside mHandler posts, so every read and write happens on
        // the main thread.
        var tempTotalUpload = 0L
        var tempUploadMap = HashMap<String, Long>()

        val list = FileUtils.splitFile(mOperateFile!!.path!!)
        val chunkCount = list.size
        Logger.i("=============uploadFile chunkCount $chunkCount ")

        // The array is first filled with placeholders so no element is null; the next loop
        // replaces every slot with the real part upload.
        var observables = arrayOfNulls<Observable<*>>(chunkCount)
        for (i in 0 until chunkCount) {
            val temp = Observable.just("")
            observables[i] = temp
        }
        for (i in 0 until chunkCount) {
            val chunk = i.toString()
            // Each part keeps its own retry policy, so one failing part is retried without
            // re-sending earlier parts.
            val netTask = FileConvertApi().uploadFileByChunk(mVerify!!, chunkCount, i, list[i]!!, object : ProgressListener {
                override fun onDetailProgress(written: Long, total: Long, chunkTag: String) {

                    mHandler?.post({

                        // The map keeps the last written count per chunkTag so only the increase
                        // is added. For example, reports of 100 then 300 for part "0" add 100 and
                        // then 200, giving 300 in total. A lower count after a retry lowers the
                        // total.
                        if (tempUploadMap.containsKey(chunkTag)) {
                            val tempWritten = tempUploadMap.get(chunkTag)!!
                            if (tempWritten != written) {
                                tempUploadMap.put(chunkTag, written)
                                tempTotalUpload += (written - tempWritten)
                            }

                        } else {
                            tempUploadMap.put(chunkTag, written)
                            tempTotalUpload += written
                        }

                        // Divides by the whole file size rather than the part's total; this path
                        // is only used for files of at least 3 MiB, so the divisor is never zero.
                        val progress = ((tempTotalUpload * 100) / mOperateFile!!.size).toInt()
                        Logger.i("=======upload onDetailProgress  $chunkTag  total :$total written: $written progress:$progress")
                        callback.onUploadProgress(progress)
                    })
                }
            })
                    .retryWhen(MyRetryWithDelay(2, 1000, null))
                    .map { dataResponse ->
                        MultDataResponse(chunk, dataResponse)
                    }.subscribeOn(Schedulers.io())
            observables[i] = netTask
        }

        // checkUploadState turns any part reply that is neither success nor continue into an
        // error, which ends the whole chain and skips the remaining parts.
        mDisposableUpload.add(Observable.concatArray(*observables)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { uploadStateResponse -> checkUploadState(uploadStateResponse) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(MultNetDisposableObserver(object : MultNetDisposableObserver.NetCallBack {

                    // errorCode stays 500 when the chain completes without any part reporting
                    // success, for example when every part answered continue.
                    private var isSuccess = false
                    private var errorCode = 500

                    // A continue reply leaves isSuccess unchanged, so one success reply, typically
                    // for the last part, is enough for onComplete to report success.
                    override fun onResponse(response: Any) {
                        Logger.i("=========uploadFile====onResponse $response ")
                        if(response is MultDataResponse){
                            if(response.dataResponse.isResponseSuccess()){
                                isSuccess = true
                            }else if(!response.dataResponse.isResponseContinue()){
                                isSuccess = false
                                errorCode = response.dataResponse.getCode()
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        Logger.i("=========uploadFile====onError $msg")
                        mDisposableUpload.clear()
                        mConvertState = 3
                        callback.onUploadFailed(code, msg)
                    }

                    // Reached only when every part passed checkUploadState; the result then
                    // depends on whether any reply was a full success.
                    override fun onComplete() {
                        Logger.i("=========uploadFile====onComplete $isSuccess ")
                        mDisposableUpload.clear()
                        if(isSuccess){
                            callback.onUploadProgress(100)
                            mHandler?.postDelayed({
                                callback.onUploadSuccess()
                                callback.onConvertProgress(0)
                                makeConvertProgress(callback)
                                getConvertState(callback)
                            }, 100)
                        }else{
                            mConvertState = 3
                            callback.onUploadFailed(errorCode, "上传失败")
                        }
                    }
                })))
    }

    /**
     * Lets success and continue replies through unchanged and fails with the reply's code and
     * message otherwise; anything that is not a MultDataResponse fails with 6767.
     */
    private fun checkUploadState(uploadStateResponse: Any?): Observable<MultDataResponse> {
        return Observable.create { observer ->
            Logger.i("=============checkUploadState  $uploadStateResponse ")

            if(uploadStateResponse is MultDataResponse){
                if(uploadStateResponse.dataResponse.isResponseSuccess()
                        || uploadStateResponse.dataResponse.isResponseContinue()){
                    observer.onNext(uploadStateResponse)
                    observer.onComplete()
                }else{
                    observer.onError(MyException(uploadStateResponse.dataResponse.getCode(), uploadStateResponse.dataResponse.getMessage()))

                }
            }else{
                observer.onError(MyException(6767, "类型转换失败"))
            }

        }
    }


    /**
     * Polls the server for the conversion result. checkConvertState turns a still-running reply
     * into MyException 11000, which the filter below flags as special for MyRetryWithDelay(500,
     * 2000, ...), so the same request is issued again until a final reply or error arrives.
     */
    internal fun getConvertState(callback: FileConvertCallback) {

        mDisposableCheckState?.add(FileConvertApi().getConvertState(mVerify!!)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { fileConvertResponse -> checkConvertState(fileConvertResponse) }
                .retryWhen(MyRetryWithDelay(500, 2000, object : MyRetryWithDelay.FilterSpecialError {
                    // Only MyException with errorCode 11000 is flagged; every other error is
                    // treated as normal by the retry policy.
                    override fun isSpecialError(throwable: Throwable): Boolean {

                        if (throwable is MyException) {

                            if (throwable.errorCode == 11000) {
                                return true
                            }

                        }

                        return false
                    }

                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<FileConvertStateResponse> {
                    // Clearing mDisposableCheckState also disposes the progress ticker started by
                    // makeConvertProgress, so it cannot overwrite the 100 set next.
                    override fun onResponse(response: FileConvertStateResponse) {
                        Logger.i("=========getConvertState====onResponse $response ")
                        mDisposableCheckState.clear()
                        callback.onConvertProgress(100)
                        // After 100 ms the UI moves to the download state and downloadFile starts
                        // with the same callback.
                        mHandler?.postDelayed({
                            callback.onConvertSuccess()
                            callback.onDownloadProgress(0)
                            downloadFile(callback)
                        }, 100)

                    }

                    // Failures set state 5, which makes the next executeConvert start again from
                    // verify.
                    override fun onError(code: Int, msg: String) {
                        Logger.i("=========getConvertState====onError $msg ")
                        mDisposableCheckState.clear()
                        mConvertState = 5
                        // Code 8989 instead sets state 6, so the next executeConvert re-polls
                        // without uploading again.
                        if(8989 == code){

                            mConvertState = 6
                        }
                        callback.onConvertFailed(code, msg)
                    }
                })))
    }

    /**
     * Fakes conversion progress by adding 1 per tick up to 100, with the tick length set by file
     * size. Under 3 MiB it ticks every 100 ms (100 in about 10 s), from 10 MiB every 1000 ms
     * (about 100 s), and in between every 500 ms, so a 5 MiB file reaches 100 after about 50 s.
     */
    internal fun makeConvertProgress(callback: FileConvertCallback) {
        checkStateProgress = 0
        var value = 500L
        if (mOperateFile.size < 3 * 1024 * 1024) {
            value = 100L
        } else if (mOperateFile.size >= 10 * 1024 * 1024) {
            value = 1000L
        }
        // The ticker never completes by itself; it runs until mDisposableCheckState is cleared by
        // the polling callbacks, stopConvert or destroy.
        mDisposableCheckState?.add(
                Observable.interval(value, value, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<Long>() {
                            override fun onNext(t: Long) {
                                // Once at 100 the value stays there but is still reported on every
                                // tick until the ticker is stopped.
                                if(checkStateProgress < 100){
                                    ++checkStateProgress

                                }
                                callback.onConvertProgress(checkStateProgress)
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
     * Maps a poll reply to a stream: success emits it and completes, a continue reply errors with
     * 11000 so the poll is retried, and any other reply errors with a code parsed from
     * statusdetail.
     */
    private fun checkConvertState(fileConvertResponse: FileConvertStateResponse): Observable<FileConvertStateResponse> {
        return Observable.create { emitter ->
            Logger.i("=============checkConvertState  $fileConvertResponse ")
            try {
                // The success and continue checks use isResponseSuccess2 and isResponseContinue3,
                // not the checks the upload replies use.
                if(fileConvertResponse.isResponseSuccess2()){
                    emitter.onNext(fileConvertResponse)
                    emitter.onComplete()
                }else if(fileConvertResponse.isResponseContinue3()){
                    // This code must match the one getConvertState's retry filter looks for, or
                    // polling would stop at the first still-running reply.
                    emitter.onError(MyException(11000, "重试"))
                }else{

                    // Three statusdetail codes get fixed messages: page count over 500, file
                    // cannot be compressed, and word count over the limit.
                    var dererrcode = StringUtils.toInt(fileConvertResponse.statusdetail)
                    if (-200500 == dererrcode) {

                        emitter.onError(MyException(dererrcode, "文件页数超出500页"))

                    } else if (-201760 == dererrcode) {

                        emitter.onError(MyException(dererrcode, "文件无法压缩"))

                    } else if (-201904 == dererrcode) {

                        emitter.onError(MyException(dererrcode, "文件字数超出限制"))

                    } else if (dererrcode == 0) {
                        // When statusdetail parses to 0 the reply's own code and message are used;
                        // any other non-zero value is passed on as the error code with the reply's
                        // message.
                        emitter.onError(MyException(fileConvertResponse.code, fileConvertResponse.message))
                    } else {
                        emitter.onError(MyException(StringUtils.toInt(fileConvertResponse.statusdetail), fileConvertResponse.message))
                    }
                }
            } catch (e: Exception) {
                // Any exception while building the result, such as one thrown while reading the
                // reply, becomes error 6767 with the exception text.
                Logger.e("=============checkConvertState error  $e ")
                emitter.onError(MyException(6767, e.toString()))
            }
        }
    }


    /**
     * Fetches the result's download URL with its own retries, downloads it, wraps the body to
     * report progress, then writes it to mOutFilePath on the computation scheduler; a failure in
     * any step lands in onError and sets state 4.
     */
    internal fun downloadFile(callback: FileConvertCallback) {
        mDisposableDownload.add(FileConvertApi().getDownloadUrl(mVerify!!)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .retryWhen(MyRetryWithDelay(3, 1000, null))
                .flatMap { response -> startDownload(response) }
                .map { responseBody ->
                    JsResponseBody(responseBody, object : DownloadListener {
                        override fun onStart(length: Long) {

                        }

                        // Progress comes from the Rx download thread, so it is posted to the main
                        // thread; after destroy mHandler is null and updates are dropped.
                        override fun onProgress(progress: Int) {
                            mHandler?.post {
                                callback.onDownloadProgress(progress)
                            }
                        }

                    })
                }
                .map { JsResponseBody -> JsResponseBody.byteStream() }
                .observeOn(Schedulers.computation())
                .flatMap { inputString -> writeFile(inputString) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableV2Observer(object : NetDisposableV2Observer.NetCallBack<Boolean> {
                    // The written file has already been scanned and registered by writeFile before
                    // this runs.
                    override fun onResponse(response: Boolean) {
                        mDisposableDownload.clear()
                        callback.onDownloadSuccess()
                    }

                    override fun onError(code: Int, msg: String) {
                        Logger.e("========downloadFile=====onError $msg")
                        mDisposableDownload.clear()
                        mConvertState = 4
                        callback.onDownloadFailed(code, msg)
                    }
                })))
    }

    /**
     * Turns the URL reply into the actual download stream; a non-success reply becomes a stream
     * that errors at once with the reply's code and message, which skips the download.
     */
    private fun startDownload(getFileUrlResponse: GetFileUrlResponse): Observable<ResponseBody> {
        Logger.i("=============startDownload  $getFileUrlResponse ")
        return if (getFileUrlResponse.isResponseSuccess()) {
            val downurl = getFileUrlResponse.downurl
            FileConvertApi().downloadFile(downurl)
        } else {
            Observable.create { emitter ->
                try {
                    emitter.onError(MyException(getFileUrlResponse.code, getFileUrlResponse.message))
                } catch (e: Exception) {
                    Logger.e("========startDownload=====onError $e")
                    emitter.onError(MyException(6767, e.toString()))
                }
            }
        }
    }

    /**
     * Copies the stream into mOutFilePath, replacing any existing file, then runs optional
     * post-processing and emits true once the file is registered with the media scanner and the
     * local database. Any exception is emitted as error 6767.
     */
    private fun writeFile(inputString: InputStream): Observable<Boolean> {
        return Observable.create { emitter ->
            Logger.i("=============writeFile   ")
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(mOutFilePath)
                // Copies in 1024-byte blocks until read returns -1 at end of stream.
                val bytes = ByteArray(1024)
                var len: Int
                while (true) {
                    len = inputString.read(bytes)
                    if (len == -1) {
                        break
                    }
                    fos!!.write(bytes, 0, len)
                }

                // Only when the user is not authorized and the module is an other-to-PDF
                // conversion does the output get a watermark; its callbacks are empty, so the
                // emitted result does not depend on the watermark outcome.
                if(!PreferenceMgr.getInstance().isAuth()&&mOperateModule!!.isOtherToPdf()){
                    mHdPdfProcessComp?.pdfAddWaterMark(AppHelper.context.getApplicationContext(), File(mOutFilePath), null, object : PdfWatermarkCallback{
                        override fun onWatermarkFailed() {

                        }

                        override fun onWatermarkSuccess(outFilePath: String) {
                        }

                    })
                }
                // For PDF compression of a password-protected source, the output is first passed
                // through pdfCompressDecrypt, and true is emitted only from its processComplete
                // callback.
                if (mOperateModule!!.isPdfCompress() && mOperateFile!!.pwd != null) {

                    pdfCompressDecrypt(object : PdfProcessCallback {
                        override fun processComplete() {
                            FileScannerUtil.scanFile(AppHelper.context.getApplicationContext(), File(mOutFilePath))
                            DBMgr.refreshFilesInThread(AppHelper.context.getApplicationContext(), AppLocationListener(), File(mOutFilePath))
                            emitter.onNext(true)
                            emitter.onComplete()
                        }

                    })
                } else {
                    // Other outputs are scanned and added to the database right away, then
                    // reported as written.
                    FileScannerUtil.scanFile(AppHelper.context.getApplicationContext(), File(mOutFilePath))
                    DBMgr.refreshFilesInThread(AppHelper.context.getApplicationContext(), AppLocationListener(), File(mOutFilePath))
                    emitter.onNext(true)
                    emitter.onComplete()
                }

            } catch (e: Exception) {
                ExceptionUtil.printException(e, TAG, "writeFile")
                emitter.onError(MyException(6767, e.toString()))
            } finally {
                // Both streams are closed whether the copy succeeded or not.
                fos?.close()
                inputString?.close()
            }
        }
    }

    /**
     * Single completion hook for pdfCompressDecrypt; it carries no result, so callers cannot tell
     * success from failure.
     */
    interface PdfProcessCallback {
        fun processComplete()
    }

    /**
     * Opens the output with the source file's password and, if it opens, decrypts it in place,
     * using mOutFilePath as both input and output. Every outcome (decrypted, decrypt failed, wrong
     * password, open error) calls processComplete, so writeFile always goes on to emit true.
     */
    internal fun pdfCompressDecrypt(callback: PdfProcessCallback) {
        mHdPdfProcessComp?.checkPdfPwd(
                AppHelper.context.getApplicationContext(),
                File(mOutFilePath),
                mOperateFile!!.pwd, object : PdfCheckCallback {
            override fun onCheckSuccess(document: PdfDocument) {
                mHdPdfProcessComp?.pdfDecrypt(mOutFilePath, document, mOutFilePath, object : PdfDecryptCallback {
                    override fun onDecryptSuccess() {
                        callback.processComplete()

                    }

                    override fun onDecryptFailed() {
                        callback.processComplete()
                    }

                })
            }

            override fun onErrorPwd() {
                callback.processComplete()
            }

            override fun onErrorPdfOpen() {
                callback.processComplete()
            }
        })

    }

    /**
     * Declared after the methods but initialized during construction, so it is set before
     * writeFile or pdfCompressDecrypt can use it.
     */
    private var mHdPdfProcessComp: HdPdfProcessComp? = HdPdfProcessComp()

    companion object {
        private const val TAG = "HdConverterComponent"
    }
}
