/*
 * Album selection callback for home menu entries. It closes the album, maps the tapped entry to an
 * image conversion type index, and opens /app/imageConvert with that type and every picked path.
 * Afterward it clears the album's selection callback.
 */
package com.solnero.androidpdfchanger.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.obrodex.album.AlbumHelper
import com.solnero.androidpdfchanger.router.RouteNavigator

class ToFunctionImageConvertAction(
    val activity: AppCompatActivity,
    val homeMenu: HomeMenu
) : (Activity, ArrayList<String>, Boolean) -> Unit {
    override fun invoke(albumActivity: Activity, photos: ArrayList<String>, flag: Boolean) {
        // The album activity that is passed in is only closed; navigation goes through the held
        // activity.
        AlbumHelper.exitActivity(albumActivity)
        // Conversion type depends on the home menu entry that was tapped
        val position = when (homeMenu.id) {
            R.id.compress -> 6
            R.id.img2PdfCl -> 3
            R.id.pdf2Img -> 1
            else -> 5
        }
        // For example, the id R.id.pdf2Img gives index 1, and any id not listed gives 5.
        RouteNavigator.build("/app/imageConvert")
            .withParcelable("paramOne",  UIDataProvider.getImageConvertTypeInfo(position))
            .withStringArrayList("paramTwo", photos)
            .navigation(activity)
        // This is cleared only after navigation has been requested; the flag argument is unused.
        AlbumHelper.selectionCallback = null
    }
}
