/*
 * Album selection callback that closes the album and opens /app/singleImageConvert with conversion
 * type index 9 for one image.
 */
package com.solnero.androidpdfchanger.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.obrodex.album.AlbumHelper
import com.solnero.androidpdfchanger.router.RouteNavigator

class ToFunctionWatermarkAction(
    private val activity: AppCompatActivity
) : (Activity, ArrayList<String>, Boolean) -> Unit {
    override fun invoke(albumActivity: Activity, photos: ArrayList<String>, flag: Boolean) {
        AlbumHelper.exitActivity(albumActivity)
        // Only the first picked path is sent, as a plain string, so the list must hold at least
        // one path; any other paths are dropped.
        RouteNavigator.build("/app/singleImageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(9))
            .withString("paramTwo", photos[0])
            .navigation(activity)
    }
}
