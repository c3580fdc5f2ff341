/*
 * Navigates to the main app route, using the watermark fragment's activity both as the context and
 * as the navigation argument.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.router.RouteHelper

/**
 * 返回首页操作
 */
internal class BackToHomeAction(
    private val fragment: RCPdfAddWaterFragment
) : () -> Unit {

    override fun invoke() {
        val mActivity = fragment.mActivity
        RouteHelper.navigateTo(mActivity, "context", "/app/main", mActivity)
    }
}
