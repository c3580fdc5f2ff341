/*
 * Backs the OCR result screen by exposing LiveData for loading, toasts, share payloads and
 * correction results, and by running repository work in coroutines. Most actions start through the
 * base class's launch and call helpers, then either set a value on success or turn the failure
 * message into a toast. wordsRecord mirrors the base class's localRecord, so each record load also
 * reaches the text pages. errorCorrection skips the repository when a page is already corrected,
 * and spends the free correction for users without VIP.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.errorCorrection
import com.solnero.androidpdfchanger.manager.UserManager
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
    mOcrRepository: OcrRepositoryImpl,
) :
    BaseOcrViewModel(mLocalRepository, mOcrRepository) {


    val isLoading = MutableLiveData<Boolean>()
    /**
     * Overrides the base class's loading with its loadingLive, so both names refer to the same
     * LiveData object.
     */
    override val loading: MutableLiveData<Boolean> = loadingLive

    val toastMessages: LiveData<String> = toastMessage

    val shareBean = MutableLiveData<RCShareBean>()
    /**
     * Read-only view of shareBean, which shareToPic sets after the long picture is built.
     */
    val shareBeanLiveData: LiveData<RCShareBean> = shareBean

    val correctionResult = MutableLiveData<RCCorrectionResponse>()
    val correctionResults: LiveData<RCCorrectionResponse> = correctionResult

    val correcting = MutableLiveData<Boolean>()

    fun errorCorrection(ocrResultBean: RCOcrResultBean) {
        // Already corrected pages get an empty response at once, so observers still receive a
        // value without a repository call.
        if (ocrResultBean.isCorrected) {
            correctionResult.value = RCCorrectionResponse("", arrayListOf())
        } else
            launch(handler = object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                // Any exception from the correction call is caught here and shown as a toast, and
                // in that case correctionResult gets no new value.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    println("Caught $exception")
                    toast(AppException(exception).message)
                }

            }) {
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
        // Runs shareToPathBlock in viewModelScope, so it is cancelled when the view model is
        // cleared; content is passed on as the path.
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

    /** The record's pages to show as text, posted after each record load (after its page has taken the record). */
    val wordsRecord = MediatorLiveData<RCOcrRecordBean?>().apply { addSource(localRecord) { postValue(it) } }

    val openRecord = MutableLiveData<Boolean>()

    val pagerScrolled = MutableLiveData<Boolean>()

    /** Posted when the pages should go back to the page shown. */
    val textChanged = MutableLiveData<Boolean>()

    fun initPic() {
        // Uses postValue, so it can be called from any thread; observers get the value later on
        // the main thread.
        textChanged.postValue(true)
    }

    /** The first page's original picture, for [block] to share. */
    fun shareOrigin(record: RCOcrRecordBean, block: (String) -> Unit) {
        // Falls back to displayImage when originalFile is empty, and never calls block if the
        // record has no first result.
        record.firstResult?.let { block(it.originalFile.ifEmpty { it.displayImage }) }
    }

    fun saveOrigin2Album(record: RCOcrRecordBean) {
        launch {
            call(true) { saveOriginal(record) }
                .onFailure { toast(it.message) }
        }
    }

    /** Stores the record with its pages as they are now. */
    fun upDateSQL(record: RCOcrRecordBean, block: () -> Unit) {
        launch {
            // Passes every page of the record as varargs so the pages are stored with it. On
            // success, textChanged tells the pages to go back to the page shown, and then block
            // runs.
            call(true) { mLocalRepository.saveRecord(record, false, true, *record.ocrResult.toTypedArray()) }
                .onSuccess {
                    textChanged.value = true
                    block()
                }
                .onFailure { toast(it.message) }
        }
    }

    /** The pages as one long picture, posted to be shared as [type]. */
    fun shareToPic(record: RCOcrRecordBean, type: RCShareType) {
        launch {
            call(true) { RCShareBean(type, longPicture(record)) }
                .onSuccess { shareBean.value = it }
                .onFailure { toast(it.message) }
        }
    }

    /** Recognises the pages of [record] not recognised yet. */
    fun recognize(results: List<RCOcrResultBean>, record: RCOcrRecordBean) {
        // Only pages whose isHaveOcr is false go to batchOcr; for example, with three pages of
        // which one is already recognised, two are passed.
        batchOcr(results.filter { !it.isHaveOcr }, record, true)
    }
}
