/*
 * Records microphone audio into an AAC .m4a file in the app's voice directory and then sends that
 * file through a server pipeline: verify, upload (one request or sequential chunks), then poll
 * until the conversion result arrives. The lifecycle owner's ON_DESTROY reaches destroy, which
 * stops the recorder and all network work and deletes the recording. Each network stage is an
 * RxJava chain subscribed on io and observed on main, held in its own CompositeDisposable so
 * stopProcess and isProcessing can act per stage. Stages hand off through callbacks: a successful
 * verify stores the VerifyResponse that the upload and polling requests read, so processing must
 * follow a finished recording.
 */
package com.solnero.androidpdfchanger.ui.component

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.model.localbean.VoiceOperate
import com.solnero.androidpdfchanger.net.MultNetDisposableObserver
import com.solnero.androidpdfchanger.net.MyRetryWithDelay
import com.solnero.androidpdfchanger.net.NetDisposableObserver
import com.solnero.androidpdfchanger.net.api.VoiceAndOcrApi
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileConvertStateResponse
import com.solnero.androidpdfchanger.net.bean.MultDataResponse
import com.solnero.androidpdfchanger.net.bean.MyException
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.net.upload.ProgressListener
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.framework.utils.StringUtils
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Recording events go to the optional VoiceRecordCallback given here, while processing events go
 * to the VoiceProcessCallback passed to each execute call, so processing still reports when the
 * recording callback is null.
 */
class HdVoiceComponent(owner: LifecycleOwner, voiceOperate: VoiceOperate, callback: VoiceRecordCallback?) : VoiceComponent, LifecycleObserver {

    /**
     * Read from preferences at the start of each recording, so the length limit chosen for a
     * recording does not change while it runs.
     */
    private var isAuth = false

    private var mVoiceRecordCallback: VoiceRecordCallback? = null
    private var isRecording = false

    private var mMediaRecorder: MediaRecorder? = null
    /**
     * Absolute path of the latest recording; it is replaced and the previous file deleted on each
     * startRecord, so at most one recording is kept on disk.
     */
    private var fileName: String? = null
    /**
     * Seconds counted by the auto-stop ticker; reset only when a new recording starts, so the
     * value passed to onRecordStop stays readable afterwards.
     */
    private var recordTime = 0

    private var mVoiceOperate: VoiceOperate
    /**
     * Set only by a successful verify; the upload, chunk-upload and state-polling requests all
     * dereference it with !!, so they must run after verify.
     */
    private var mVerify: VerifyResponse? = null
    internal var mOperateFile: FileEntityV2? = null
    /**
     * Stages are cleared, never disposed, so the same composites accept new subscriptions on the
     * next run; a disposed CompositeDisposable would dispose anything added later straight away.
     */
    private var mDisposableVerify = CompositeDisposable()
    internal var mDisposableUpload = CompositeDisposable()
    /**
     * Shared by the fake progress ticker and the state poll, so clearing it when either finishes
     * also stops the other.
     */
    internal var mDisposableCheckState = CompositeDisposable()
    private var mDisposableRecord = CompositeDisposable()

    /**
     * Simulated processing percentage shown while polling, capped at 98 until the real result
     * arrives.
     */
    private var checkStateProgress = 0
    /**
     * Main-looper handler used to move upload progress onto the main thread and to delay
     * completion callbacks; set to null in destroy so later posts become no-ops.
     */
    internal var mHandler: Handler? = Handler(Looper.getMainLooper())

    init {
        mVoiceRecordCallback = callback
        mVoiceOperate = voiceOperate
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Removing pending posts first keeps delayed onUploadSuccess or onProcessSuccess calls
        // from firing after destruction.
        mHandler?.removeCallbacksAndMessages(null)
        // Nulling the callback before stopRecord means the forced stop below delivers no
        // onRecordStop.
        mVoiceRecordCallback = null
        checkStateProgress = 0

        stopRecord()
        stopProcess()

        fileName?.let { file_name ->

            Logger.i(
                "==============delete TempFile " +
                        (FileUtils.deleteFile2(File(file_name))) +
                        " : " + file_name
            )
        }
        // Clearing the path after deletion stops a later startRecord from trying to delete the
        // same file again.
        fileName = null
        mHandler = null
    }

    override fun startRecord() {

        // A second start while recording is ignored, so the running recorder is never replaced or
        // leaked.
        if(isRecording) {
            return
        }

        // The previous recording is deleted before a new one starts, whether or not it was
        // processed.
        fileName?.let {file_name->
            Logger.i(
                "==============delete TempFile " +
                        (FileUtils.deleteFile2(File(file_name))) +
                        " : " + file_name
            )
        }

        isAuth = PreferenceMgr.getInstance().isAuth

        val dirVoice: String = AppDirMgr.getCurAppDirService().getVoiceDir()
        val fileDir = File(dirVoice)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }

        mMediaRecorder = MediaRecorder()
        // MediaRecorder requires this order: audio source, then output format, then encoder, then
        // output file, before prepare.
        mMediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mMediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mMediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

        // The file name is the current time in milliseconds plus the .m4a extension, placed in the
        // voice directory created above.
        fileName = AppDirMgr.getCurAppDirService().getVoiceDir() + File.separator + System.currentTimeMillis().toString() + ".m4a"

        mMediaRecorder!!.setOutputFile(fileName)

        // prepare() exceptions propagate to the caller after the recorder is released. Only a failing
        // start() is caught, and that path releases the recorder through stopRecord.
        try {
            mMediaRecorder!!.prepare()
        } catch (e: Exception) {
            mMediaRecorder!!.release()
            mMediaRecorder = null
            throw e
        }

        try {
            mMediaRecorder!!.start()
            // The flag is set only after start succeeds; if start throws, stopRecord runs and
            // onRecordStop is still delivered.
            isRecording = true
            mVoiceRecordCallback?.onRecordStart()
            autoStopRecord()
        } catch (e: Exception) {
            ExceptionUtil.printException(e, "HdVoiceComponent", "startRecord")
            stopRecord()
        }
    }

    override fun stopRecord() {
        stopRecordInner(false)
    }

    override  fun isRecording(): Boolean {
        return isRecording
    }

    /**
     * Builds the file entity from the current recording and verifies it with true as the isCn2En
     * flag; the type is the last dot-separated part of the name, so 123.m4a gives m4a.
     */
    override fun executeRecognition( callback: VoiceProcessCallback) {
        callback.onStart()

        // Relies on fileName set by a previous startRecord; the size and modification time are
        // read now, after recording has stopped.
        var file = File(fileName)

        var list = file.name.split(".")
        var suffix = list[list.size - 1]
        mOperateFile = FileEntityV2.Builder()
            .id(StringUtils.newSession())
            .name(file.name)
            .size(file.length())
            .path(file.path)
            .time(file.lastModified())
            .type(suffix)
            .build()

        verifyFile(true, callback)
    }

    /**
     * Same as executeRecognition except the caller's isCn2En flag is forwarded to verify.
     */
    override fun executeTranslate(isCn2En: Boolean, callback: VoiceProcessCallback) {

        callback.onStart()

        var file = File(fileName)

        var list = file.name.split(".")
        var suffix = list[list.size - 1]
        mOperateFile = FileEntityV2.Builder()
            .id(StringUtils.newSession())
            .name(file.name)
            .size(file.length())
            .path(file.path)
            .time(file.lastModified())
            .type(suffix)
            .build()

        verifyFile(isCn2En, callback)
    }

    /**
     * Clears all three processing stages; the recording ticker in mDisposableRecord is left
     * running.
     */
    override fun stopProcess() {
        mDisposableVerify.clear()
        mDisposableUpload.clear()
        mDisposableCheckState.clear()
    }

    /**
     * A stage counts as active while its composite holds at least one subscription; each stage
     * clears its composite on success or error, so this becomes false once the chain finishes or
     * fails.
     */
    override fun isProcessing(): Boolean {
        return (mDisposableVerify.size() > 0 && !mDisposableVerify.isDisposed) ||
                (mDisposableUpload.size() > 0 && !mDisposableUpload.isDisposed) ||
                (mDisposableCheckState.size() > 0 && !mDisposableCheckState.isDisposed)
    }

    /**
     * Also reached from the auto-stop ticker and from a failed start(). Errors from stop() are only
     * logged, the recorder is released regardless, and onRecordStop is still delivered with the elapsed seconds.
     */
    private fun stopRecordInner(isAutoStop: Boolean) {
        isRecording = false

        try {
            mMediaRecorder?.setOnErrorListener(null)
            mMediaRecorder?.setOnInfoListener(null)
            mMediaRecorder?.setPreviewDisplay(null)
            mMediaRecorder?.stop()
        } catch (e: Exception) {
            Logger.e( "MediaRecorder", e.message.toString())
        } finally {
            mMediaRecorder?.release()
            mMediaRecorder = null
        }
        mVoiceRecordCallback?.onRecordStop(isAutoStop, recordTime)
        // Clearing after the callback also ends the ticker when this runs from inside its own
        // onNext, so no further ticks arrive.
        mDisposableRecord.clear()
    }

    private fun autoStopRecord() {
        // The first tick comes 100 ms after start and each later one 1000 ms apart, so tick n
        // happens about n minus 0.9 seconds in; without auth the 60th tick, near 59.1 s, passes
        // the limit and stops the recorder.
        recordTime = 0

        mDisposableRecord.add(
            Observable.interval(100, 1000, TimeUnit.MILLISECONDS)//间隔1000ms
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {
                    override fun onNext(t: Long) {
                        recordTime++
                        mVoiceRecordCallback?.onRecordTime(recordTime)
                        // recording length limit: 60 s without auth, 300 s with auth
                        if ((!isAuth && recordTime > 59) ||
                            (isAuth && recordTime > 299)
                        ) {
                            stopRecordInner(true)
                        }
                    }

                    override fun onError(e: Throwable) {
                        mDisposableRecord.clear()
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    private fun verifyFile(isCn2En: Boolean, callback: VoiceProcessCallback) {

        var api = VoiceAndOcrApi()

        mDisposableVerify.add(
            api.verifyFileForVoice(isCn2En, mVoiceOperate, mOperateFile!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object :
                    NetDisposableObserver.NetCallBack<VerifyResponse> {

                    override fun onResponse(response: VerifyResponse) {

                        // Clearing first makes isProcessing treat verify as finished before the
                        // upload stage adds its own subscription.
                        mDisposableVerify.clear()
                        if (response.isResponseSuccess) {
                            mVerify = response
                            callback.onVerifySuccess(response)
                            callback.onUploadProgress(0)
                            // files of 3 MB and above are uploaded in chunks
                            if (mOperateFile!!.size < 3 * 1024 * 1024) {
                                uploadFile(callback)
                            } else {
                                uploadFileByChunk(callback)
                            }
                        } else {
                            callback.onVerifyFailed(response.code, response.message)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        mDisposableVerify.clear()
                        callback.onVerifyFailed(code, msg)
                    }
                }))
        )
    }

    private fun uploadFile(callback: VoiceProcessCallback) {

        var api = VoiceAndOcrApi()

        mDisposableUpload.add(
            api.uploadFile(
                mVerify!!,
                mOperateFile!!.path,
                object : ProgressListener {
                    override fun onDetailProgress(written: Long, total: Long, tag: String?) {

                        // Progress may be reported off the main thread, so it is posted to the
                        // main looper; 512 of 2048 bytes written gives 512 * 100 / 2048 = 25.
                        mHandler?.post{
                            callback.onUploadProgress((written * 100 / total).toInt())
                        }
                    }
                }
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object :
                    NetDisposableObserver.NetCallBack<DataResponse> {

                    override fun onResponse(response: DataResponse) {

                        Logger.i("=========uploadFile====onResponse $response ")

                        mDisposableUpload.clear()
                        if (response.isResponseSuccess) {
                            // Progress 100 is shown first, and 100 ms later the processing stage
                            // starts: success callback, progress 0, the fake progress ticker and
                            // then the real state poll.
                            callback.onUploadProgress(100)

                            mHandler?.postDelayed({
                                callback.onUploadSuccess()
                                callback.onProcessProgress(0)
                                makeConvertProgress(callback)
                                getConvertState(callback)
                            }, 100)
                        } else {
                            // Any response that is not a success maps to code 500 with this fixed
                            // message, regardless of the server's own code.
                            callback.onUploadFailed(500, "\u4e0a\u4f20\u5931\u8d25")
                        }
                    }

                    override fun onError(code: Int, msg: String) {

                        Logger.i("=========uploadFile====onError $msg ")

                        mDisposableUpload.clear()
                        callback.onUploadFailed(code, msg)
                    }
                }))
        )
    }

    private fun uploadFileByChunk(callback: VoiceProcessCallback) {

        // Running total and per-tag byte counts are only touched inside main-looper posts, so all
        // progress arithmetic happens on one thread.
        var tempTotalUpload: Long = 0
        var tempUploadMap = HashMap<String, Long>()

        // Each byte array is one chunk; the chunk count and each chunk's index are sent with its
        // request.
        val list: List<ByteArray> = FileUtils.splitFile(mOperateFile!!.path)
        val chunkCount = list.size
        Logger.i("=============uploadFile chunkCount $chunkCount ")

        // Every slot is first filled with a placeholder and then replaced in the second loop, so
        // the array holds only real chunk requests before concatArray uses it.
        val observables: Array<Observable<*>?> = arrayOfNulls<Observable<*>?>(chunkCount)
        for (i in 0 until chunkCount) {
            observables[i] = Observable.just("")
        }

        for (i in 0 until chunkCount) {
            val curChunkIndex = i.toString()
            // Each chunk request is mapped to a MultDataResponse tagged with its index, so the
            // combined observer can tell responses apart.
            observables[i] = VoiceAndOcrApi().uploadFileByChunk(
                mVerify!!,
                chunkCount,
                i,
                list[i],
                object : ProgressListener {
                    override fun onDetailProgress(written: Long, total: Long, tag: String?) {

                        mHandler?.post {
                            // track the bytes written per chunk to sum up the overall progress
                            if (tempUploadMap.containsKey(tag!!)) {
                                val hasUploadSize: Long = tempUploadMap[tag]!!
                                if (hasUploadSize != written) {
                                    tempUploadMap[tag] = written
                                    tempTotalUpload += written - hasUploadSize
                                }
                            } else {
                                tempUploadMap[tag!!] = written
                                tempTotalUpload += written
                            }

                            // The percentage is against the whole file size, not the chunk total;
                            // 1,500,000 bytes uploaded of a 6,000,000-byte file gives 25.
                            val percent = (tempTotalUpload * 100 / mOperateFile!!.size).toInt()
                            Logger.i(
                                "=======upload onDetailProgress  "+tag + "  total :" + total + " written: " + written + " progress:" + percent
                            )
                            callback.onUploadProgress(percent)
                        }
                    }
                }
            ).map(object : Function<DataResponse, MultDataResponse> {
                override fun apply(dataResponse: DataResponse): MultDataResponse {
                    return MultDataResponse(curChunkIndex, dataResponse)
                }
            }).subscribeOn(Schedulers.io())
        }

        mDisposableUpload.add(
            Observable.concatArray<Any>(*observables!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(MultNetDisposableObserver(object :
                    MultNetDisposableObserver.NetCallBack {
                    // Set true by a success response and false only by a failure not flagged as
                    // continue; continue responses leave it unchanged, so the last decisive chunk
                    // response decides the outcome at completion.
                    private var isSuccess = false

                    override fun onResponse(response: Any) {

                        Logger.i("=========uploadFile====onResponse $response ")

                        if (response is MultDataResponse) {
                            if (response.dataResponse.isResponseSuccess) {
                                isSuccess = true
                            } else {
                                if (!response.dataResponse.isResponseContinue) {
                                    isSuccess = false
                                }
                            }
                        }
                    }

                    // An error in any chunk ends the whole concatenated upload, and the later
                    // chunks are not sent.
                    override fun onError(code: Int, msg: String) {

                        Logger.i("=========uploadFile====onError $msg")

                        mDisposableUpload.clear()
                        callback.onUploadFailed(code, msg)
                    }

                    // The upload outcome is decided only here, after every chunk request has
                    // completed.
                    override fun onComplete() {

                        Logger.i("=========uploadFile====onComplete $isSuccess ")
                        mDisposableUpload.clear()
                        if (isSuccess) {
                            callback.onUploadProgress(100)
                            mHandler?.postDelayed({
                                callback.onUploadSuccess()
                                callback.onProcessProgress(0)
                                makeConvertProgress(callback)
                                getConvertState(callback)
                            }, 100)
                        } else {
                            callback.onUploadFailed(500, "\u4e0a\u4f20\u5931\u8d25")
                        }
                    }
                }))
        )
    }

    internal fun getConvertState(callback: VoiceProcessCallback) {
        val api = VoiceAndOcrApi()

        mDisposableCheckState.add(
            api.getConvertState(mVerify!!)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(object : Function<FileConvertStateResponse, Observable<FileConvertStateResponse>>{
                    override fun apply(response: FileConvertStateResponse): Observable<FileConvertStateResponse> {
                        // checkConvertState turns a response that is not finished into an error,
                        // so the retry operator below sees it as a failure.
                        return checkConvertState(response)
                    }
                })
                // keep polling while the server reports the conversion is still running
                .retryWhen(MyRetryWithDelay(30, 1500, object :
                    MyRetryWithDelay.FilterSpecialError {
                    override fun isSpecialError(throwable: Throwable): Boolean {
                        // Only errors with code 11000, which checkConvertState raises while the
                        // conversion is still running, are matched here; any other error is not.
                        return throwable is MyException && throwable.errorCode == 11000
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object :
                    NetDisposableObserver.NetCallBack<FileConvertStateResponse> {

                    override fun onResponse(response: FileConvertStateResponse) {

                        Logger.i("=========getConvertState====onResponse $response ")

                        // Clearing the shared composite also stops the fake progress ticker, so it
                        // cannot overwrite the 100 reported next.
                        mDisposableCheckState.clear()
                        callback.onProcessProgress(100)

                        mHandler?.postDelayed({
                            val content = response.txtcontent
                            // The text result is delivered 100 ms after progress reaches 100,
                            // giving the UI time to show the full bar.
                            callback.onProcessSuccess(content)
                        }, 100)
                    }

                    override fun onError(code: Int, msg: String) {

                        Logger.i("=========getConvertState====onError $msg ")

                        mDisposableCheckState.clear()
                        // Failure also clears the ticker, leaving the last simulated percentage on
                        // screen.
                        callback.onProcessFailed(code, msg)
                    }
                }))
        )
    }

    internal fun makeConvertProgress(callback: VoiceProcessCallback) {
        checkStateProgress = 0

        mDisposableCheckState.add(
            Observable.interval(100, 10 * 10, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Long>() {

                    override fun onNext(t: Long) {
                        if (checkStateProgress < 98) {
                            checkStateProgress++
                        }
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

    private fun checkConvertState(fileConvertResponse: FileConvertStateResponse): Observable<FileConvertStateResponse> {

        // Emits exactly one terminal signal per subscription: the response followed by completion,
        // or an error.
        return object : Observable<FileConvertStateResponse>() {

            override fun subscribeActual(observer: Observer<in FileConvertStateResponse>) {

                Logger.i("=============checkConvertState  $fileConvertResponse ")

                try {

                    if (fileConvertResponse.isResponseSuccess2) {
                        observer.onNext(fileConvertResponse)
                        observer.onComplete()
                    } else {
                        if (fileConvertResponse.isResponseContinue3) {
                            // Code 11000 is the value the retry filter in getConvertState matches.
                            observer.onError(MyException(11000, "\u91cd\u8bd5"))
                        } else {
                            observer.onError(
                                MyException(
                                    fileConvertResponse.code,
                                    fileConvertResponse.message
                                )
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    ExceptionUtil.printException(e, "HdVoiceComponent", "checkConvertState")
                    // Any exception thrown while reading the response becomes a MyException with
                    // code 6767 and the exception text, which the retry filter does not match, so
                    // polling stops.
                    observer.onError(MyException(6767, e.toString()))
                }
            }
        }
    }

    companion object {
        private const val TAG = "HdVoiceComponent"
    }
}
