/*
 * Finds local files of the category that fits an OCR type and publishes them as three observable
 * lists: the wx files, the qq files and a combined list. getLocalFiles maps the type to a
 * CategoryFormat and queries five LocalFileLoader sources once. Three runOnIo blocks then each
 * build a fresh list from those results and post it to its own MutableLiveData. The UI observes
 * only the read-only LiveData views.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.utils.runOnIo
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.ui.viewmodel.BasePdfEditViewModel
import com.solnero.androidpdfchanger.utils.LocalFileLoader
import com.solnero.androidpdfchanger.utils.LocalFileLoader.CategoryFormat
import com.solnero.androidpdfchanger.utils.LocalFileLoader.LocalFileItem
import kotlinx.coroutines.launch

class ScanViewModel(
    localRepository: LocalRepository,
    ocrRepository: OcrRepositoryImpl
) : BasePdfEditViewModel(localRepository, ocrRepository) {

    /**
     * Backing store for allFiles, holding the merged list from every source. Its value stays null
     * until getLocalFiles first posts.
     */
    private val mutableAllFiles = MutableLiveData<ArrayList<LocalFileItem>?>()

    val allFiles: LiveData<ArrayList<LocalFileItem>?> = mutableAllFiles

    /**
     * Holds only the loadWxFiles results, while the combined list gets the same items again.
     */
    private val mutableWxFiles = MutableLiveData<ArrayList<LocalFileItem>?>()

    val wxFiles: LiveData<ArrayList<LocalFileItem>?> = mutableWxFiles

    private val mutableQqFiles = MutableLiveData<ArrayList<LocalFileItem>?>()

    val qqFiles: LiveData<ArrayList<LocalFileItem>?> = mutableQqFiles

    /**
     * Each call reloads every source and replaces all three lists. No filtering or merging carries
     * over from an earlier call.
     */
    fun getLocalFiles(ocrType: RCOcrType) {
        viewModelScope.launch {
            call {
                // Any OCR type not listed here falls back to PDF files; the audio types share the
                // AUDIO filter.
                val categoryFormat1 = when (ocrType) {
                    RCOcrType.DocImg2Word -> {
                        CategoryFormat.WORD
                    }
                    RCOcrType.DocImg2PPT -> {
                        CategoryFormat.PPT
                    }
                    RCOcrType.DocImg2TextEx -> {
                        CategoryFormat.EXCEL
                    }
                    RCOcrType.DocImgTranslate, RCOcrType.DocumentsTranslate -> {
                        CategoryFormat.DOCUMENT_TRANSLATE
                    }
                    RCOcrType.Audio2Text, RCOcrType.ImportAudio2Text, RCOcrType.ImportAudio2Translate -> {
                        CategoryFormat.AUDIO
                    }
                    RCOcrType.Audio2Text__Test -> {
                        CategoryFormat.AUDIO
                    }
                    RCOcrType.PaperCheck -> {
                        CategoryFormat.PAPERCHECK
                    }
                    else -> {
                        CategoryFormat.PDF
                    }
                }


                // The five loaders all run before any list is built. This way, all three blocks
                // read the same snapshot.
                val sdCardFiles = LocalFileLoader.loadSdCardFiles(categoryFormat1)
                val appOutputs = LocalFileLoader.loadAppOutputs(categoryFormat1)
                val qqFiles = LocalFileLoader.loadQqFiles(categoryFormat1)
                val wxFiles = LocalFileLoader.loadWxFiles(categoryFormat1)
                val importFile = LocalFileLoader.loadImportFiles(categoryFormat1)
                // Each list is sorted newest first
                runOnIo {
                    val files = ArrayList<LocalFileItem>()
                    files.clear()
                    files.addAll(wxFiles.sortedWith(Comparator { o1, o2 ->
                        compareValues(o2.modifiedTime, o1.modifiedTime)
                    }))
                    // postValue is used instead of setValue because it may be called off the main
                    // thread. Observers then get the list on the main thread.
                    mutableWxFiles.postValue(files)
                }
                runOnIo {
                    val files = ArrayList<LocalFileItem>()
                    files.clear()
                    files.addAll(qqFiles.sortedWith(Comparator { o1, o2 ->
                        compareValues(o2.modifiedTime, o1.modifiedTime)
                    }))
                    mutableQqFiles.postValue(files)
                }
                runOnIo {
                    val files = ArrayList<LocalFileItem>()
                    files.addAll(sdCardFiles)
                    files.addAll(importFile)
                    files.addAll(appOutputs)
                    files.addAll(qqFiles)
                    files.addAll(wxFiles)
                    // The HashSet drops items that are equal by LocalFileItem's equals and
                    // hashCode. For example, a file returned by both the sd card and wx loaders
                    // shows up once if the two items compare equal. A HashSet does not keep order,
                    // so the list must be sorted again after it is refilled.
                    val filesSet = HashSet<LocalFileItem>(files)
                    files.clear()
                    files.addAll(filesSet)
                    // An empty or single-item list is already in order.
                    if (files.size > 1) {
                        // The arguments are swapped (o2 before o1), so larger modifiedTime values
                        // come first. For example, times 5, 9 and 7 end up as 9, 7 and 5.
                        files.sortWith(Comparator { o1, o2 ->
                            compareValues(o2.modifiedTime, o1.modifiedTime)
                        })
                    }
                    mutableAllFiles.postValue(files)
                }


            }
        }
    }


}
