package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.recognize
import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import kotlinx.coroutines.launch

/**
 * The view model of CropOneFragment: saves, exports or recognises its one page (BaseOcrViewModel does the
 * recognition); a photo to enlarge goes to photoResultLive.
 */
class CropOneViewModel(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepositoryImpl
) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    val saveResultLiveData = MutableLiveData<RCOcrRecordBean?>()
    val photoResultLive = MutableLiveData<RCOcrResultBean>()
    val ocrRecordLive: MutableLiveData<RCOcrRecordBean> get() = recordResultLive
    val progressLive: MutableLiveData<Int> get() = progress
    val loadingState: MutableLiveData<Boolean> get() = loading
    val ocrJob: Job? get() = currentJob

    /** Recognises the page into [record] (a new record when null). */
    fun ocr(bean: RCOcrResultBean, record: RCOcrRecordBean?) = batchOcr(listOf(bean), record)

    /** Saves the page as a record and writes its PDF, then gives the record to [block]. */
    fun saveBitmap2Pdf(bean: RCOcrResultBean, block: (RCOcrRecordBean) -> Unit) {
        viewModelScope.launch { SaveBitmap2PdfBlock(this@CropOneViewModel, bean, block).run() }
    }

    /** A photo to enlarge goes on to its scale (photoResultLive); the other repairs run on the server into a record. */
    fun oldPhotoRepair(bean: RCOcrResultBean) {
        if (bean.ocrType == RCOcrType.PhotoZoomPro) {
            photoResultLive.value = bean
            return
        }
        viewModelScope.launch {
            call(true) {
                val repaired = mOcrRepository.recognize(bean)
                mLocalRepository.saveRecord(repaired, true)!!
            }.onSuccess { recordResultLive.value = it }
        }
    }
}

fun CropOneViewModel.saveResult(ocrResultBean: RCOcrResultBean, isCreateRecord: Boolean) {
    viewModelScope.launch {
        call(true) { mLocalRepository.saveRecord(ocrResultBean, isCreateRecord) }.onSuccess {
            // viewModelScope dispatches on the main thread, so value can be set directly.
            saveResultLiveData.value = it
        }
    }
}
