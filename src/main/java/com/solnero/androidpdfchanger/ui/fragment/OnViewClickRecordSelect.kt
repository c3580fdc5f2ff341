/*
 * When invoked, shows the bound record's name as the fragment's preview title, then stores that
 * record as the fragment's current record.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class OnViewClickRecordSelect(
    private val bean: RCOcrRecordBean,
    private val fragment: TbsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mDataBinding.txtTitleOfficePreview.text = bean.recordName
        fragment.record = bean
    }
}
