/*
 * Runs the action for a tapped row of the profile screen's function list, picking the action by
 * position alone, since bean and type are never read. Most rows navigate with ARouter: help
 * center, about, settings, or three web pages that share the "/app/Suggestion" route and differ
 * only in url and the paramTwo int. Row 7 logs a click, then shows either an update dialog or a
 * toast. The wrapped fragment supplies the activity, view model and strings the actions use.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.content.Context
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCHomeFuncBean
import com.solnero.androidpdfchanger.pdfConverter.dialog.AppUpdateDialog
import com.solnero.androidpdfchanger.pdfConverter.tencent.TencentMgr
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.manager.UserManager
import kotlin.jvm.internal.Lambda
import com.alibaba.android.arouter.launcher.ARouter

class ProfileFuncRowClick(val _this: HomeProfileFragment2) :
    Lambda<Unit>(3), (RCHomeFuncBean, Int, Int) -> Unit {

    /**
     * Implementing the three-argument function type lets an instance be handed straight to the
     * list as its click callback.
     */
    override fun invoke(bean: RCHomeFuncBean, position: Int, type: Int) {
        // Positions outside 0 to 8 do nothing.
        when (position) {
            0 -> {
                // Rows 0, 4, 5 and 6 navigate with the context from ContextProvider, while rows 3
                // and 8 use the fragment's activity.
                val context: Context = ContextProvider.getContext()
                ARouter.getInstance().build("/app/helpCenter")
                    .navigation(context)
            }
            1 -> {
                _this.customService()
            }
            2 -> {
                // requireContext throws if the fragment is not attached when the row is tapped.
                TencentMgr.toServiceQQGroup(
                    _this.requireContext(),
                    "QQ_GROUP_KEY_PLACEHOLDER"
                )
            }
            3 -> {
                val activity: BetterBaseActivity = _this.mActivity
                ARouter.getInstance().build("/app/AboutUs")
                    .navigation(activity)
            }
            4 -> {
                val context: Context = ContextProvider.getContext()
                val path = Config.getSuggestionUrl()
                ARouter.getInstance().build("/app/Suggestion")
                    .withString("url", path).withInt("paramTwo", 2131821007).withBoolean("isBaiDuOr360", false)
                    .navigation(context)
            }
            5 -> {
                val context: Context = ContextProvider.getContext()
                // The page URL is built by the view model from the current user and the activity,
                // so it is computed on each tap.
                val h5 =
                    _this.mViewModel.personalInformation(UserManager.user, _this.mActivity)
                ARouter.getInstance().build("/app/Suggestion")
                    .withString("url", h5).withInt("paramTwo", 2131822326).withBoolean("isBaiDuOr360", false)
                    .navigation(context)
            }
            6 -> {
                val context: Context = ContextProvider.getContext()
                val path = Config.USER_PRIVACY_URL
                ARouter.getInstance().build("/app/Suggestion")
                    .withString("url", path).withInt("paramTwo", 2131822339).withBoolean("isBaiDuOr360", false)
                    .navigation(context)
            }
            7 -> {
                DialogHelper.trackClick(
                    "我的", buttonName = "检查更新"
                )
                // Only versions strictly above 61500 show the dialog, so 61500 itself gets the
                // toast.
                if (UserManager.version > 61500) {
                    val dialog = AppUpdateDialog(_this.mActivity)
                    // The dialog's callback receives this click handler as its argument.
                    dialog.callback = UpdateDialogAction(this)
                    dialog.show()
                } else {
                    ContextProvider.showToast(_this.getString(R.string.version_is_new))
                }
            }
            8 -> {
                // The last row, settings (clear cache, sign out).
                ARouter.getInstance().build("/app/Setting")
                    .navigation(_this.mActivity)
            }
        }
    }
}
