/*
 * Handles a deleted signature by removing it from the fragment's model, showing the create tip
 * once vm is empty, and dimming the create button while the count argument is 20 or more.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.AppHelper

class SignDeleteListener(
    private val fragment: RCSetSignNewFragment,
    private val vm: RCSetSignNewFragment.SignVm
) : Function2<Int, RCSign, Unit> {
    override fun invoke(int: Int, sign: RCSign) {
        fragment.mVm.deleteSign(sign)
        AppHelper.setVisible(
            fragment.mDataBinding.tvCreateSignTip,
            vm.size == 0
        )
        fragment.mDataBinding.btnCreateSign.alpha = if (int >= 20) 0.6f else 1f
    }
}
