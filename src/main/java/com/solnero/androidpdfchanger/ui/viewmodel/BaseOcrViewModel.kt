/*
 * Runs batch OCR and image-to-PDF work as coroutines and reports it through LiveData: loading, a
 * progress percentage and an ocrStep value that failures set to 100. batchOcr checks and copies
 * the input, posts loading and a starting progress of 10, then launches batchOcrWork and keeps the
 * Job in currentJob so cancelOcr can stop it. batchOcrItems handles the items one by one through
 * BatchOcrItemLambda and moves the progress after each item. batchSaveImage2Pdf and image2Pdf
 * start PDF work and hand the resulting record to a caller's callback.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.obrodex.frame.exception.AppException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import com.solnero.androidpdfchanger.model.bean.RCLangType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

open class BaseOcrViewModel(
    mLocalRepository: LocalRepository,
    var mOcrRepository: OcrRepositoryImpl,
) : RecordViewModel(mLocalRepository) {
    /**
     * Both exception handlers post 100 here when a launched job fails.
     */
    val ocrStepLive = MutableLiveData<Int>()
    val ocrStep: LiveData<Int> = ocrStepLive

    private val fileHelper = MutableLiveData<Int>()
    /**
     * Backed by fileHelper. While items are processed it holds values from 10 to 90, and cancelOcr
     * sets it to 100.
     */
    val progress: MutableLiveData<Int> = fileHelper

    val recordResultLive = MutableLiveData<RCOcrRecordBean>()
    val recordResult: LiveData<RCOcrRecordBean> = recordResultLive

    val resultBeanLive = MutableLiveData<RCOcrResultBean>()
    val resultBean: LiveData<RCOcrResultBean> = resultBeanLive

    open val loading: MutableLiveData<Boolean> = loadingLive

    /**
     * Only batchOcr sets this, so cancelOcr cannot stop jobs started by batchSaveImage2Pdf or
     * image2Pdf.
     */
    var currentJob: Job? = null

    // Scales the processed count into a percentage, never reporting below 10.
    private fun updateProgress(current: Int, total: Int) {
        // For example, 3 of 4 items gives 270 / 4 = 67.5, which becomes 67. 1 of 20 gives 4.5,
        // which becomes 4 and is then raised to 10. It is only called inside the loop of
        // batchOcrItems, so total is at least 1.
        var percent = ((current * 90f) / total).toInt()
        if (percent < 10) {
            percent = 10
        }
        fileHelper.postValue(percent)
    }

    fun batchOcr(
        ocrResultList: List<RCOcrResultBean>,
        bean: RCOcrRecordBean? = null,
        isRecord: Boolean = false,
        isOnIODispatch: Boolean = false
    ) {
        // Returning here keeps the pic[0] reads below from failing on an empty list.
        if (ocrResultList.isEmpty()) {
            toast("image is empty")
            return
        }
        DialogHelper.logOcrType(ocrResultList[0].ocrType.des)
        loadingLive.postValue(true)
        fileHelper.postValue(10)

        // Copying the list means later changes to the caller's list do not reach the running job.
        val pic = ArrayList<RCOcrResultBean>()
        pic.addAll(ocrResultList)

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            println("Caught $throwable")
            toast(AppException(throwable).message)
            ocrStepLive.postValue(100)
        }

        // The whole batch uses the first item's recognition flag, OCR type and language.
        val isObjectRecognition = pic[0].isObjectRecognition
        val (ocrType, langType) = pic[0]
        // This is false only for a single Image2Word image. Two images, or one image of any other
        // type, give true.
        val isMultiple = ocrType != RCOcrType.Image2Word || pic.size != 1

        // With isOnIODispatch the job runs in GlobalScope and outlives this view model, though it
        // can still be cancelled through currentJob. VIP status is read once, at launch.
        currentJob = launch(exceptionHandler, if (isOnIODispatch) GlobalScope else viewModelScope,
            batchOcrWork(
                pic, isObjectRecognition, UserManager.getInstance().isVip(), isMultiple, ocrType, bean, isRecord, langType
            )
        )
    }

    /** The batch OCR job of batchOcr: [bean] is the record the results belong to (null makes a new one). */
    private fun batchOcrWork(
        pic: ArrayList<RCOcrResultBean>,
        isObjectRecognition: Boolean,
        isVip: Boolean,
        isMultiple: Boolean,
        ocrType: RCOcrType,
        bean: RCOcrRecordBean?,
        isRecord: Boolean,
        langType: RCLangType
    ): suspend CoroutineScope.() -> Unit = {
        val result = Ref.ObjectRef<RCOcrRecordBean?>()
        result.element = bean
        batchOcrTask(pic, isObjectRecognition, isVip, isMultiple, ocrType, result, isRecord, langType)
    }

    /**
     * Recognises the items of [tempList] one after another (BatchOcrItemLambda posts each result)
     * and reports the progress after each; gives the results in order.
     */
    internal suspend fun batchOcrItems(
        tempList: ArrayList<RCOcrResultBean>,
        isObjectRecognition: Boolean,
        isVip: Boolean,
        needDownload: Boolean,
        ocrType: RCOcrType,
        isAgainOcr: Boolean,
        langType: RCLangType
    ): ArrayList<RCOcrResultBean> {
        // The results come back in the same order as tempList. index and handlerSize are shared
        // with each BatchOcrItemLambda.
        val array = ArrayList<RCOcrResultBean>()
        val index = Ref.IntRef()
        val handlerSize = Ref.IntRef()
        tempList.forEach { item ->
            array.add(BatchOcrItemLambda(item, array, this, index, handlerSize, tempList.size)(tempList, needDownload, isVip))
            // The counters rise only after an item returns, so the lambda for item k sees index k,
            // counting from 0.
            index.element++
            handlerSize.element++
            updateProgress(handlerSize.element, tempList.size)
        }
        return array
    }

    /** The job of batchSaveImage2Pdf; a failure sets the progress to its end. */
    private fun batchSaveImage2PdfWork(
        ocrResultList: List<RCOcrResultBean>,
        block: (RCOcrRecordBean) -> Unit
    ): suspend CoroutineScope.() -> Unit = {
        try {
            // Only AppException is caught. It is rethrown after handling so that the launch's
            // exception handler also toasts it and posts ocrStep 100.
            batchSaveImage2PdfBlock(this, ocrResultList, block)
        } catch (e: AppException) {
            handleBatchSaveImage2PdfError(e)
            throw e
        }
    }

    fun cancelOcr() {
        // A job that has finished normally is not cancelled, so it also passes this check and gets
        // progress 100 and loading false posted.
        if (null != currentJob && !currentJob!!.isCancelled) {
            this.currentJob?.cancel(CancellationException())
            fileHelper.postValue(100)
            loadingLive.postValue(false)
        }
    }

    fun batchSaveImage2Pdf(
        ocrResultList: List<RCOcrResultBean>,
        block: (RCOcrRecordBean) -> Unit
    ) {
        if (ocrResultList.isEmpty()) {
            toast("image is empty")
            return
        }
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            println("Caught $throwable")
            toast(AppException(throwable).message)
            ocrStepLive.postValue(100)
        }
        // No scope is given, so the launch helper's default scope is used. The Job is not kept.
        launch(exceptionHandler, block = batchSaveImage2PdfWork(ocrResultList, block))
    }

    /** A PDF of [results], pages of [record]; [callback] gets the record holding it. */
    fun image2Pdf(record: RCOcrRecordBean, results: List<RCOcrResultBean>, callback: (RCOcrRecordBean) -> Unit) {
        launch {
            call(true) { LocalPicToPDF.images2Pdf(results, record.pdfConfig, record.recordName) }
                .onSuccess {
                    // The PDF path is stored on the record before the callback receives it.
                    record.pdfConfig.pdfPath = it
                    callback(record)
                }
                .onFailure { toast(it.message) }
        }
    }
}
