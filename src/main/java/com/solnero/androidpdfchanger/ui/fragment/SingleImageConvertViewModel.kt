/*
 * Converts or resizes one image in a coroutine and reports completion through LiveData. convert
 * picks its route by type code: 9 goes through the OCR repository and a gallery save, 2 compresses
 * to a target size, and any other code resizes to the given dimensions. Routes other than 9 run on
 * the IO dispatcher and write to a path derived from the source file name. A successful result is
 * handed to the media scanner, and progress then reports 100. getImageSize reads the dimensions on
 * the IO dispatcher and passes them to a callback.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.media.MediaScannerConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ImageUtil
import com.obrodex.frame.base.BaseViewModel
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import com.solnero.androidpdfchanger.utils.appContext
import com.solnero.androidpdfchanger.utils.withIO
import com.solnero.androidpdfchanger.utils.MagickHelper
import magick.MagickException

class SingleImageConvertViewModel(private val ocrRepo: OcrRepositoryImpl) : BaseViewModel() {
    /**
     * Prints the stack trace of any uncaught throwable from coroutines launched with this handler.
     */
    private val handler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    private val progressData = MutableLiveData<Int>()

    /**
     * The only value ever posted is 100, after a conversion ends without throwing.
     */
    val progress: LiveData<Int> = progressData

    var lastWidth = 0

    var lastHeight = 0

    fun convert(
        path: String,
        targetSize: Long = 1L,
        targetWidth: Int = 1,
        targetHeight: Int = 1,
        imageType: String = "",
        imageConvertType: Int
    ) {
        launch(handler) {
            call(true) {
                var destPath = ""
                var isSuccess = false

                if (imageConvertType != 9) {
                    withIO {
                        try {
                            destPath = FileUtils.getPath(FileUtils.getFileName(path))
                            // Type 2 counts as successful as soon as compressToSize returns
                            // without throwing, while the other types use the Boolean result from
                            // resize.
                            isSuccess = if (imageConvertType == 2) {
                                MagickHelper.compressToSize(path, targetSize, destPath)
                                true
                            } else {
                                MagickHelper.resize(path, destPath, targetWidth, targetHeight)
                            }
                        } catch (e: MagickException) {
                            e.printStackTrace()
                            when (imageConvertType) {
                                2 -> throw OcrException(20016)
                                4 -> 20017
                                else -> throw OcrException(20012)
                            }
                        }
                    }
                } else {
                    // Type 9 is converted by the repository and the result is saved to the gallery
                    val result = ocrRepo.convertImage(path, imageType)
                    // An empty save result gives an empty path, and the check below then treats
                    // the conversion as failed.
                    destPath = ImageUtil.save2Gallery(result).firstOrNull().orEmpty()
                    isSuccess = destPath.isNotEmpty()
                }

                if (isSuccess) {
                    // Registers the written file with the media store so that gallery apps can
                    // list it.
                    MediaScannerConnection.scanFile(appContext, arrayOf(destPath), null, null)
                } else {
                    // A type 4 failure throws nothing here, so it still reaches the progress
                    // update below.
                    when (imageConvertType) {
                        2 -> throw OcrException(20016)
                        4 -> Unit
                        else -> throw OcrException(20012)
                    }
                }

                progressData.postValue(100)
            }
        }
    }

    fun getImageSize(path: String, block: (Int, Int) -> Unit) {
        launch(handler) {
            call {
                // A MagickException yields null here, so block is not called for unreadable
                // images.
                val dimension = withIO {
                    try {
                        MagickHelper.getDimension(path)
                    } catch (e: MagickException) {
                        e.printStackTrace()
                        null
                    }
                }
                dimension?.let { d ->
                    block(d.width, d.height)
                }
            }
        }
    }

}
