package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import app.core.common.data.repository.OcrRepository
import app.core.common.ext.recognize
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.obrodex.frame.base.BaseViewModel
import kotlinx.coroutines.launch

internal class MultiplePreviewViewModel(
    var mLocalRepository: LocalRepository,
    val mOcrRepository: OcrRepository
) : BaseViewModel() {
    private val ocrResult = MutableLiveData<RCOcrResultBean>()
    val ocrResultLiveData: LiveData<RCOcrResultBean> = ocrResult

    private val progress = MutableLiveData<Int>()
    val progressLiveData: LiveData<Int> = progress

    var fileRepository: u8578u7530u6367u6ce5u54c5u9831u5d65u6512.u6341u5a8eu8aa8u85cdu536cu597eu7e9cu647bu6483u7f5cu74bau72fb.u5c9bu777bu771cu538cu6e25u5dacu76abu8c76u8eb9u757cu5f01u6fd6? = null


    fun cameraScan(bean: RCOcrResultBean) {
        viewModelScope.launch {
            call {
                // viewModelScope runs on the main thread, so value can be set directly here.
                progress.value = 20

                val recognizeResult = mOcrRepository.recognize(bean)
                progress.value = 90
                // A null or empty line text counts as a failed recognition: only a toast is shown,
                // and nothing is saved or posted.
                if (TextUtils.isEmpty(recognizeResult.txtContentLine)) {
                    toastRes(R.string.toast_recognize_error)
                } else {
                    mLocalRepository.saveResults(recognizeResult)
                    ocrResult.value = recognizeResult
                }
                // Reached on both branches, so observers see 100 even when recognition yields no
                // text.
                progress.value = 100
            }
        }
    }

}
