/*
 * Builds the import-tips dialog, keeps it in the fragment's mMainImportFileTIpsDialog and shows it
 * full, wiring ExamplePdfTipsAction to dismissal and ShowExamplePdfTipsImportClick to import.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.pdfConverter.dialog.MainImportFileTIpsDialog

internal class ShowExamplePdfTipsImportDialog(val homeFragment: HomeFilesFragment) : Function0<Unit> {
    override fun invoke() {
        // While the fragment is paused, no dialog is built or shown.
        if (!homeFragment.isOnPause) {
            homeFragment.mMainImportFileTIpsDialog = MainImportFileTIpsDialog(homeFragment.mActivity).apply {
                dismissCallback = ExamplePdfTipsAction
                callBackToImport = ShowExamplePdfTipsImportClick(this@ShowExamplePdfTipsImportDialog)
            }
            homeFragment.mMainImportFileTIpsDialog?.showFull()
        }
    }
}
