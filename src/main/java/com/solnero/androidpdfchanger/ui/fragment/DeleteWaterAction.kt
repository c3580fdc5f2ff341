/*
 * Stores an untyped value as the fragment's record; any argument that is not an RCOcrRecordBean
 * throws ClassCastException.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class DeleteWaterAction(private val fragment: RCPdfAddWaterFragment) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        fragment.record = p1 as RCOcrRecordBean
    }
}
