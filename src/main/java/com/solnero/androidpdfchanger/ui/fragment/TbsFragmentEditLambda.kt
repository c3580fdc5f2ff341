/*
 * Opens an EditWordDialog prefilled with the OCR result text and forwards the text the user
 * confirms to the fragment's view model as an edit result.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.ui.dialog.EditWordDialog
import com.solnero.androidpdfchanger.utils.toBundle

class TbsFragmentEditLambda(
    private val bean: RCOcrResultBean,
    private val fragment: TbsFragment
) : () -> Unit {
    override fun invoke() {
        // Prefers txtContentSmart and falls back to txtContentLine; if both are null, the call
        // does nothing and no dialog is shown.
        val txt = bean.txtContentSmart ?: bean.txtContentLine ?: return
        // Editing needs a downloaded result file
        bean.downloadFile ?: return
        DialogHelper.showDialog("图片转word结果页", title = "编辑提示弹窗", positiveText = "继续")
        val editWordDialog = EditWordDialog()
        editWordDialog.arguments = toBundle("content" to txt)
        // postValue hands the edited text to editResult on the main thread, so the listener may
        // run from any thread.
        editWordDialog.confirmListener = EditWordDialog.TextConfirmListener { fragment.officeViewModel.editResult.postValue(it) }
        editWordDialog.show(fragment.childFragmentManager, "edit_word")
    }
}
