/*
 * Shows a rename dialog and right away sets the fragment title to the record's existing name,
 * without reading any result from the dialog.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.utils.DialogHelper

class OcrRecordRenameAction(private val record: RCOcrRecordBean, private val fragment: RCTicket540Fragment) : () -> Unit {
    override fun invoke(): Unit {
        DialogHelper.showDialog(title = "证件结果页", hint = "重命名")
        fragment.mDataBinding.tvTitle.text = record.recordName //title
        return Unit
    }
}
