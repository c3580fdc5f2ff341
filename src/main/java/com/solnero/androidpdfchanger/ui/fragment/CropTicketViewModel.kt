/*
 * Saves each entry of an OCR record through the local repository inside a coroutine. It then
 * publishes that same record through read-only LiveData, so observers learn when all entries have
 * been stored.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.obrodex.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class CropTicketViewModel constructor(private val localRepository: LocalRepository): BaseViewModel() {
    private val ocrResultData = MutableLiveData<RCOcrRecordBean>()
    val ocrResult get() = ocrResultData as LiveData<RCOcrRecordBean>

    /**
     * The isCreateRecord flag is passed unchanged to every saveRecord call, so all entries of one
     * record are saved in the same mode.
     */
    fun saveResult(ocrResultBean: RCOcrRecordBean, isCreateRecord: Boolean) {
        viewModelScope.launch {
            call(true) {
                // Each OCR result entry is stored on its own before the record is handed back
                ocrResultBean?.ocrResult!!.forEach {
                    localRepository.saveRecord(it, isCreateRecord)
                }
                ocrResultBean
            }.onSuccess {
                ocrResultData.value = it
            }
        }
    }
}
