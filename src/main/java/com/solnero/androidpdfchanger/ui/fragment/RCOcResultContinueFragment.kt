/*
 * Shows the continue step after a recognition result. A VIP badge is shown to non-VIP users, and
 * tapping continue either sends non-VIP users to the yearly cashier or runs the host-supplied
 * continueAction for VIP users. Each emission observed on the shared RCLiveUser re-runs initView,
 * so the badge and the click handler follow the current user.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.databinding.FragmentOcrResultContinueBinding
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.utils.setOnSafeClick
import com.solnero.androidpdfchanger.utils.visible
import com.obrodex.frame.base.BaseBindingFragment
import com.solnero.androidpdfchanger.manager.UserManager

class RCOcResultContinueFragment : BaseBindingFragment<FragmentOcrResultContinueBinding>() {
    /**
     * Set by the host before the user taps continue. If it is still null, a VIP user's tap shows
     * the dialog and does nothing else.
     */
    var continueAction: Function0<Unit>? = null
    val mLiveUser: RCLiveUser = RCLiveUser.instance
    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_ocr_result_continue

    override fun needShowStatus(): Boolean = false
    override fun initView(dataBinding: FragmentOcrResultContinueBinding) {
        dataBinding.apply {
            // VIP status is read only when the view is bound. The observer in onViewCreated
            // re-binds so that this visibility tracks later user changes.
            imgVip.visible(!UserManager.currentUser().isVip())
            llContinue.setOnSafeClick {
                DialogHelper.apply {
                    showDialog("识别结果", confirmText = "识别剩余图片")
                    // Non-VIP users are sent to the cashier, VIP users continue recognizing
                    if (!UserManager.currentUser().isVip()){
                        loading = "识别剩余图片"
                        showContent(content = "识别剩余图片")
                        showDialog("识别剩余图片", confirmText = "开通VIP")
                        RouterUtils.navigateToYearCashier(mActivity)
                    } else {
                        continueAction?.invoke()
                    }
                }
            }

        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission re-runs initView, which re-reads VIP status and sets the click listener
        // again.
        observe(mLiveUser){
            mDataBinding.apply {
                initView(mDataBinding)
            }

        }

    }
}
