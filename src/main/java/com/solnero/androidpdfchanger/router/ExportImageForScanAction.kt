/*
 * Album selection callback that sends the picked image paths to cropping as import-image OCR,
 * unless the current user still has to bind an account. The flag argument is ignored.
 */
package com.solnero.androidpdfchanger.router

import com.solnero.androidpdfchanger.manager.UserManager
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouteNavigator

class ExportImageForScanAction(
    private val activity: AppCompatActivity
) : (Activity, ArrayList<String>, Boolean) -> Unit {
    override fun invoke(context: Activity, mediaItems: ArrayList<String>, flag: Boolean) {
        // Users who still have to bind an account are sent to the login page first
        if(UserManager.user.needBindVirtual()){
            RouteNavigator.route("/app/login").navigation(activity)
            // Returning here skips cropping, so the selected paths are not used.
            return
        }
        // Exactly one path goes to the single-image crop; zero or several paths go to the
        // multi-image crop, with false as its last argument.
        if(mediaItems.size == 1) {
            RouterUtils.navigateToCropOne(context, mediaItems, RCOcrType.ImportImageOcr)
        } else {
            RouterUtils.navigateToCropMore(context, mediaItems, RCOcrType.ImportImageOcr, false)
        }
    }
}
