package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.manager.UserManager

internal class ShowExamplePdfTipsLambda1Block(private val owner: ShowExamplePdfTipsLambda1) : Function0<Unit> {
    override fun invoke() {
        // Opens the example record from UserManager, not one chosen from the list.
        RouterUtils.openRecord(owner.fragment.mActivity, UserManager.getExampleRecord())
    }
}
