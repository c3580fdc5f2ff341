/*
 * Turns an OCR record into something shareable and publishes it through one LiveData.
 * shareToLongPic renders the record into a single long JPEG through the local repository. toWord
 * rebuilds the record's PDF and saves its path on the record. It then sends the PDF and any
 * surviving images to the OCR repository for Word conversion and downloads the resulting .docx.
 * Both paths end by posting an RCShareBean that carries the requested share type and a file path
 * or URL.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCShareBean
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.model.bean.RCToPDFFileType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.ui.viewmodel.RecordViewModel
import com.solnero.androidpdfchanger.utils.FileUtils

import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepositoryImpl
) : RecordViewModel(localRepository){

    /**
     * Private mutable source; shareResult exposes the same instance as read-only LiveData, so only
     * this class can post values.
     */
    private val mutableShareResult = MutableLiveData<RCShareBean>()

    val shareResult = mutableShareResult as LiveData<RCShareBean>

    fun shareToLongPic(type: RCShareType, bean: RCOcrRecordBean) {
        viewModelScope.launch {
            call {
                val outPath = FileUtils.createFilePath(".jpg")
                withContext(Dispatchers.IO) {
                    // Only the long-picture rendering runs on the IO dispatcher; the bean is
                    // handed back to the launching coroutine before onSuccess posts it.
                    RCShareBean(type, localRepository.createLongPic(bean, outPath))
                }
            }.onSuccess {
                mutableShareResult.value = it
            }.error?.let {
                toast(it.message)
            }
        }
    }

    fun toWord(record: RCOcrRecordBean, type: RCShareType) {
        viewModelScope.launch {
            call(true) {
                val config = record.pdfConfig
                val pdfPath = LocalPicToPDF.createPdf(record.ocrResult, config, record.recordName)
                // The new PDF path is stored on the record's config and persisted before
                // conversion, so the record keeps it even if later steps fail.
                config.pdfPath = pdfPath
                localRepository.updateRecord(record)
                // only images that still exist on disk are sent along
                val images = ArrayList(
                    record.ocrResult
                        .map { it.displayImage }
                        .filter { FileUtils.isFileExists(it) }
                        .filterNotNull()
                )
                val result = ocrRepository.convertFile(pdfPath, RCToPDFFileType.WORD, images)
                // Both !! operators throw when the conversion returns no first result or no
                // download link, stopping before anything is downloaded or posted.
                val downloadUrl = result.firstResult!!.downloadFile!!
                // For example, an output directory of /data/out and a record named Scan1 give
                // /data/out/Scan1.docx.
                val savePath = FileUtils.outputDir().absolutePath + "/" + record.recordName + ".docx"
                // fall back to the remote file when the download fails
                val shareBean = if (FileUtils.downloadFile(downloadUrl, savePath)) {
                    RCShareBean(type, savePath)
                } else {
                    RCShareBean(type, downloadUrl)
                }
                mutableShareResult.value = shareBean
            }
        }
    }
}
