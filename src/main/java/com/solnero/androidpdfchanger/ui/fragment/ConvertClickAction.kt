/*
 * Handles a click on the convert button. Users who are not VIP go to the yearly cashier page,
 * titled with the current conversion's name. For VIP users, an empty image list shows a tip toast.
 * Otherwise the fragment's images, conversion type and format go to the view model's convert call.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.view.View
import android.widget.SeekBar
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.ConvertImageInfo
import com.solnero.androidpdfchanger.model.bean.ImageConvertTypeInfo
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.QuickToast
import com.obrodex.frame.base.BetterBaseActivity

/**
 * Reads the fragment's state at click time, so each click sees current values;
 * imageConvertTypeInfo must be set before any click, or the !! throws.
 */
internal class ConvertClickAction(
    private val fragment: ImageConvertFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (UserManager.user.isVip) {
            if (fragment.imageVm.imageList.isEmpty()) {
                val quickToast: QuickToast = fragment.quickToast
                quickToast.showTextRes(fragment.imageConvertTypeInfo!!.inputTipRes)
            } else {
                // Only conversion type 5 checks the resize bar; other types convert straight away.
                if (fragment.imageConvertTypeInfo!!.imageConvertType == 5) {
                    val resizeBar: SeekBar = fragment.mDataBinding.sbResize
                    // The bar starts at 1 %, so 99 means the original size and nothing to resize
                    if (resizeBar.progress == 99) {
                        fragment.quickToast.showTextRes(R.string.demo_hint_unsupport_operate)
                        // Returning here skips the convert call, so nothing runs at a scale of 100
                        // %.
                        return
                    }
                }

                val viewModel = fragment.viewModel
                val list: ArrayList<ConvertImageInfo> = fragment.imageVm.imageList
                val format = fragment.format
                val imageConvertType = fragment.imageConvertTypeInfo!!.imageConvertType
                viewModel.convert(list, imageConvertType, format)
            }
        } else {
            // Non-VIP users are sent to the cashier page
            val mActivity: BetterBaseActivity = fragment.mActivity
            val imageConvertTypeInfo: ImageConvertTypeInfo = fragment.imageConvertTypeInfo!!
            // The title resource is turned into text through the app-wide context before it goes
            // to the cashier route.
            val title = ContextProvider.getContext().getString(imageConvertTypeInfo.titleRes)
            RouterUtils.navigateToYearCashier(mActivity, title)
        }

    }
}
