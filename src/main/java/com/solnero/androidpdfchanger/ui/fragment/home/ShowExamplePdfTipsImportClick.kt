/*
 * Handles the import callback of the tips dialog: it calls DialogHelper.show, then opens the quick
 * PDF file picker for OtherAppImportPdf with an empty list.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.DialogHelper

internal class ShowExamplePdfTipsImportClick(private val owner: ShowExamplePdfTipsImportDialog) : Function0<Unit> {
    override fun invoke() {
        DialogHelper.show(content = "导入外部文件引导", negativeButtonContent = "去导入")
        RouterUtils.toQuickPdfSelectFile(owner.homeFragment.mActivity, RCOcrType.OtherAppImportPdf, ArrayList())
    }
}
