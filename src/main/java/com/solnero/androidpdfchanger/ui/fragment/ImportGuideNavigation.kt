package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment as FileGroupFragment
import com.solnero.androidpdfchanger.router.Navigator

class ImportGuideNavigation(
    private val fragment: FileGroupFragment
) : () -> Unit {
    override fun invoke() {
        val mActivity = fragment.mActivity
        // Opens the import guide route from the fragment's host activity.
        Navigator.navigateTo(mActivity, "context", "/app/FileImportGuideAty", mActivity)
    }
}
