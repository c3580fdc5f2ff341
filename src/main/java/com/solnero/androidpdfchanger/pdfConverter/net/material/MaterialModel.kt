/*
 * Turns a signature photo into a stored sign image and publishes the saved path. getSignCropBitmap
 * loads the original file, crops it to the OCR points, writes a PNG and passes that file to
 * material. material sends the file to the repo's imageSeparate, decodes the base64 foreground and
 * scales it up when it is under 1000 pixels. It then saves the result as a PNG, records an RCSign
 * through mLocalRepository and deletes the input file. Both steps run in viewModelScope through
 * call with showLoading, and only material's success path writes materialRespLive.
 */
package com.solnero.androidpdfchanger.pdfConverter.net.material

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.model.local.BitmapUtils
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.viewmodel.BaseSignViewModel
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.launch
import java.io.File

class MaterialModel constructor(mMaterialRepoImpl: MaterialRepo, mLocalRepository:LocalRepository) : BaseSignViewModel(mLocalRepository) {

    val mMaterialRepoImpl = mMaterialRepoImpl

    //存储结果
    private val materialRespLive = MutableLiveData<String>()
    /**
     * Receives the saved PNG path when separation succeeds, or an empty string when the response
     * code is not 10000.
     */
    val mMaterialRespLive: LiveData<String> get() = materialRespLive

    fun getSignCropBitmap(resultBean: RCOcrResultBean) {
        viewModelScope.launch {
            // The lambda's result is the path of the cropped PNG, which onSuccess hands on to
            // material.
            call(
                showLoading = true
            ) {
                val file = resultBean.originalFile
                val bitmap = BitmapUtils.getBitmapFromPath(file)

                FileUtils.saveBitmap(
                    BitmapUtils.cropBitmap(
                        bitmap,
                        BitmapUtils.getCropPoints(
                            bitmap,
                            resultBean.isCropAll,
                            resultBean.points
                        )
                    ),
                    format = Bitmap.CompressFormat.PNG
                )!!
            }.onSuccess {
                // material starts its own coroutine, so the second loading phase begins after this
                // one finishes.
                material(File(it))
            }
        }
    }
    fun material(image: File){
        viewModelScope.launch {
            call(
                showLoading = true
            ) {
               val signSegmentationRespBean= mMaterialRepoImpl.imageSeparate(image)

                // Only code 10000 counts as a usable separation. A null response or any other code
                // skips saving, and the input file is left on disk.
                if (signSegmentationRespBean?.code == 10000) {
                    val foreground= BitmapUtils.getBitmapFromBase64(signSegmentationRespBean.foreground)
                    var transformedBitmap = foreground!!
                    var savePath = ""

                    val max = if (transformedBitmap.width > transformedBitmap.height) {
                        transformedBitmap.width
                    } else {
                        transformedBitmap.height
                    }
                    // Only images whose longer side is under 1000 are resized. The longer side
                    // becomes exactly 1000 and the shorter side keeps the ratio, so 500x250 gives
                    // newHeight round(1000/2)=500, scales 2.0 and 2.0, and a 1000x500 result.
                    // Larger images are saved at their original size.
                    if (max < 1000) {
                        if (transformedBitmap.width >= transformedBitmap.height) {
                            //拉伸 宽高比
                            val newHeight = Math.round(1000 / (transformedBitmap.width.toFloat() / transformedBitmap.height.toFloat()))
                            val width = transformedBitmap.width
                            val height = transformedBitmap.height
                            val matrix = Matrix()
                            matrix.postScale(1000f / width, newHeight.toFloat() / height)
                            transformedBitmap = Bitmap.createBitmap(transformedBitmap, 0, 0, width, height, matrix, true)
                        } else {
                            //拉伸 宽高比
                            val newWidth = Math.round(
                                1000 * (transformedBitmap.width.toFloat() / transformedBitmap.height.toFloat())
                            )
                            val width = transformedBitmap.width
                            val height = transformedBitmap.height
                            val matrix = Matrix()
                            // For example, a 300x600 image gives newWidth round(1000*0.5)=500,
                            // with scales 500/300 and 1000/600, which yields 500x1000.
                            matrix.postScale(newWidth.toFloat() / width, 1000f / height)
                            transformedBitmap = Bitmap.createBitmap(transformedBitmap, 0, 0, width, height, matrix, true)
                        }
                    }

                    savePath = FileUtils.saveBitmap(
                        transformedBitmap,
                        format = Bitmap.CompressFormat.PNG
                    )!!

                    // The width and height come from the possibly resized bitmap, so they match
                    // the saved PNG.
                    var rcSign= RCSign(
                        signWidth = transformedBitmap.width,
                        signHeight = transformedBitmap.height,
                        signPicPath = savePath
                    )
                    mLocalRepository.saveSign(rcSign)
                    // The input image is deleted only after the sign has been stored.
                    FileUtils.deleteFile(image!!.absolutePath)
                    return@call savePath
                }
                return@call ""
            }.onSuccess {
                materialRespLive.value = it
            }
        }
    }


}
