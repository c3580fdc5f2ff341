package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.CheckTextPageBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.ui.view.BoxView

/** A page of the check-text screen: the page's picture with its lines to select ("paramOne"). */
class CheckTextPageFragment : BaseBindingFragment<CheckTextPageBinding>() {
    lateinit var bean: RCOcrResultBean

    /** Told when the page's selection becomes empty or not. */
    var selectCallback: BoxView.OnSelectListener? = null

    override fun getLayoutId(): Int = R.layout.check_text_page

    override fun needShowStatus(): Boolean = false

    override fun initArgs(args: Bundle) {
        bean = args.getParcelable("paramOne")!!
    }

    override fun initView(dataBinding: CheckTextPageBinding) {
        dataBinding.boxView.resultBean = bean
        dataBinding.boxView.onSelectListener = selectCallback
    }
}
