package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.FragmentTbsBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/**
 * 保存查询到的记录，重新绑定数据并刷新界面
 */
class TbsFragmentInitView1(private val fragment: TbsFragment, private val dataBinding: FragmentTbsBinding):
    ((RCOcrRecordBean) -> Unit) {
    override fun invoke(bean: RCOcrRecordBean) {
        // Set first, because the following calls receive only the fragment, not the bean itself.
        fragment.ocrRecord = bean
        fragment.bindData(dataBinding)
        TbsFragment.updateTitle(fragment)
        TbsFragment.updateButtons(fragment)
    }
}
