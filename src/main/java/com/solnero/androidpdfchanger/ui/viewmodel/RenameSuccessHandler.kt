/*
 * Success callback that ignores the returned record and passes true to the optional block, if
 * present.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

internal class RenameSuccessHandler(private val block: ((Boolean) -> Unit)?) :
    (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        block?.invoke(true)
    }
}
