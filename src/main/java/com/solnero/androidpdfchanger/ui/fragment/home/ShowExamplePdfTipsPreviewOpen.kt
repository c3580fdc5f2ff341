package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.manager.UserManager

internal class ShowExamplePdfTipsPreviewOpen(private val owner: ShowExamplePdfTipsPreview) : Function0<Unit> {
    override fun invoke() {
        // Opens the example record (the one of UserManager's example PDF), not one chosen from the list.
        owner.fragment.allList.firstOrNull { it.pdfConfig.pdfPath == UserManager.getPdfPath() }
            ?.let { RouterUtils.openRecord(owner.fragment.mActivity, it) }
    }
}
