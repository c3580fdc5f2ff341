package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import app.core.common.data.repository.OcrRepository
import app.core.common.data.user.UserManager
import com.solnero.androidpdfchanger.model.bean.RCCorrectionResponse
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCShareBean
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel
import com.obrodex.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class OCRResultViewModel(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepository,
) :
    BaseOcrViewModel(mLocalRepository, mOcrRepository) {


    val isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = isLoading

    val toastMessages: LiveData<String> = toastMessage

    val shareBean = MutableLiveData<RCShareBean>()
    val shareBeanLiveData: LiveData<RCShareBean> = shareBean

    val correctionResult = MutableLiveData<RCCorrectionResponse>()
    val correctionResults: LiveData<RCCorrectionResponse> = correctionResult

    val correcting = MutableLiveData<Boolean>()

    fun errorCorrection(ocrResultBean: RCOcrResultBean) {
        if (ocrResultBean.isCorrected()) {
            // An already corrected result skips the request and posts an empty response at once.
            correctionResult.value = RCCorrectionResponse("", arrayListOf())
        } else
            launch(context = object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                // Failures from the correction request end here: the user sees a toast and
                // correctionResult is not updated for this attempt.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    println("Caught $exception")
                    toast(AppException(exception).message)
                }

            }) {
                // The free-correction flag is cleared only after this call returns, so a request
                // that throws leaves the free use available.
                val response = mOcrRepository.errorCorrection(ocrResultBean)
                // Users without VIP lose the free correction once it has been used
                if (!UserManager.isVip()) {
                    UserManager.freeCorrectionAvailable = false
                }
                correctionResult.value = response
            }
    }

    fun shareToPath(
        name: String,
        type: RCShareType,
        content: String?,
        fileType: String,
    ) {
        // Runs in viewModelScope, so sharing is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            shareToPathBlock(
                viewModel = this@OCRResultViewModel,
                path = content,
                fileName = name,
                shareType = type,
                fileType = fileType,
            )
        }
    }
}
