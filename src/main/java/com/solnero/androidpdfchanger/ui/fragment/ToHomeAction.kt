/*
 * Acts as a no-argument callback that routes from the activity of its OCRResultPreViewFragment
 * owner to the main screen.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.obrodex.frame.base.BetterBaseActivity
import com.obrodex.frame.base.BetterBaseFragment
import com.solnero.androidpdfchanger.router.RouteHelper

class ToHomeAction(
    private val owner: OCRResultPreViewFragment
): () -> Unit {
    override fun invoke() {
        val fragment: BetterBaseFragment = owner
        // The same activity serves as both the route context and the host for navigation.
        val mActivity: BetterBaseActivity = fragment.mActivity
        // Navigates back to the main screen
        RouteHelper.navigate(mActivity, "context", "/app/main", mActivity)
    }
}
