/*
 * Album selection callback that closes the album, then opens /app/imageConvert with conversion
 * type index 6 and every picked path.
 */
package com.solnero.androidpdfchanger.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.obrodex.album.AlbumHelper
import com.solnero.androidpdfchanger.router.RouteNavigator

class ToFunctionScratchAction(
    private val activity: AppCompatActivity
) : (Activity, ArrayList<String>, Boolean) -> Unit {
    override fun invoke(albumActivity: Activity, photos: ArrayList<String>, flag: Boolean) {
        AlbumHelper.exitActivity(albumActivity)
        // Unlike ToFunctionImageConvertAction, the index here is fixed at 6 and the album's
        // selection callback stays set. The flag is ignored.
        RouteNavigator.build("/app/imageConvert")
            .withParcelable("paramOne",  UIDataProvider.getImageConvertTypeInfo(6))
            .withStringArrayList("paramTwo", photos)
            .navigation(activity)
    }
}
