package com.solnero.androidpdfchanger.model.bean

/** The answer of uploadOldPhoto: the repair task and where the repaired photo is downloaded from. */
data class OldPhotoRepairAsyncResponse(val task_id: String = "", val image_url: String = "") : RCApiData()
