/*
 * Hands the result strings from an activity callback to the helper's crop navigation, then closes
 * the fragment's activity when isImg2Add is set.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import java.util.ArrayList

class OnViewClickLet1(private val helper: PageHelper, private val fragment: MainFunctionFragment) :
    Function3<Activity, ArrayList<String>, Boolean, Unit> {
    override fun invoke(
        activity: Activity,
        result: ArrayList<String>,
        fromGallery: Boolean
    ) {
        helper.navigateToCrop(result, activity)
        // The finish comes after navigateToCrop, so crop navigation is started from the activity
        // before it closes.
        if (fragment.isImg2Add) {
            fragment.mActivity.finish()
        }
    }
}
