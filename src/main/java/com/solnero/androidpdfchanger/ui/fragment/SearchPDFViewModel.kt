package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.ui.viewmodel.BasePdfEditViewModel
import com.solnero.androidpdfchanger.utils.LocalFileLoader.LocalFileInfo
import com.solnero.androidpdfchanger.model.local.LocalRepository
import core.data.data.source.repository.OcrRepository

class SearchPDFViewModel(
    localRepository: LocalRepository,
    ocrRepository: OcrRepository
) :
    BasePdfEditViewModel(localRepository, ocrRepository) {

    private val mutableSearchResults = MutableLiveData<ArrayList<LocalFileInfo>>()
    val searchResults: LiveData<ArrayList<LocalFileInfo>> = mutableSearchResults
    private val foundFiles = arrayListOf<LocalFileInfo>()

    /**
     * 合并各来源的文件并去重，降序排序后发布到 Live 数据
     */
    fun publishFiles(
        sdCardFiles: List<LocalFileInfo>,
        appOutputs: List<LocalFileInfo>,
        importFile: List<LocalFileInfo>,
        dingTalks: List<LocalFileInfo>,
        qqFiles: List<LocalFileInfo>,
        wxFiles: List<LocalFileInfo>,
    ) {
        val mFiles = mutableListOf<LocalFileInfo>().apply {
            addAll(sdCardFiles)
            addAll(appOutputs)
            addAll(importFile)
            addAll(dingTalks)
            addAll(qqFiles)
            addAll(wxFiles)
        }.toHashSet()
        foundFiles.clear()
        foundFiles.addAll(mFiles)
        if (foundFiles.size > 1) {
            // Arguments are swapped, so larger pdfLoadingDialogLazy values come first.
            foundFiles.sortWith { file1, file2 ->
                compareValues(
                    file2.pdfLoadingDialogLazy,
                    file1.pdfLoadingDialogLazy
                )
            }
        }
        // The same foundFiles list object is posted on every call, after being cleared and
        // refilled above.
        mutableSearchResults.postValue(foundFiles)
    }

}
