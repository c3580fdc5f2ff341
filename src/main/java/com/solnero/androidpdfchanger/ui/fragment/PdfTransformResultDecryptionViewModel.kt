package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl as OcrRepository

class PdfTransformResultDecryptionViewModel(
    mLocalRepository: LocalRepository,
    val mOcrRepository: OcrRepository,
) :
    RecordViewModel(mLocalRepository) {
    /**
     * Only this class can write these values through the private MutableLiveData; observers see
     * progress and loading as read-only LiveData.
     */
    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

}
