package com.solnero.androidpdfchanger.model.bean

/** The ID-photo server's answer: where the cut-out photo (transparent background) is downloaded from. */
data class IdPhotoMaskResponse(val photo_image: String? = null) : RCApiData()
