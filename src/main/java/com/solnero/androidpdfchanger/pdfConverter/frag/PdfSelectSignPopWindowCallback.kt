/*
 * Shows a dialog for choosing how to create a PDF signature, then routes by the chosen type. Type
 * 0 opens the create-sign screen for result code 100. Any other type lets the user pick one album
 * photo, closes the album and opens the photo-crop screen for result code 1. The crop screen
 * receives the path and the PdfSign type.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.obrodex.album.AlbumHelper

import com.solnero.androidpdfchanger.router.RouteBuilder

import com.solnero.androidpdfchanger.utils.DialogHelper

class PdfSelectSignPopWindowCallback(private val fragment: RCSetSignCopyFragment) :
    Function1<Int, Unit> {
    override fun invoke(type: Int) {
        // Type 0 labels the positive button with the hand-gesture string; every other value uses
        // the select-a-picture string.
        val posText =
            if (type == 0) fragment.resources.getString(R.string.ocr_handgesture) else fragment.resources.getString(
                R.string.ocr_select_a_picture
            )
        DialogHelper.show(
            title = RCOcrType.PdfSign.des,
            negativeText = "创建签名",
            positiveText = posText
        )
        when (type) {
            0 -> {
                RouteBuilder.build("/app/createSign")
                    .navigation(fragment.mActivity, 100)
            }

            else -> {
                DialogHelper.showMessage(
                    title = "选择图片-相册导入签名"
                )
                // With maxCount set to 1, the callback reads only the first path in the list.
                RouterUtils.selectPhotos(
                    fragment.mActivity, maxCount = 1
                ) { context, list, _ ->
                    AlbumHelper.exitActivity(context)
                    val activity = fragment.mActivity
                    val path = list[0]
                    RouteBuilder.build("/app/pdfSignPhotoCrop")
                        .withString("paramOne", path).withSerializable("paramTwo", RCOcrType.PdfSign)
                        .navigation(activity, 1)
                }
            }
        }
    }
}
