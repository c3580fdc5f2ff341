/*
 * Record callback that keeps the bean on the fragment, shows its name as the preview title and
 * redraws the bottom buttons.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.BmxLayoutTbsViewBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/**
 * 保存查询到的记录，重新绑定数据并刷新界面
 */
class TbsFragmentInitView2(private val fragment: TbsFragment, private val dataBinding: BmxLayoutTbsViewBinding) :
    ((RCOcrRecordBean) -> Unit) {
    override fun invoke(bean: RCOcrRecordBean) {
        // Assigned first so the later button refresh runs with this record in place.
        fragment.record = bean
        dataBinding.txtTitleOfficePreview.text = bean.recordName
        fragment.refreshBottomButtons(dataBinding)
    }
}
