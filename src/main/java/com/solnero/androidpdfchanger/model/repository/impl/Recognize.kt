package com.solnero.androidpdfchanger.model.repository.impl

import com.hd.trans.network.ParamJson
import com.hd.trans.network.RetrofitManager
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Recognises one page on the server: old photos and blurry faces are repaired and black-and-white photos colourised
 * (the result is downloaded into downloadFile), other pages are read (text and line boxes, or the recognised objects).
 * A page without an image fails with 20018.
 */
suspend fun OcrRepositoryImpl.recognize(bean: RCOcrResultBean, needDownload: Boolean = false): RCOcrResultBean {
    val file = File(bean.displayImage)
    if (bean.displayImage.isEmpty() || !file.isFile) throw OcrException(20018)
    if (bean.ocrType == RCOcrType.OldPhotoRepair || bean.ocrType == RCOcrType.FuzzyFaceRepair || bean.ocrType == RCOcrType.PaintBlackAndWhitePhoto) {
        val res = when (bean.ocrType) {
            RCOcrType.OldPhotoRepair -> oldPhotoRepairResponse(file.name, bean.apply { if (cropFile.isEmpty()) cropFile = originalFile })
            RCOcrType.FuzzyFaceRepair -> ocrApi.uploadFuzzyFacePhoto(file.name, file.asRequestBody())
            else -> { paintBWPhoto(file, bean); ocrApi.uploadBWPhoto(file.name, File(bean.cropFile).asRequestBody()) }
        }
        if (!res.isSuccess) throw OcrException(res.code)
        bean.downloadUrl = res.image_url
        bean.downloadFile = download(res.image_url, "jpg")
        return bean
    }
    val res = quickOcr(bean.ocrType, bean.isVerticalWords, bean.langType, file, if (needDownload) 1 else 0,
        file.asRequestBody("image/*".toMediaTypeOrNull()))
    if (!res.isSuccess) throw OcrException(res.code)
    if (bean.isObjectRecognition) {
        bean.objectRecognitionResult = res.data.orEmpty()
        bean.txtContentSmart = res.data.orEmpty().joinToString("\n") { it.name }
        bean.txtContentLine = bean.txtContentSmart // the result page shows the line text, as for read text
    } else {
        bean.txtContentLine = res.txtcontent
        bean.txtContentSmart = res.txtcontent
        bean.wordsPosition = res.wordpostion.orEmpty()
    }
    return bean
}

/** Enlarges the page's photo [scale] times on the server; the result is downloaded into downloadFile. */
suspend fun OcrRepositoryImpl.convert(scale: Int, bean: RCOcrResultBean): RCOcrResultBean {
    val file = File(bean.displayImage)
    if (bean.displayImage.isEmpty() || !file.isFile) throw OcrException(20018)
    val res = ocrFileService.enlargePhoto(scale, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    if (!res.isSuccess) throw OcrException(res.code)
    bean.downloadUrl = res.image_url
    bean.downloadFile = download(res.image_url, "jpg")
    return bean
}

/** Translates [content] from [from] into [to] on the translation server (quickfanyi). */
suspend fun OcrRepositoryImpl.translate(from: String, to: String, content: String): String = withContext(Dispatchers.IO) {
    if (content.isBlank()) throw OcrException(20013)
    val res = RetrofitManager.getInstance().httpService.translationText(
        ParamJson.TranslationParam.Builder().fanyicon(content).fanyifrom(from).fanyito(to).build()
    ).blockingFirst()
    if (res.code != 10000) throw OcrException(res.code)
    res.txtcontent.orEmpty()
}

suspend fun OcrRepositoryImpl.translateText(from: String, to: String, content: String): String = translate(from, to, content)

private suspend fun download(url: String, ext: String): String = withContext(Dispatchers.IO) {
    val dest = File(FileUtils.getTempOut(), System.nanoTime().toString() + "." + ext).absolutePath
    if (!FileUtils.downloadFile(url, dest)) throw OcrException(20007)
    dest
}
