package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.bean.ConvertImageInfo
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ImageUtil
import com.solnero.androidpdfchanger.utils.withIO
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the pictures of an image conversion again, each at its target size and quality, in the
 * chosen format, into the gallery; progress is 100 when all are written and -1 when one failed.
 */
class ImageConvertViewModel : BaseViewModel() {
    private val progressData = MutableLiveData<Int>()

    val progress: LiveData<Int> = progressData

    fun convert(list: ArrayList<ConvertImageInfo>, imageConvertType: Int, format: String) {
        launch {
            call(true) {
                val written = withIO {
                    list.mapNotNull { info -> info.path?.let { write(it, info, format) } }
                }
                ImageUtil.save2Gallery(*written.toTypedArray())
            }.onSuccess {
                progressData.value = 100
            }.onError {
                progressData.value = -1
            }
        }
    }

    private fun write(path: String, info: ConvertImageInfo, format: String): String {
        val compress = when (format.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
            "webp" -> @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
            else -> throw OcrException(20012)
        }
        val source = BitmapFactory.decodeFile(path) ?: throw OcrException(20012)
        val width = if (info.targetWidth > 0) info.targetWidth else source.width
        val height = if (info.targetHeight > 0) info.targetHeight else source.height
        val bitmap = Bitmap.createScaledBitmap(source, width, height, true)
        val dest = FileUtils.getPath(FileUtils.getFileNameWithoutSuffix(File(path).name) + "." + format.lowercase())
        FileOutputStream(dest).use { bitmap.compress(compress, info.quality, it) }
        return dest
    }
}
