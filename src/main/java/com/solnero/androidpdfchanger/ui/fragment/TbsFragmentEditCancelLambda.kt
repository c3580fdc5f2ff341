/*
 * Handles the cancel choice of a ConfirmDialog: it first shows a dialog through DialogHelper with
 * fixed page, title and button labels, then dismisses the confirm dialog.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

class TbsFragmentEditCancelLambda(
    private val dialog: ConfirmDialog
) : () -> Unit {
    override fun invoke() {
        DialogHelper.showDialog("图片转word结果页", title = "编辑提示弹窗", positiveText = "再想想")
        dialog.dismiss()
    }
}
