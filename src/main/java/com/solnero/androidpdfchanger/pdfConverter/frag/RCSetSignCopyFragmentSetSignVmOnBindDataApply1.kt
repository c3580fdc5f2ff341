/*
 * SignView listener built for one bound page; of its callbacks, only edit-mode changes reach the
 * view model.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.view.ViewGroup
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.ui.view.sign.SignView

class RCSetSignCopyFragmentSetSignVmOnBindDataApply1(
    val signBean: RCSignBean,
    val vm: RCSetSignCopyFragment.SetSignVm,
    val layoutP: ViewGroup.LayoutParams,
    val data: RCOcrResultBean,
    val dataPosition: Int,
) : SignView.SignViewListener {

    override fun onDeleteClick() {

    }

    override fun onTouchOutSide() {
    }

    override fun onEditModeChanged(isEditMode: Boolean) {
        // Passes the page position captured at bind time with the sign, so the view model knows
        // which page's sign switched mode.
        vm.onEditSignChanged(dataPosition, signBean, isEditMode)
    }

}
