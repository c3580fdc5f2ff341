/*
 * On a user update, refreshes the adapter when the record has OCR results, and for a VIP user
 * shows the ad mask if the config has one.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCUser

class InitUserAction(private val fragment: RCPdfAddWaterFragment) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val user = p1 as RCUser
        if (fragment.record.ocrResult.isNotEmpty()) {
            fragment.adapter.notifyDataSetChanged()
            if (user.isVip && fragment.record.pdfConfig.haveAdMask) {
                fragment.showAdMask()
            }
        }
    }
}
