/*
 * Runs when a new version is found: it shows a check-for-update dialog, then asks the view model
 * to open the app market.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.utils.DialogHelper

internal class InitViewApplyLambdaAction(val outer: ProfileFuncRowClick) : () -> Unit {

    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {
        //发现新版本
        DialogHelper.show(
            "检查更新",
            content = "发现新版本", message = "立即更新"
        )
        outer._this.mViewModel.gotoMarket(outer._this.mActivity)
    }
}
