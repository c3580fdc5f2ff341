/*
 * When invoked, creates an update-available tip dialog through DialogHelper, then asks the
 * parent's view model to open the app market from the parent's activity.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.utils.DialogHelper

class UpdateDialogAction(
    val parent: ProfileFuncRowClick
) : () -> Unit {
    override fun invoke() {
        DialogHelper.run {
            this.createTipSDialog(
                title = "检查更新",
                confirmText = "立即更新",
                content = "发现新版本"
            )
        }

        //调用市场
        parent._this.mViewModel.gotoMarket(parent._this.mActivity)
    }
}
