/*
 * Callback that passes the negation of the user's isVip flag to setVisible for the ivVip view, so
 * the view follows non-VIP status.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.databinding.FragmentRcSetSignCopyBinding
import com.solnero.androidpdfchanger.utils.setVisible

class RCSetSignCopyFragmentInitView1(val thisApply: FragmentRcSetSignCopyBinding) :
    Function1<RCUser, Unit> {

    override fun invoke(it: RCUser) {
        setVisible(thisApply.ivVip, !it.isVip)
    }

}
