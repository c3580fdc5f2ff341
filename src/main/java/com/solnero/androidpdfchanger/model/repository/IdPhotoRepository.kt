package com.solnero.androidpdfchanger.model.repository

import com.solnero.androidpdfchanger.model.bean.SpecResp

/** ID photos from the server: the person cut out at a custom size or at a spec, the specs, and downloads. */
interface IdPhotoRepository {
    suspend fun getCustomMask(account: String, userToken: String, photoPath: String, width: Int, height: Int, peopleNumber: Int): String

    suspend fun getMask(account: String, userToken: String, photoPath: String, spec: String, width: Int, height: Int): String

    suspend fun getSpec(integer: Int?): SpecResp

    suspend fun downloadFile(path: String): String
}
