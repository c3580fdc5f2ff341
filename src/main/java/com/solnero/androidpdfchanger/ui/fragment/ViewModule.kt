package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel

import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.local.LocalRepository;

/**
 * The multi-image OCR screen's model: the record's pages, their recognition and the page actions.
 */
class ViewModule(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepositoryImpl
) :
    BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    /** True while pages are recognised. */
    val record = MutableLiveData<Boolean>()

    /** The pages of the record loaded (the record comes without them; they are read after it). */
    val resultList = MediatorLiveData<List<RCOcrResultBean>>().apply {
        addSource(localRecord) { r -> r?.let { launch { call { mLocalRepository.queryResults(it.id) }.onSuccess { pages -> value = pages } } } }
    }

    val dialogLoading = MutableLiveData<Boolean>()

    /** A page was recognised. */
    val ocrProgress = progress

    /** Posted when the recognition of the chosen pages has ended. */
    val ocrComplete = MediatorLiveData<Boolean>().apply {
        addSource(recordResultLive) {
            if (record.value == true) {
                record.value = false
                value = true
            }
        }
    }

    /** Stores [record] with [results] as its pages, in this order. */
    fun saveRecord(record: RCOcrRecordBean, results: List<RCOcrResultBean>, block: (() -> Unit)? = null) {
        launch {
            call { mLocalRepository.saveRecord(record, false, true, *results.toTypedArray()) }
                .onSuccess {
                    record.ocrResult = ArrayList(results)
                    block?.invoke()
                }
        }
    }

    /** Recognises [results], pages of [record]. */
    fun ocr(activity: Activity, record: RCOcrRecordBean, results: List<RCOcrResultBean>) {
        if (results.isEmpty()) {
            ocrComplete.value = true
            return
        }
        this.record.value = true
        batchOcr(results, record, true)
    }

    /** Removes [results] from the pages of [record]. */
    override fun deleteResult(results: List<RCOcrResultBean>, record: RCOcrRecordBean, block: () -> Unit) {
        val ids = results.map { it.id }.toSet()
        val left = record.ocrResult.filter { it.id !in ids }
        saveRecord(record, left) {
            resultList.value = left
            block()
        }
    }
}
