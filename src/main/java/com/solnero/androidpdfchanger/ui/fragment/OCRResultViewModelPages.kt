package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCShareBean
import com.solnero.androidpdfchanger.model.bean.RCShareType
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.SaveUtils
import java.io.File

/** Writes [path] (the text to share) into a [fileType] file named [fileName] and posts it to be shared. */
suspend fun shareToPathBlock(
    viewModel: OCRResultViewModel,
    path: String?,
    fileName: String,
    shareType: RCShareType,
    fileType: String,
) {
    viewModel.call(true) { viewModel.mLocalRepository.createShareFile(fileName, shareType, path ?: "", fileType) }
        .onSuccess { viewModel.shareBean.value = RCShareBean(shareType, it.path) }
        .onFailure { viewModel.toast(it.message) }
}

/** The pages' pictures one under the other in one JPEG; gives its path. */
internal fun longPicture(record: RCOcrRecordBean): String {
    val images = record.ocrResult.mapNotNull { BitmapFactory.decodeFile(it.displayImage) }
    if (images.isEmpty()) error("image is empty")
    val width = images.maxOf { it.width }
    val page = Bitmap.createBitmap(width, images.sumOf { it.height }, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(page)
    canvas.drawColor(Color.WHITE)
    var top = 0f
    images.forEach {
        canvas.drawBitmap(it, 0f, top, null)
        top += it.height
    }
    val path = FileUtils.createFilePath(".jpg", record.recordName)
    File(path).outputStream().use { page.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return path
}

/** Saves the first page's original picture into the album. */
internal fun saveOriginal(record: RCOcrRecordBean): Boolean {
    val result: RCOcrResultBean = record.firstResult ?: error("image is empty")
    val image = BitmapFactory.decodeFile(result.originalFile.ifEmpty { result.displayImage }) ?: error("image is empty")
    return SaveUtils.saveImageToAlbum(image)
}
