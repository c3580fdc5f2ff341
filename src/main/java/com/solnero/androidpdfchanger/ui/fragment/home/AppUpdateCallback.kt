package com.solnero.androidpdfchanger.ui.fragment.home

import android.content.Intent
import android.net.Uri

/** "Update now" of the update dialog: opens the app's page in the app store. */
class AppUpdateCallback(val owner: InitViewLambda1) : () -> Unit {
    override fun invoke() {
        val activity = owner._this.mActivity
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
