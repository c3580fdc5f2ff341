/*
 * Uploads a cropped photo for repair through a suspending extension on OcrRepositoryImpl.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.OldPhotoRepairAsyncResponse
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import java.io.File
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun OcrRepositoryImpl.oldPhotoRepairResponse(
    imageName: String,
    ocrResultBean: RCOcrResultBean
): OldPhotoRepairAsyncResponse {
    // The file at cropFile is sent as the body without a media type, and imageName is passed
    // alongside it.
    return ocrApi.uploadOldPhoto(
        imageName, File(ocrResultBean.cropFile).asRequestBody()
    )
}
