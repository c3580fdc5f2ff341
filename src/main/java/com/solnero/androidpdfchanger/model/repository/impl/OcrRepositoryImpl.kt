package com.solnero.androidpdfchanger.model.repository.impl

import android.os.Parcelable
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCApiData
import com.solnero.androidpdfchanger.model.bean.RCOcrFileDownload
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.bean.RCToPDFFileType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.MagickHelper
import com.solnero.androidpdfchanger.utils.ZipUtil
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.UUID

class OcrRepositoryImpl {
    /** The server interfaces, built against RemoteServices.baseUrl. */
    val ocrFileService: OcrFileService by lazy { RemoteServices.create(OcrFileService::class.java) }
    val ocrApi: OcrFileService get() = ocrFileService
    val ocrApi2: OcrDownloadService by lazy { RemoteServices.create(OcrDownloadService::class.java) }
    val downloadService: OcrDownloadService get() = ocrApi2
    val uploadService: UploadService by lazy { RemoteServices.create(UploadService::class.java) }
    val ocrUploadApi: UploadService get() = uploadService



    /**
     * pdf批量转换上传
     */
    private suspend fun pdfToOfficeUpload(
        index: Int,
        body: RequestBody,
        tasktag: String,
        timestamp: Int,
        tasktoken: String,
        files: ArrayList<*>
    ): RCApiData {
        // the sixth parameter keeps its default value
        return ocrFileService.uploadOcrFile(
            tasktag,
            timestamp,
            tasktoken,
            index,
            files.size,
            body = body
        )
    }

    /**
     * pdf批量转换下载
     */
    private suspend fun pdfToOfficeDownload(tasktag: String): RCOcrFileDownload {
        // Only the task tag is sent, so the tag alone ties this download to its batch.
        return ocrApi2.downloadOcrFile(
            tasktag
        )
    }

    /**
     * Converts the file at [path] on the server (the device-side types go to [localQuickTransForm]): uploads it in chunks (a PDF to compress through the upload service),
     * waits for the task, then downloads the result files. The record holds one result per file; for the conversions
     * to PDF and the compression its pdfPath is the first one.
     */
    suspend fun quickTransForm(
        ocrType: RCOcrType,
        path: String,
        password: String?,
        preDocumentTranslateLanguage: RCTranLangType?,
        postDocumentTranslateLanguage: RCTranLangType?,
        pageNumbers: List<Int>?,
        pdfOptions: List<Parcelable>?
    ): RCOcrRecordBean {
        // merge, split, decryption and PDF to pictures are done on the device
        localQuickTransForm(ocrType, path, password, pageNumbers, pdfOptions)?.let { return it }
        val file = File(path)
        if (path.isEmpty() || !file.isFile) throw OcrException(20018)
        val ext = FileUtils.getFileExtension(file.name)
        val accepted = when (ocrType) {
            RCOcrType.Word2Pdf -> listOf("doc", "docx")
            RCOcrType.Excel2Pdf -> listOf("xls", "xlsx")
            RCOcrType.Ppt2Pdf -> listOf("ppt", "pptx")
            RCOcrType.Cad2Pdf -> listOf("dwg", "dxf")
            RCOcrType.OFD2Pdf -> listOf("ofd")
            RCOcrType.CAJ2Pdf -> listOf("caj")
            RCOcrType.WPS2Pdf -> listOf("wps", "et", "dps")
            // the recognised text of the pages (OcrRepositoryImpl.ocr), laid out as the office file
            RCOcrType.Image2Word, RCOcrType.Image2Excel -> listOf("txt")
            RCOcrType.ImportAudio2Text, RCOcrType.ImportAudio2Translate -> listOf("wav", "mp3", "m4a", "aac", "amr")
            RCOcrType.VideoVoice2Text, RCOcrType.VideoVoiceTranslate -> listOf("mp4", "mkv", "mov", "avi", "ogg", "flv", "f4v")
            RCOcrType.DocumentsTranslate -> listOf("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx")
            else -> listOf("pdf")
        }
        if (ext !in accepted) throw OcrException(20018)
        if (file.length() > 100L * 1024 * 1024) throw OcrException(20009)

        val taskTag = UUID.randomUUID().toString()
        val timestamp = (System.currentTimeMillis() / 1000).toInt()
        val taskToken = AppHelper.md5(taskTag + timestamp)
        val bytes = file.readBytes()
        val chunks = ArrayList((bytes.indices step CHUNK_SIZE).map { bytes.copyOfRange(it, minOf(it + CHUNK_SIZE, bytes.size)) })
        chunks.forEachIndexed { index, chunk ->
            val body = taskBody(ocrType, file.name, password)
                // the languages chosen for a transcription (spoken) or a translation (from, to)
                .apply { preDocumentTranslateLanguage?.let { addFormDataPart("fanyi_from", it.value) } }
                .apply { postDocumentTranslateLanguage?.let { addFormDataPart("fanyi_to", it.value) } }
                .addFormDataPart("file", file.name, chunk.toRequestBody("application/octet-stream".toMediaTypeOrNull()))
                .build()
            val res = if (ocrType == RCOcrType.PdfCompress) {
                uploadPdfChunk(taskTag, timestamp, taskToken, index, chunks, body)
            } else {
                pdfToOfficeUpload(index, body, taskTag, timestamp, taskToken, chunks)
            }
            if (!res.isSuccess) throw OcrException(20012)
        }
        var state: RCApiData
        var tries = 0
        do {
            if (tries++ > 0) delay(500)
            state = ocrFileService.qryStatus(taskTag, timestamp, taskToken, 0, chunks.size, taskBody(ocrType, file.name, password).build())
        } while (state.code == STATE_PROCESSING && tries < 240)
        if (!state.isSuccess) throw OcrException(20012)

        val download = if (ocrType == RCOcrType.PdfCompress) downloadPdfFile(taskTag) else pdfToOfficeDownload(taskTag)
        if (!download.isSuccess || download.data.isEmpty()) throw OcrException(20007)
        val dir = File(FileUtils.getTempOut(), taskTag)
        val record = RCOcrRecordBean(LocalHelper.createRecordName(ocrType.des), ocrType)
        download.data.forEachIndexed { index, item ->
            val dest = File(dir, item.fileName.ifEmpty { "result$index" }).absolutePath
            if (!FileUtils.downloadFile(item.downloadUrl, dest)) throw OcrException(20007)
            // a zip of result files (the images taken out of a PDF) is unpacked beside it, into unZipDir
            val unZipDir = if (FileUtils.getFileExtension(dest) != "zip") "" else
                File(dir, FileUtils.getFileNameWithoutSuffix(File(dest).name)).also { ZipUtil.unzip(File(dest), it) }.absolutePath
            record.ocrResult.add(
                RCOcrResultBean(
                    ocrType = ocrType, recordId = record.id, taskTag = taskTag, downloadUrl = item.downloadUrl,
                    downloadFile = dest, unZipDir = unZipDir, originalFile = path, sortIndex = index
                )
            )
        }
        if (FileUtils.getFileExtension(record.ocrResult[0].downloadFile!!) == "pdf") {
            record.pdfConfig.pdfPath = record.ocrResult[0].downloadFile!!
        }
        return record
    }

    /** Converts the PDF at [pdfPath] (made from the page [images]) to the Office file [type] on the server. */
    suspend fun convertFile(pdfPath: String, type: RCToPDFFileType, images: List<String>): RCOcrRecordBean {
        val ocrType = when (type) {
            RCToPDFFileType.WORD -> RCOcrType.Pdf2Word
            RCToPDFFileType.EXCEL -> RCOcrType.Pdf2Excel
            RCToPDFFileType.PPT -> RCOcrType.Pdf2PPT
        }
        return quickTransForm(ocrType, pdfPath, null, null, null, null, null)
    }

    /** Writes the image at [path] again as an [imageType] file ("png", "jpg", "webp"); gives the new file's path. */
    suspend fun convertImage(path: String, imageType: String): String {
        if (imageType.lowercase() !in listOf("png", "jpg", "jpeg", "webp")) throw OcrException(20012)
        val size = MagickHelper.getDimension(path)
        val dest = FileUtils.getPath(FileUtils.getFileNameWithoutSuffix(File(path).name) + "." + imageType.lowercase())
        if (!MagickHelper.resize(path, dest, size.width, size.height)) throw OcrException(20012)
        return dest
    }

    private fun taskBody(ocrType: RCOcrType, fileName: String, password: String?): MultipartBody.Builder =
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("ocrtype", ocrType.name)
            .addFormDataPart("filename", fileName)
            .addFormDataPart("password", password ?: "")

    companion object {
        /** Size of one uploaded piece of a file. */
        const val CHUNK_SIZE = 512 * 1024

        /** The task state the server answers while a task still runs. */
        const val STATE_PROCESSING = 10001

        /** The one repository, created by RecognizeApp once the protocol is accepted. */
        @Volatile
        var instance: OcrRepositoryImpl? = null
    }
}
