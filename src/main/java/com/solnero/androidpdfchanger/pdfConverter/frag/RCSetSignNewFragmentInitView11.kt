/*
 * Callback that, given an RCUser, passes the negation of its isVip flag to ViewExt.setVisible for
 * the ivVip view of the bound layout.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.AppHelper as ViewExt
import com.solnero.androidpdfchanger.databinding.FragmentSetSignNewBinding
class RCSetSignNewFragmentInitView11(
    private val binding: FragmentSetSignNewBinding
) : (RCUser) -> Unit {
    override fun invoke(user: RCUser) {
        ViewExt.setVisible(
            binding.ivVip,
            !user.isVip
        )
    }
}
