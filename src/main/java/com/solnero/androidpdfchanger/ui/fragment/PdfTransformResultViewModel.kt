/*
 * Exports an OCR record's result images to the device gallery by launching work in viewModelScope
 * through the inherited call(true) wrapper. save2Album saves either every file in the first
 * result's unzip directory or each result's display image. saveLongPic2Album saves the first
 * result's download file, extracting it next to itself first when its suffix is zip. Success is
 * published through saveCompleted, which the UI reads as the read-only saveCompletedLiveData.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ImageUtil
import com.solnero.androidpdfchanger.utils.ZipUtil
import com.solnero.androidpdfchanger.model.local.LocalRepository
import kotlinx.coroutines.launch
import java.io.File

class PdfTransformResultViewModel(mLocalRepository: LocalRepository) :
    RecordViewModel(mLocalRepository) {
    /**
     * Only ever set to true here and never reset, so an observer cannot tell one completed save
     * from the next.
     */
    private val saveCompleted: MutableLiveData<Boolean> = MutableLiveData()
    val saveCompletedLiveData: LiveData<Boolean> = saveCompleted
    fun save2Album(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            call(true) {
                // With no first result the block yields null and nothing is saved.
                val result = ocrRecordBean.firstResult ?: return@call null
                // 有解压目录时，保存目录下的全部图片
                if (result.unZipDir?.isNotEmpty() == true) {
                    // listFiles returns null when the path is not a readable directory; the block
                    // then reaches the final null without signalling completion.
                    val files = File(result.unZipDir).listFiles()
                    if (files != null) {
                        val paths = files.map {
                            it.absolutePath
                        }.toTypedArray()
                        ImageUtil.save2Gallery(*paths)
                        saveCompleted.value = true
                        return@call files
                    }
                } else {
                    // This branch takes the displayImage of every ocrResult entry, not only the
                    // first result.
                    val paths = ocrRecordBean.ocrResult.map {
                        it.displayImage
                    }.toTypedArray()
                    ImageUtil.save2Gallery(*paths)
                    saveCompleted.value = true
                    return@call paths.toList()
                }
                null
            }
        }
    }

    // 保存长图
    fun saveLongPic2Album(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            call(true) {
                ocrRecordBean.firstResult?.let {
                    it.downloadFile?.let { filePath ->
                        if (filePath.isNotEmpty()){
                            if (FileUtils.getFileSuffix(filePath) == "zip") {
                                val originalFile = File(filePath)
                                // The extraction directory sits beside the archive and is named by
                                // FileUtils.getFileName.
                                val targetFile = File(originalFile.parent!! + "/" + FileUtils.getFileName(
                                    filePath))
                                val files = ZipUtil.unzip(originalFile, targetFile)
                                if (files != null) {
                                    for (file in files) {
                                        ImageUtil.save2Gallery(file.absolutePath)
                                    }
                                }
                                // Completion is signalled even if unzip returned null and no image
                                // was saved.
                                saveCompleted.value = true
                            } else {
                                ImageUtil.save2Gallery(*arrayOf(filePath))
                                saveCompleted.value = true
                            }
                        }
                    }
                    // Unit gives the let a non-null result, while a missing first result leaves it
                    // null.
                    Unit
                }
            }
        }
    }
}
