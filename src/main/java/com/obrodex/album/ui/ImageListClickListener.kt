/*
 * Routes clicks from several ImageListFragment controls through one listener, choosing the action
 * by the integer code given at construction: 0 goes back, 1 imports images when
 * AppHelper.hasPermission() holds, and 2 opens the album popup from the bottom.
 */
package com.obrodex.album.ui

import android.view.View
import com.solnero.androidpdfchanger.AppHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ImageListClickListener(
    private val listener: Int,
    private val flag: Any
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {

        // For codes 0 to 2, flag must be an ImageListFragment or the cast throws; any other code
        // throws before the click is tracked.
        when (listener) {
            0 -> {
                (flag as ImageListFragment).mActivity.onBackPressed()
            }
            1 -> {
                if (AppHelper.hasPermission()) {
                    ImageListFragment.importImages(flag as ImageListFragment, false)
                }
            }
            2 -> {
                (flag as ImageListFragment).albumPop?.showFromBottom()
            }
            else -> throw NullPointerException()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
