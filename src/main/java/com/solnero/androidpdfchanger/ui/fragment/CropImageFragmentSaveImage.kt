/*
 * Crops the view's image and saves it on the IO dispatcher, stores the saved path in the
 * fragment's ocrResult, then posts that result on the event bus.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.utils.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CropImageFragment.saveImage(
) {
    showProgress()
    withContext(Dispatchers.IO) {
        val bitmap = mDataBinding.cropView.crop()
        val path = FileUtils.saveBitmap(bitmap)
        // A null path from saveBitmap is stored as an empty string.
        ocrResult.cropFile = path ?: ""
    }
    dismissProgress()
    LiveEventBus.get<Any>("KEY_IMAGE_EDIT_UPDATE").post(
        RCEvent.UpdateImage(
            ocrResult
        )
    )
}
