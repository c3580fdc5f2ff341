/*
 * Runs a paper check as a chain of network stages: a verify request, then either the task request
 * directly for text papers or a file upload followed by the task request. Files under 3 MB go up
 * in one request, and larger files go up in chunks. Each stage keeps its RxJava subscription in
 * its own CompositeDisposable and clears it when that stage ends. All three are disposed in
 * destroy. verify stores mPaperData and mVerify, which the upload and task stages read with !!, so
 * those stages only work after a successful verify. Results reach the caller through
 * PaperVerifyCallback on the main thread.
 */
package com.solnero.androidpdfchanger.pdfConverter.component

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.solnero.androidpdfchanger.pdfConverter.Api.PaperCheckApi
import com.solnero.androidpdfchanger.net.bean.DataResponse
import com.solnero.androidpdfchanger.net.bean.FileUploadResponse
import com.solnero.androidpdfchanger.net.bean.MultUploadDataResponse
import com.solnero.androidpdfchanger.model.localbean.PaperData
import com.solnero.androidpdfchanger.pdfConverter.bean.VerifyResponse
import com.solnero.androidpdfchanger.pdfConverter.net.MultNetDisposableObserver
import com.solnero.androidpdfchanger.pdfConverter.net.NetDisposableObserver
import com.solnero.androidpdfchanger.pdfConverter.net.upload.ProgressListener
import com.solnero.androidpdfchanger.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.solnero.androidpdfchanger.utils.LogUtil

class HdPaperVerifyComponent(owner: LifecycleOwner) : PaperVerifyComponent, LifecycleObserver {
    /**
     * Each stage has its own container, so clearing one finished stage never cancels a request
     * that another stage still has in flight.
     */
    private val mDisposableVerify: CompositeDisposable = CompositeDisposable()
    private val mDisposableUpload: CompositeDisposable = CompositeDisposable()
    private val mDisposableTask: CompositeDisposable = CompositeDisposable()

    private var mPaperData: PaperData? = null
    private var mVerify: VerifyResponse? = null

    /**
     * Marshals progress and delayed callbacks onto the main looper. It is set to null in destroy,
     * so any later post through ?. does nothing.
     */
    private var mHandler: Handler? = Handler(Looper.getMainLooper())


    // 论文检测
    override fun verify(paperData: PaperData, callback: PaperVerifyCallback) {
        // Kept for startTask, which reads it with !! after verify or upload has finished.
        this.mPaperData = paperData
        val api = PaperCheckApi()
        mDisposableVerify.add(
            api.verifyData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<VerifyResponse> {
                    override fun onError(code: Int, msg: String) {
                        // clear disposes the finished subscription but leaves the container
                        // usable, so verify can be called again.
                        mDisposableVerify.clear()
                        callback.onVerifyFailed(code, msg)

                    }

                    override fun onResponse(response: VerifyResponse) {
                        mDisposableVerify.clear()
                        if (response.isResponseSuccess) {
                            mVerify = response
                            callback.onVerifySuccess(response)
                            // Text papers have no file, so the upload step is skipped and the task
                            // request starts right away.
                            if (paperData.isText) {
                                startTask(callback);

                            } else {
                                callback.onUploadProgress(0);

                                // The threshold is 3 × 1024 × 1024 = 3,145,728. For example, a
                                // size of 2,000,000 uploads in one request, and 5,000,000 goes
                                // through the chunked path.
                                if (paperData.fileEntity.size < 1024 * 1024 * 3) {
                                    //直接上传
                                    uploadFile(paperData, callback)
                                } else {
                                    //分片上传
                                    uploadFileByChunk(paperData, callback)
                                }
                            }
                        } else {

                            callback.onVerifyFailed(response.code, response.message)
                        }

                    }
                }))
        )
    }

    private fun startTask(callback: PaperVerifyCallback) {
        val api = PaperCheckApi()
        mDisposableTask.add(
            api.paperTask(mVerify!!, mPaperData!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<DataResponse> {
                    override fun onError(code: Int, msg: String) {
                        LogUtil.log("=========startTask====onError $msg ")
                        mDisposableTask.clear()
                        callback.onTaskFailed(code, msg)

                    }

                    override fun onResponse(response: DataResponse) {
                        LogUtil.log("=========startTask====onResponse $response ")
                        mDisposableTask.clear()
                        // Only code 10000 counts as success. Three known codes get specific
                        // messages, and every other code is reported with a generic failure text.
                        when(response.code){
                            18320 -> callback.onTaskFailed(response.code, "论文标题包含特殊字符！")
                            18321 -> callback.onTaskFailed(response.code, "论文作者包含特殊字符！")
                            19325 -> callback.onTaskFailed(response.code, "论文字数不在范围内")
                            10000 ->callback.onTaskSuccess(mVerify!!)
                            else ->{
                                callback.onTaskFailed(response.code, "操作失败")
                            }
                        }
                    }
                }))
        )
    }

    /**
     * dispose, unlike clear, makes each container reject later adds, so the component cannot start
     * new requests after stop.
     */
    private fun stop() {
        mDisposableVerify.dispose()
        mDisposableUpload.dispose()
        mDisposableTask.dispose()
    }

    private fun uploadFile(paperData: PaperData, callback: PaperVerifyCallback) {
        val api = PaperCheckApi()
        mDisposableUpload.add(
            api.uploadFile(mVerify!!, paperData.fileEntity.path, object : ProgressListener {
                override fun onDetailProgress(fr: Long, total: Long, tag: String?) {
                    mHandler?.post {
                        // Converts bytes into a whole percent. For example, 512 of 2048 gives
                        // 51200 / 2048 = 25.
                        callback.onUploadProgress(((fr * 100) / total).toInt())
                    }
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(NetDisposableObserver(object : NetDisposableObserver.NetCallBack<FileUploadResponse> {
                    override fun onError(code: Int, msg: String) {
                        LogUtil.log("=========uploadFile====onError $msg ")
                        mDisposableUpload.clear()
                        callback.onUploadFailed(0, code, msg)

                    }

                    override fun onResponse(response: FileUploadResponse) {
                        mDisposableUpload.clear()
                        if (response.isResponseSuccess) {
                            callback.onUploadProgress(100)
                            // onUploadSuccess fires 100 ms after the 100% progress. The startTask
                            // call below is not delayed, so the task request starts before that
                            // callback runs.
                            mHandler?.postDelayed({
                                callback.onUploadSuccess();

                            }, 100)
                            startTask(callback);
                        } else {
                            // A failed single upload passes the server's wordscount through, while
                            // transport errors above pass 0.
                            callback.onUploadFailed(response.wordscount, response.code, response.message)
                        }
                    }
                }))
        )
    }

    private fun uploadFileByChunk(paperData: PaperData, callback: PaperVerifyCallback) {
        // These two variables are only read and written inside handler posts, so all updates run
        // on the main thread.
        var totalUpload: Long = 0
        // Holds the last byte count reported for each chunk tag. totalUpload adds only the growth
        // since that chunk's previous report.
        val tempUploadMap: HashMap<String, Long> = HashMap()

        val fileByte = FileUtils.splitFile(paperData.fileEntity.path)
        val chunkCount = fileByte.size;
        //文件分割成几块
        LogUtil.log("=============uploadFileByChunk chunkCount $chunkCount ")
        // 初始化一个空的Observable
        val suppliers: Array<Observable<out Any>> = Array(chunkCount) { Observable.just("") }
        for (i in 0 until chunkCount) {
            // Captured as a string so the map step can label each response with its chunk index.
            val chunkNum = i.toString()
            val supplier = PaperCheckApi().uploadFileByChunk(mVerify!!, paperData.fileEntity.path, chunkCount, i, fileByte[i], object : ProgressListener {
                override fun onDetailProgress(fr: Long, total: Long, tag: String) {
                    mHandler?.post {
                        if (tempUploadMap.containsKey(tag)) {
                            val tempP = tempUploadMap[tag]!!;
                            // Repeated reports of the same value add nothing. For example, tag "2"
                            // reporting 100 and then 250 adds 100 and then 150, for 250 in total.
                            if (tempP != fr) {
                                tempUploadMap[tag] = fr
                                totalUpload += fr - tempP
                            }
                        } else {
                            tempUploadMap[tag] = fr
                            totalUpload += fr
                        }
                        // The percent is taken over the whole file, not one chunk. For example,
                        // 1,500,000 of 6,000,000 gives 25.
                        val p = ((totalUpload * 100) / paperData.fileEntity.size).toInt()
                        LogUtil.log("=======uploadFileByChunk onDetailProgress  $tag  total :$total written: $fr progress:$p")

                        callback.onUploadProgress(p)

                    }
                }

            })
                .map { response: FileUploadResponse -> MultUploadDataResponse(chunkNum, response) }
                .subscribeOn(Schedulers.io())
            suppliers[i] = supplier

        }
        // Set by each chunk response, and kept false once any chunk has failed. The value left
        // after the last response decides the outcome in onComplete.
        var isSuccess: Boolean = false;
        var hasFailed = false
        mDisposableUpload.add(
            Observable.concatArray<Any>(*suppliers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(MultNetDisposableObserver(object : MultNetDisposableObserver.NetCallBack {
                    override fun onError(code: Int, msg: String) {
                        LogUtil.log("=========uploadFileByChunk====onError $msg")
                        mDisposableUpload.clear()
                        callback.onUploadFailed(0, code, msg)
                    }

                    override fun onResponse(response: Any) {
                        LogUtil.log("=========uploadFileByChunk====onResponse $response ")
                        if (response is MultUploadDataResponse) {
                            if (response.dataResponse.isResponseSuccess) {
                                // A later successful chunk cannot undo an earlier failure, because
                                // hasFailed stays true once it is set.
                                isSuccess = !hasFailed
                            } else {
                                // For this code and 19315, clearing the container disposes the
                                // concatenated stream, so the remaining chunks are not sent and
                                // the failure is reported at once.
                                if (response.dataResponse.code == 19314) {
                                    isSuccess = false
                                    mDisposableUpload.clear()
                                    callback.onUploadFailed(response.dataResponse.wordscount, response.dataResponse.code, response.dataResponse.message)
                                } else if (response.dataResponse.code == 19315) {
                                    isSuccess = false
                                    mDisposableUpload.clear()
                                    callback.onUploadFailed(0, response.dataResponse.code, "文件不能大于15M")
                                }else if (!response.dataResponse.isResponseContinue2) {
                                    isSuccess = false
                                    hasFailed = true
                                }
                            }
                        }
                    }

                    override fun onComplete() {
                        LogUtil.log("=========uploadFileByChunk====onComplete $isSuccess ")
                        mDisposableUpload.clear()
                        if(isSuccess){
                            callback.onUploadProgress(100)
                            // Here startTask runs inside the same 100 ms delay, after
                            // onUploadSuccess. The single-upload path starts the task without
                            // waiting.
                            mHandler?.postDelayed({
                                callback.onUploadSuccess();
                                startTask(callback);
                            }, 100)

                        }else{
                            // Any chunk failure that was not reported earlier ends here with this
                            // fixed code and message.
                            callback.onUploadFailed(0, 500, "上传失败")
                        }


                    }

                }))
        )
    }

    /**
     * Pending posts are removed first, so delayed onUploadSuccess or startTask calls never run.
     * Stopping the subscriptions and setting the handler to null then makes late progress posts
     * from upload threads do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        mHandler?.removeCallbacksAndMessages(null)
        stop()
        mHandler = null
    }
}
