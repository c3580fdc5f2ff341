/*
 * Handles a tap in the signature-source choice: position 0 opens the drawing screen, and any other
 * position imports one picture from the album and passes it to the crop screen. Both paths show
 * the rule dialog first. The new screens are started for a result with request codes 100 and 1,
 * which the fragment's result handling must match.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.app.Activity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.obrodex.album.AlbumHelper
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.router.RouteLauncher

class RCSetSignNewFragmentSignChoice(
    private val fragment: RCSetSignNewFragment
) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val rule = if (position == 0) fragment.resources.getString(R.string.sign_rule) else fragment.resources.getString(
            R.string.sign_rule_photo
        )
        DialogHelper.show(
            RCOcrType.PdfSign.des,
            content = rule,
            title = "创建签名"
        )

        // Only 0 means drawing; every other value takes the album path.
        if (position == 0) {
            // 创建一个新的签名
            RouteLauncher.build("/app/createSign")
                .navigation(fragment.mActivity, 100)
        } else {
            DialogHelper.showMessage(
                title = "选择图片-相册导入签名"
            )

            RouterUtils.selectPhotos(
                fragment.mActivity,
                maxCount = 1
            ) { context: Activity, list: ArrayList<String>, _: Boolean ->
                AlbumHelper.exitActivity(context)
                // Only the first path is read, which matches maxCount = 1.
                val result = list[0]
                val options = RCOcrType.PdfSign
                RouteLauncher.build("/app/pdfSignPhotoCrop")
                    .withString("paramOne", result)
                    .withSerializable("paramTwo", options)
                    .navigation(fragment.mActivity, 1)
            }
        }
    }


}
