/*
 * Replaces the fragment's record with the received value, which must be an RCOcrRecordBean or the
 * cast throws.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class DeleteWaterCallback(private val fragment: RCPdfImagePreViewFragment) : (Any) -> Unit {
    override fun invoke(value: Any) {
        fragment.record = value as RCOcrRecordBean
    }
}
