/*
 * Runs the long-image page collection for a PDF inside the view model's call wrapper, passing
 * every argument straight through unchanged.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment.QuickTransformViewModel

suspend fun getPdfPages(
    model: QuickTransformViewModel,
    path: String,
    pwd: String,
    activity: Activity,
    longPageSize: Int,
) {
    model.call(true) {
        //PDF的长图
        getLongImagePages(model, path, pwd, activity, longPageSize)

    }
}
