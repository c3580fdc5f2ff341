/*
 * Holds screen state for a converted record, namely progress, two loading flags and an album-save
 * flag, along with two record actions. Saving runs in viewModelScope through call, and sharing
 * checks the first page's picture before handing over its path.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import kotlinx.coroutines.launch
import java.io.File

class PdfTransformResultDecryptionViewModel(
    mLocalRepository: LocalRepository,
    val mOcrRepository: OcrRepositoryImpl,
) :
    RecordViewModel(mLocalRepository) {
    private val mutableProgress = MutableLiveData<Int>()
    /**
     * The same object as mutableProgress, typed mutable, so callers can set it too.
     */
    val progress: MutableLiveData<Int> = mutableProgress

    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Reads loadingLive on each access; nothing is stored here.
     */
    val dialogLoading: LiveData<Boolean> get() = loadingLive

    /** Set when the record's pictures were saved to the album. */
    val saveAlbumSuccess = MutableLiveData<Boolean>()

    /** Saves the record's (cropped) pictures to the album. */
    fun saveCorpFile2Album(record: RCOcrRecordBean) {
        viewModelScope.launch {
            // Passes every page's displayImage in order; the flag is only ever set to true, and
            // only on success.
            call(true) { saveOrigin2Album(record.ocrResult.map { it.displayImage }) }
                .onSuccess { saveAlbumSuccess.value = true }
        }
    }

    /** The record's original file (its first page's picture) to share, handed to [block]. */
    fun shareOriginFile(record: RCOcrRecordBean, block: (String) -> Unit) {
        val path = record.firstResult?.displayImage
        // A null or empty path, a missing file or a directory all stop here, so block only
        // receives an existing regular file.
        if (path.isNullOrEmpty() || !File(path).isFile) {
            toastRes(R.string.share_failed)
            return
        }
        block(path)
    }
}
