/*
 * Runs a paper check as three network stages: a verify request, an optional file upload, then a
 * task submission, with each stage reported to a PaperVerifyCallback. verify stores the paper data
 * and, on success, either uploads the file whole or in chunks, or goes straight to startTask for
 * text papers; both upload paths call startTask once they succeed. The VerifyResponse saved by
 * verify and the stored PaperData are read with non-null assertions by the later stages, so verify
 * must succeed before them. Each stage keeps its subscription in its own CompositeDisposable,
 * running work on the io scheduler and delivering results on the main thread.
 */
package com.solnero.androidpdfchanger.ui.component

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.net.MultNetDisposableObserver
import com.solnero.androidpdfchanger.net.NetDisposableObserver
import com.solnero.androidpdfchanger.net.api.PaperCheckApi
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileUploadResponse
import com.solnero.androidpdfchanger.net.bean.MultUploadDataResponse
import com.solnero.androidpdfchanger.net.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.net.upload.ProgressListener
import com.solnero.androidpdfchanger.utils.FileUtils
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Every call into PaperVerifyCallback happens on the main thread, either through
 * observeOn(mainThread) or through mHandler, which is bound to the main looper.
 */
class HdPaperVerifyComponent(owner: LifecycleOwner) : PaperVerifyComponent,
    LifecycleObserver {

    /**
     * Set only by a successful verify response; uploadFile, uploadFileByChunk and startTask
     * dereference it with !!.
     */
    private var mVerify: VerifyResponse? = null
    /**
     * Assigned before the verify request is sent, so startTask can read it whether or not an
     * upload happens.
     */
    private var mPaperData: PaperData? = null

    /**
     * One composite per stage lets each stage clear only its own subscription; clear disposes the
     * current ones but leaves the composite usable for the next call.
     */
    private var mDisposableVerify = CompositeDisposable()
    private var mDisposableUpload = CompositeDisposable()
    private var mDisposableTask = CompositeDisposable()

    /**
     * Nullable so destroy can drop it; every later post uses ?. and is skipped once it is null,
     * including the delayed onUploadSuccess posts.
     */
    private var mHandler:Handler? = Handler(Looper.getMainLooper())

    /**
     * Annotated to run on ON_DESTROY of a lifecycle this observer is added to; pending posts are
     * removed before the subscriptions are stopped, so no queued callback fires afterwards.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        mHandler?.removeCallbacksAndMessages(null)

        stop()

        mHandler = null
    }

    private fun stop() {
        mDisposableVerify.clear()
        mDisposableUpload.clear()
        mDisposableTask.clear()
    }

    override fun verify(paperData: PaperData, callback: PaperVerifyCallback) {
        mPaperData = paperData

        val api = PaperCheckApi()
        // The verify subscription clears itself in both outcomes, so a repeated verify starts from
        // an empty composite.
        mDisposableVerify.add(api.verifyData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<VerifyResponse> {
                override fun onResponse(response: VerifyResponse) {
                    mDisposableVerify.clear()
                    if (response.isResponseSuccess) {
                        mVerify = response
                        callback.onVerifySuccess(mVerify!!)

                        // Only non-text papers carry a file to upload; text papers skip straight
                        // to task submission.
                        if (!paperData.isText) {
                            callback.onUploadProgress(0)

                            // files of 3 MB or more are uploaded in chunks
                            if(paperData.fileEntity.size < 3145728){
                                // With the 3 MB threshold of 3145728 bytes, a 3145727-byte file
                                // goes through uploadFile and a 3145728-byte file through
                                // uploadFileByChunk.
                                uploadFile(paperData, callback)
                            }else{
                                uploadFileByChunk(paperData,callback)
                            }
                        } else {
                            startTask(callback)
                        }
                    } else {
                        val code = response.getCode()
                        val message = response.getMessage()
                        // Failure here reports the server's own code and message from the verify
                        // response.
                        callback?.onVerifyFailed(code, message!!)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    mDisposableVerify.clear()
                    callback.onVerifyFailed(code, msg)
                }
            })))
    }

    private fun uploadFile(paperData: PaperData, callback: PaperVerifyCallback){

        val api = PaperCheckApi()
        mDisposableUpload.add(api.uploadFile(mVerify!!,
            paperData.fileEntity.path, object : ProgressListener {
                override fun onDetailProgress(
                    written: Long,
                    total: Long,
                    tag: String
                ) {
                    // Progress arrives off the main thread, so it is posted to the handler; for
                    // example written 512 of total 2048 gives 512 * 100 / 2048 = 25.
                    mHandler?.post {
                        val progress = (written * 100 / total).toInt()
                        callback.onUploadProgress(progress)
                    }
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(NetDisposableObserver(object:
                NetDisposableObserver.NetCallBack<FileUploadResponse> {
                override fun onResponse(response: FileUploadResponse) {
                    Logger.i("=========uploadFile====onResponse $response ")
                    mDisposableUpload.clear()

                    if (response.isResponseSuccess) {
                        callback.onUploadProgress(100)
                        // onUploadSuccess is delayed by 100 ms while startTask below starts at
                        // once, so the task request can begin before onUploadSuccess is delivered.
                        mHandler?.postDelayed({
                            callback.onUploadSuccess()
                        },100)
                        startTask(callback)
                    } else {
                        // On a rejected upload the word count from the response is passed along;
                        // on a transport error below it is 0.
                        val wordsCount = response.getWordscount()
                        val code = response.code
                        val message = response.getMessage()
                        callback.onUploadFailed(wordsCount, code, message!!)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    Logger.i("=========uploadFile====onError $msg ")
                    mDisposableUpload.clear()
                    callback.onUploadFailed(0, code, msg)
                }
            })))
    }


    /**
     * Splits the file into byte-array chunks held in memory and uploads them one after another,
     * summing per-chunk progress into a whole-file percentage.
     */
    private fun uploadFileByChunk(paperData: PaperData, callback: PaperVerifyCallback){
        // Both accumulators are shared by every chunk listener and are only changed inside handler
        // posts, so all updates run on the main thread.
        var tempTotalUpload:Long = 0
        var tempUploadMap: HashMap<String,Long> = hashMapOf()

        val path = paperData.fileEntity.path
        val chunks:List<ByteArray> = FileUtils.splitFile(path)
        val chunkCount = chunks.size
        Logger.i("=============uploadFileByChunk chunkCount ${chunkCount} ")

        // Filling the list first lets the next loop assign by index; every placeholder is
        // overwritten there.
        val obsList:MutableList<Observable<*>> = ArrayList(chunkCount)
        for(i in 0 until chunkCount){
            obsList.add(Observable.just(""))
        }
        for(i in 0 until chunkCount){
            // Captured per iteration so each mapped response carries the string index of its own
            // chunk.
            val index = i.toString()
            val api = PaperCheckApi()
            val ob = api.uploadFileByChunk(mVerify!!,
                paperData.fileEntity.path,
                chunkCount, i,chunks[i] , object : ProgressListener {
                    override fun onDetailProgress(
                        written: Long,
                        total: Long,
                        tag: String
                    ) {
                        mHandler?.post {
                            tempUploadMap.apply {
                                // The map remembers the last written count per tag and adds only
                                // the difference; for example a tag reporting 100 and then 300
                                // adds 100 and then 200, and a repeated 300 adds nothing.
                                if(containsKey(tag)){
                                    val tempWritten = get(tag)!!
                                    if(tempWritten != written){
                                        put(tag, written)
                                        tempTotalUpload += (written - tempWritten)
                                    }
                                }else{
                                    put(tag,written)
                                    tempTotalUpload += written
                                }
                            }

                            // The percentage is taken against the whole file size, not the chunk
                            // total; 1048576 bytes sent of a 4194304-byte file gives 25.
                            var progress = (tempTotalUpload * 100/paperData.fileEntity.size).toInt()
                            Logger.i("=======uploadFileByChunk onDetailProgress  ${tag} " +
                                    " total :${total} written: ${written} progress:${progress}")

                            callback.onUploadProgress(progress)
                        }
                    }
                })
                .map(object : Function<FileUploadResponse, MultUploadDataResponse> {
                    override fun apply(it: FileUploadResponse): MultUploadDataResponse {
                        return MultUploadDataResponse(index,it)
                    }
                })
                .subscribeOn(Schedulers.io())
            obsList[i] = ob
        }

        // concatArray subscribes to the chunks one at a time in index order, starting the next
        // only after the previous completes; an empty chunk list completes at once, leaving
        // isSuccess false and reporting a failure.
        mDisposableUpload.add(Observable.concatArray(*obsList.toTypedArray())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(MultNetDisposableObserver(object:
                MultNetDisposableObserver.NetCallBack {

                // Kept false once any chunk has failed. If no response arrives, completion
                // reports a failure.
                private var isSuccess:Boolean = false
                // Set once a chunk fails without the continue flag; later successful chunks then
                // leave isSuccess false.
                private var hasFailed = false

                override fun onResponse(response: Any) {
                    Logger.i("=========uploadFileByChunk====onResponse $response ")

                    if(response is MultUploadDataResponse){
                        if (response.dataResponse.isResponseSuccess) {
                            isSuccess = !hasFailed
                        } else {
                            // Clearing the composite here disposes the whole concatenated upload,
                            // so the remaining chunks are not sent and onComplete is not reached;
                            // this code also passes the response's word count.
                            if(response.dataResponse.code == 19314){
                                isSuccess = false
                                mDisposableUpload.clear()
                                callback.onUploadFailed(
                                    response.dataResponse.getWordscount(),
                                    response.dataResponse.code, response.dataResponse.message)
                            }else if(response.dataResponse.code == 19315){
                                //文件不能大于15M
                                isSuccess = false
                                mDisposableUpload.clear()
                                callback.onUploadFailed(0, response.dataResponse.code, "文件不能大于15M")
                            }else{
                                // A failed chunk whose response has isResponseContinue2 set is
                                // ignored and the upload continues; any other failure marks the
                                // whole upload as failed.
                                if (!response.dataResponse.isResponseContinue2) {
                                    isSuccess = false
                                    hasFailed = true
                                }
                            }
                        }
                    }
                }

                // Any stream error ends all remaining chunks, since concat stops at the first
                // error.
                override fun onError(code: Int, msg: String) {
                    Logger.i("=========uploadFileByChunk====onError ${msg}")

                    mDisposableUpload.clear()
                    callback.onUploadFailed(0, code, msg)
                }

                override fun onComplete() {

                    Logger.i("=========uploadFileByChunk====onComplete ${isSuccess} ")

                    mDisposableUpload.clear()
                    if(isSuccess){
                        callback.onUploadProgress(100)
                        // Unlike uploadFile, startTask runs inside the delayed post, after
                        // onUploadSuccess, and is skipped if destroy has already nulled the
                        // handler.
                        mHandler?.postDelayed({
                            callback.onUploadSuccess()
                            startTask(callback)
                        },100)
                    }else{
                        // Reports a fixed code 500 with a word count of 0, whatever made the
                        // chunks fail.
                        callback.onUploadFailed(0, 500, "上传失败")
                    }
                }
            }))
        )
    }


    /**
     * Requires mVerify and mPaperData to be set by an earlier successful verify, since both are
     * read with !!.
     */
    internal fun startTask(callback: PaperVerifyCallback) {
        val api = PaperCheckApi()
        mDisposableTask.add(api.paperTask(mVerify!!, mPaperData!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(NetDisposableObserver(object :
                NetDisposableObserver.NetCallBack<DataResponse> {

                override fun onResponse(response: DataResponse) {
                    Logger.i("=========startTask====onResponse $response ")
                    mDisposableTask.clear()
                    // Only code 10000 is treated as success; 18320, 18321 and 19325 map to fixed
                    // messages, and every other code gets a generic message rather than the
                    // server's.
                    when (response.code) {
                        10000 -> {
                            callback.onTaskSuccess(mVerify!!)
                        }
                        18320 -> callback.onTaskFailed(
                            response.code,
                            "论文标题包含特殊字符！"
                        )
                        18321 -> callback.onTaskFailed(
                            response.code,
                            "论文作者包含特殊字符！"
                        )

                        19325 -> callback.onTaskFailed(
                            response.code,
                            "论文字数不在范围内"
                        )

                        else -> callback.onTaskFailed(
                            response.code,
                            "操作失败"
                        )
                    }
                }

                override fun onError(code: Int, msg: String) {
                    Logger.i("=========startTask====onError ${msg} ")
                    mDisposableTask.clear()
                    callback.onTaskFailed(code, msg)
                }
            }))
        )
    }
}
