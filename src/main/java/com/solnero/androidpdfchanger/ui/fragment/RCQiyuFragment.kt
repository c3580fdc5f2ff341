/*
 * Hosts a web page for online customer service in a routed fragment. initArgs sets the title and
 * url, and the title bar is built lazily from that title. The pause, resume and destroy callbacks
 * are passed on to the helper view in the layout binding.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.solnero.androidpdfchanger.databinding.FragmentQiyuBinding
import com.obrodex.frame.base.TitleConfig
import com.obrodex.frame.base.TitleBuilder
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.KeyboardAdjustHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.R

@Route(path = "/app/qiyu")
class RCQiyuFragment : BaseWebFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_qiyu

    /**
     * Built once, on the first read of value, so initArgs must set customerServiceTitle before
     * getTitleConfig runs; a later change to the title is not picked up.
     */
    @JvmField
    val titleConfigLazy = lazy {
         TitleBuilder(R.layout.app_layout_qiyu,
                null, 0, customerServiceTitle).build()
    }

    override fun getStatusBarColor(): Int {
        return (getColor(R.color.commonBlue))
    }

    override fun getTitleConfig(): TitleConfig? {
        return (titleConfigLazy.value)
    }

    @JvmField
    var customerServiceTitle: String? = null

    override fun initArgs(args: Bundle) {
        super.initArgs(args)

        customerServiceTitle=  "在线客服"
        UserManager.instance.getUser()

      url = ("https://kefu.example/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=0&gid=YOUR_GROUP_ID")

    }


    /**
     * The title bar's left button closes the whole host activity, not just this fragment.
     */
    override  fun leftClick() {
        mActivity.finish()
    }


    /**
     * Each lifecycle override casts mDataBinding to FragmentQiyuBinding, the binding for the
     * fragment_qiyu layout that getLayoutId returns.
     */
    override   fun onDestroy() {
        super.onDestroy()
        (mDataBinding as FragmentQiyuBinding).helper.destroy()
    }

    override   fun onPause() {
        super.onPause()
        (mDataBinding as FragmentQiyuBinding).helper.onPause()
    }

    override  fun onResume() {
        super.onResume()
        (mDataBinding as FragmentQiyuBinding).helper.onResume()
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //解决软键盘遮挡的问题
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // The helper is not stored here, so any keyboard handling rests on what its constructor
        // sets up.
        KeyboardAdjustHelper(mActivity)
    }


}
