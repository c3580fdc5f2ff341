package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl as OcrRepository
import kotlinx.coroutines.Job

class CropTranViewModel(
    var mLocalRepository: LocalRepository,
    var mOcrRepository: OcrRepository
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

}
