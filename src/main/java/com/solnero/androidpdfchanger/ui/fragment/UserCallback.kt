/*
 * Refreshes pdfImageVm when the record has OCR results, and removes the watermark for a VIP user
 * whose config has an ad mask.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCUser

class UserCallback(private val fragment: RCPdfImagePreViewFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val user = value as RCUser?
        if (fragment.record.ocrResult.isNotEmpty()) {
            val adapter = fragment.pdfImageVm
            adapter.notifyDataSetChanged()
            // A null user throws here; null passes only when there are no OCR results.
            if (user!!.isVip && fragment.record.pdfConfig.haveAdMask) {
                RCPdfImagePreViewFragment.deleteWaterMark(fragment)
            }
        }
    }
}
