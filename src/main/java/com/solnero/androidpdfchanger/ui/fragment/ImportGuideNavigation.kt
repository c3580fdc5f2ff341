/*
 * When invoked as a no-argument function, opens the file import guide screen from the fragment's
 * activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment
import com.solnero.androidpdfchanger.router.Navigator

class ImportGuideNavigation(
    private val fragment: QuickPdfFileGroupFragment
) : () -> Unit {
    override fun invoke() {
        val mActivity = fragment.mActivity
        Navigator.navigateTo(mActivity, "context", "/app/FileImportGuideAty", mActivity)
    }
}
