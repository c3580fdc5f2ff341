/*
 * SignView listener holding one sign and its page position; only edit-mode changes are passed on
 * to the view model.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.view.ViewGroup
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.ui.view.sign.SignView

class RCSetSignCopyFragmentSignEditListener(
    val signBean: RCSignBean,
    val vm: RCSetSignCopyFragment.SetSignVm,
    val data: RCOcrResultBean,
    val layoutP: ViewGroup.LayoutParams,
    val dataPosition: Int,
) : SignView.SignViewListener {

    override fun onDeleteClick() {
    }

    override fun onTouchOutSide() {
    }

    override fun onEditModeChanged(isEditMode: Boolean) {
        // Reports the change with the page position and sign captured at construction, not with
        // values read when the callback fires.
        vm.onEditSignChanged(dataPosition, signBean, isEditMode)
    }
}
