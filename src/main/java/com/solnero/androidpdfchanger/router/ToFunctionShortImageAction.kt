package com.solnero.androidpdfchanger.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.obrodex.album.AlbumHelper
import com.solnero.androidpdfchanger.router.RouteNavigator

class ToFunctionShortImageAction(
    private val activity: AppCompatActivity
) : (Activity, ArrayList<String>, Boolean) -> Unit {
    override fun invoke(albumActivity: Activity, photos: ArrayList<String>, flag: Boolean) {
        // This works like ToFunctionScratchAction except for the type index. The album closes first, and
        // all paths are sent as paramTwo.
        AlbumHelper.exitActivity(albumActivity)
        RouteNavigator.build("/app/imageConvert")
            .withParcelable("paramOne", UIDataProvider.getImageConvertTypeInfo(7))
            .withStringArrayList("paramTwo", photos)
            .navigation(activity)
    }
}
