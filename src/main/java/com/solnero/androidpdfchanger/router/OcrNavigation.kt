/*
 * Starts the OCR flow for an entry index. It either opens the OCR screen directly with an empty
 * photo list, or opens the album and hands the result to OcrCropAction, which reads this object's
 * public fields later. The optional block runs once routing has begun.
 */
package com.solnero.androidpdfchanger.router

import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.alibaba.android.arouter.launcher.ARouter

class OcrNavigation(
    val index: Int,
    val activity: AppCompatActivity,
    val batchOcr: Boolean,
    val ocrType: RCOcrType,
    val isBackHomeShowVip: Boolean,
    private val block: (() -> Unit)?,
) : () -> Unit {

    override fun invoke() {
        // index 10 picks photos from the album first and routes them from the selection callback
        if (index == 10) {
            RouterUtils.toAlbum(
                activity,
                50,
                selectType = 1,
                showOcr = true,
                onSelected = OcrCropAction(this)
            )
        } else {
            ARouter.getInstance().build("/app/ocr")
                .withInt("index", index)
                .withBoolean("batchOcr", batchOcr)
                .withSerializable("ocrType", ocrType)
                .withStringArrayList("photoList", arrayListOf())
                .withBoolean("isBackHomeShowVip", isBackHomeShowVip)
                .withTransition(R.anim.anim_in_from_right, R.anim.anim_remain)
                .navigation(activity)
        }
        // Runs in both branches right after navigation is requested, so on the album path it fires
        // before any photo is picked.
        block?.invoke()
    }
}
