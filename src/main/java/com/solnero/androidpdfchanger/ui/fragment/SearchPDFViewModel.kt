/*
 * Keeps the list of local files a search screen shows and publishes it through searchResults.
 * foundFiles is the shared working list: publishFiles and getOtherAppLocalFiles clear it, refill
 * it and post it. search and getLocalFiles hand this view model to separate jobs run inside
 * launch.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.ui.viewmodel.BasePdfEditViewModel
import com.solnero.androidpdfchanger.utils.LocalFileLoader.LocalFileItem
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.bean.RCOcrType

class SearchPDFViewModel(
    localRepository: LocalRepository,
    ocrRepository: OcrRepositoryImpl
) :
    BasePdfEditViewModel(localRepository, ocrRepository) {

    /**
     * Internal, so other code in the module, such as the jobs given this view model, can set
     * results and read foundFiles.
     */
    internal val mutableSearchResults = MutableLiveData<ArrayList<LocalFileItem>>()
    val searchResults: LiveData<ArrayList<LocalFileItem>> = mutableSearchResults
    internal val foundFiles = arrayListOf<LocalFileItem>()

    /**
     * 合并各来源的文件并去重，降序排序后发布到 Live 数据
     */
    fun publishFiles(
        sdCardFiles: List<LocalFileItem>,
        appOutputs: List<LocalFileItem>,
        importFile: List<LocalFileItem>,
        dingTalks: List<LocalFileItem>,
        qqFiles: List<LocalFileItem>,
        wxFiles: List<LocalFileItem>,
    ) {
        // Converting to a HashSet drops duplicates as decided by LocalFileItem's equals and
        // hashCode, and it loses the source order, so the sort below is needed.
        val mFiles = mutableListOf<LocalFileItem>().apply {
            addAll(sdCardFiles)
            addAll(appOutputs)
            addAll(importFile)
            addAll(dingTalks)
            addAll(qqFiles)
            addAll(wxFiles)
        }.toHashSet()
        foundFiles.clear()
        foundFiles.addAll(mFiles)
        // Lists of zero or one item are already in order.
        if (foundFiles.size > 1) {
            // The arguments are swapped, so this gives descending sortKey order: keys 3 and 7 come
            // out as 7, 3.
            foundFiles.sortWith { file1, file2 ->
                compareValues(
                    file2.sortKey,
                    file1.sortKey
                )
            }
        }
        // postValue lets this be called from a background thread.
        mutableSearchResults.postValue(foundFiles)
    }

    /** The found files whose names hold [text] (all of them for an empty text). */
    fun search(text: String) {
        launch { SearchPDFViewModelGetMatchFiles(this@SearchPDFViewModel, text)() }
    }

    /** Loads the device's and the apps' files of the kind [ocrType] takes. */
    fun getLocalFiles(ocrType: RCOcrType) {
        launch { SearchPDFViewModelLocalFilesJob(this@SearchPDFViewModel, ocrType).load() }
    }

    /** Loads the PDFs received through WeChat and QQ, newest first. */
    fun getOtherAppLocalFiles() {
        launch {
            call {
                // Nulls are removed from the WeChat list only; the QQ list is appended as
                // returned.
                val files = LocalFileLoader.loadWxFiles(LocalFileLoader.CategoryFormat.PDF).filterNotNull() +
                    LocalFileLoader.loadQqFiles(LocalFileLoader.CategoryFormat.PDF)
                foundFiles.clear()
                foundFiles.addAll(files.sortedWith(SearchPDFViewModelGetOtherAppLocalFilesComparator()))
                mutableSearchResults.postValue(foundFiles)
            }
        }
    }

}
