package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import kotlinx.coroutines.Job

class CropTranViewModel(
    var mLocalRepository: LocalRepository,
    var mOcrRepository: OcrRepositoryImpl
) : BaseViewModel() {

    /**
     * Writable source for ocrResult; null is allowed, and observers see only the read-only view
     * below.
     */
    val mutableOcrResult = MutableLiveData<RCOcrRecordBean?>()

    val ocrResult: LiveData<RCOcrRecordBean?>
        get() {
            return mutableOcrResult
        }

    /**
     * Cleared by CropTranOcrAction on both success and error.
     */
    val mutableLoading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() {
            return mutableLoading
        }

    private var logger: Job? = null

    /** The recognition running, if any. */
    var ocrJob: Job? = null

    /** The loading state, as the page sets it. */
    val loadingState: MutableLiveData<Boolean> get() = mutableLoading

    /** Recognises the cropped page and stores it as a record (CropTranOcrAction), which [ocrResult] then gives. */
    fun ocr(ocrResultBean: RCOcrResultBean) {
        mutableLoading.value = true
        ocrJob = launch { CropTranOcrAction(this@CropTranViewModel, ocrResultBean).run() }
    }

}
