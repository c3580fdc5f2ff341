/*
 * Handles a received file path by storing it in a shared holder for the splash screen, starting
 * that screen, then finishing the tracked activities that are still running.
 */
package com.solnero.androidpdfchanger.ui.activity.receive

import android.content.Intent
import com.solnero.androidpdfchanger.ui.activity.SplashActivity
import com.solnero.androidpdfchanger.AppHelper

class SaveReceiveActivity : BaseReceiveActivity() {
    override fun openFile(path: String) {
        val uri = ReceivedFile(path, "")
        ReceivedFileHolder.receivedFile = uri
        startActivity(Intent(this, SplashActivity::class.java))
        // Locking on the helper class makes concurrent callers see and share a single lazily
        // created instance.
        synchronized(AppHelper::class.java) {
            if (AppHelper.instance == null) {
                AppHelper.instance = AppHelper()
            }
        }
        val appHelper = AppHelper.instance!!
        // Finish the tracked activities, newest first
        var size = appHelper.activities.size
        // Counting down from the last index keeps the earlier indices valid while remove shrinks
        // the list, and an empty list skips the loop entirely.
        while (--size >= 0) {
            val activity = appHelper.activities.get(size)
            if (activity != null && !activity.isFinishing) {
                activity.finish()
                appHelper.activities.remove(activity)
            }
        }
    }
}
