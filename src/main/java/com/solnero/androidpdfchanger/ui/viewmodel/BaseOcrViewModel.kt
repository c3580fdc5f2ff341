package com.solnero.androidpdfchanger.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.repository.OcrRepository
import com.solnero.androidpdfchanger.util.ItemClickCallback
import com.obrodex.frame.exception.AppException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

open class BaseOcrViewModel(
    var mLocalRepository: LocalRepository,
    var mOcrRepository: OcrRepository,
) : RecordViewModel(mLocalRepository) {
    private val ocrStepLive = MutableLiveData<Int>()
    val ocrStep: LiveData<Int> = ocrStepLive

    private val fileHelper = MutableLiveData<Int>()
    val progress: LiveData<Int> = fileHelper

    private val recordResultLive = MutableLiveData<RCOcrRecordBean>()
    val recordResult: LiveData<RCOcrRecordBean> = recordResultLive

    private val resultBeanLive = MutableLiveData<RCOcrResultBean>()
    val resultBean: LiveData<RCOcrResultBean> = resultBeanLive

    private val loadingLive = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLive

    var currentJob: Job? = null

    // Scales the processed count into a percentage, never reporting below 10.
    private fun updateProgress(current: Int, total: Int) {
        // Scales into 0..90 with a floor of 10: 3 of 6 done gives 45, and all done gives 90.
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
        ItemClickCallback.logOcrType(ocrResultList[0].ocrType.des)
        loadingLive.postValue(true)
        // Starts at the same 10 that updateProgress never reports below.
        fileHelper.postValue(10)

        val pic = ArrayList<RCOcrResultBean>()
        pic.addAll(ocrResultList)
        if (pic.isEmpty()) {
            toast("image is empty")
            return
        }

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            println("Caught $throwable")
            toast(AppException(throwable).message)
            ocrStepLive.postValue(100)
        }

        val isObjectRecognition = pic[0].isObjectRecognition
        // The first item's type and language apply to the whole batch.
        val (ocrType, langType) = pic[0]
        // Only a single Image2Word image counts as not multiple. Any other type, or more than one
        // image, is multiple.
        val isMultiple = ocrType != RCOcrType.Image2Word || pic.size != 1

        // GlobalScope work is not cancelled when the ViewModel is cleared. The job is kept so
        // cancelOcr can still stop it.
        currentJob = launch(exceptionHandler, if (isOnIODispatch) GlobalScope else viewModelScope,
            batchOcrWork(
                pic, isObjectRecognition, UserManager.getInstance().isVip, isMultiple, ocrType, bean, isRecord, langType
            )
        )
    }

    fun cancelOcr() {
        // Repeated cancels are skipped, so 100 and loading false are posted only once per job.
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
        // This job is not stored in currentJob, so cancelOcr does not stop it.
        launch(exceptionHandler, block = batchSaveImage2PdfWork(ocrResultList, block))
    }
}
