/*
 * Handles an album selection by closing the album activity and opening the single image conversion
 * screen with the first selected path.
 */
package com.solnero.androidpdfchanger.router

import android.app.Activity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.obrodex.album.AlbumHelper
import com.alibaba.android.arouter.launcher.ARouter

class ToFunctionSingleImageAction(private val outer: ToFunctionImageConvertAction) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val activity = p1 as Activity
        val paths = p2 as ArrayList<String>
        AlbumHelper.exitActivity(activity)
        // A menu whose id is bannerId gets conversion info for type 4; every other menu gets type
        // 2.
        val isBookShop = outer.homeMenu.id == R.id.bannerId
        val ocrType =
            if (isBookShop) {
                4
            } else {
                2
            }
        // Only paths[0] is sent, so the list must not be empty. Navigation starts from the outer
        // action's activity because the album activity has already been exited.
        ARouter.getInstance().build("/app/singleImageConvert")
            .withParcelable(
                "paramOne",
                UIDataProvider.getImageConvertTypeInfo(ocrType)
            )
            .withString("paramTwo", paths[0])
            .navigation(outer.activity)
    }
}
