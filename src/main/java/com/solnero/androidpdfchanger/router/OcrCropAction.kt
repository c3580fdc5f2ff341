/*
 * Handles the album selection made for OcrNavigation. The chosen image paths go either into the
 * OCR screen, using the navigation's settings, or into the image-to-PDF and cropping screens.
 * Those last three screens are started for a result with request code 1.
 */
package com.solnero.androidpdfchanger.router

import android.app.Activity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.alibaba.android.arouter.launcher.ARouter

class OcrCropAction(private val outer: OcrNavigation) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The three untyped arguments must be an Activity, an ArrayList of paths and a Boolean, in
        // that order; any other type throws ClassCastException.
        val activity = p1 as Activity
        val paths = p2 as ArrayList<String>
        val clip = p3 as Boolean
        // When true, the OCR screen is opened from the outer navigation's activity rather than the
        // callback's activity, and it carries the outer index, type and VIP flag.
        if (clip) {
            ARouter.getInstance().build("/app/ocr")
                .withInt("index", outer.index)
                .withBoolean("batchOcr", outer.batchOcr)
                .withSerializable("ocrType", outer.ocrType)
                .withBoolean("isBackHomeShowVip", outer.isBackHomeShowVip)
                .withStringArrayList("photoList", paths)
                .withTransition(
                    R.anim.anim_in_from_right,
                    R.anim.anim_remain
                ).navigation(outer.activity)
        } else {
            if (outer.ocrType == RCOcrType.PicToPDF) {
                ARouter.getInstance().build("/app/img_2_pdf")
                    .withStringArrayList("pathList", paths)
                    .navigation(activity, 1)
            } else {
                // One path goes to the single crop screen; zero or several paths go to the multi
                // crop screen. Both are tagged PicToPDF whatever the outer type is.
                if (paths.size == 1) {
                    ARouter.getInstance().build("/app/cropOne")
                        .withStringArrayList("paramOne", paths)
                        .withBoolean("fromCamera", false)
                        .withBoolean("isExam", false)
                        .withSerializable("paramTwo", RCOcrType.PicToPDF)
                        .navigation(activity, 1)
                } else {
                    ARouter.getInstance().build("/app/cropMore")
                        .withStringArrayList("paramOne", paths)
                        .withSerializable("paramTwo", RCOcrType.PicToPDF)
                        .withBoolean("isAdd", false)
                        .navigation(activity, 1)
                }
            }
        }
    }
}
