/*
 * Runs text recognition on a scanned bean inside the view model's coroutine scope, reports staged
 * progress through LiveData, and stores and publishes the result only when text comes back.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.recognize
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.obrodex.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class MultiplePreviewViewModel(
    var mLocalRepository: LocalRepository,
    val mOcrRepository: OcrRepositoryImpl
) : BaseViewModel() {
    /**
     * Mutable backing field; observers should read the same object through ocrResultLiveData.
     */
    val ocrResult = MutableLiveData<RCOcrResultBean>()
    val ocrResultLiveData: LiveData<RCOcrResultBean> = ocrResult

    val progress = MutableLiveData<Int>()
    val progressLiveData: LiveData<Int> = progress

    /**
     * Holds only the latest launch; each cameraScan call overwrites it without cancelling an
     * earlier job.
     */
    var ocrJob: kotlinx.coroutines.Job? = null


    fun cameraScan(bean: RCOcrResultBean) {
        ocrJob = viewModelScope.launch {
            call {
                // Progress goes 20, then 90 after recognition, then 100 on both branches.
                progress.value = 20

                val recognizeResult = mOcrRepository.recognize(bean)
                progress.value = 90
                // TextUtils.isEmpty also treats null as empty, so missing text takes the error
                // path and nothing is saved or posted.
                if (TextUtils.isEmpty(recognizeResult.txtContentLine)) {
                    toast(com.solnero.androidpdfchanger.AppHelper.context.getString(R.string.toast_recognize_error))
                } else {
                    mLocalRepository.saveResults(recognizeResult)
                    ocrResult.value = recognizeResult
                }
                progress.value = 100
            }
        }
    }

}
