/*
 * Routes clicks on home profile function items to the matching screen or action, chosen by the
 * integer action type. The handler is itself a function of (bean, actionType, actionClickTipType),
 * so it can be handed to any caller expecting that click callback. Codes 0, 4, 5 and 6 navigate
 * through AlbumAdapter paths, 1 delegates to the fragment, 2 opens a QQ group, 3 goes through
 * RouteNavigator, and 7 checks for updates. Any other code does nothing.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCHomeFuncBean
import com.solnero.androidpdfchanger.pdfConverter.dialog.AppUpdateDialog
import com.solnero.androidpdfchanger.pdfConverter.tencent.TencentMgr

import router.helper.AlbumAdapter;
import common.lib.core.user.manager.UserManager;
import com.solnero.androidpdfchanger.AppHelper;
import common.lib.core.dialog.DialogHelper;
import common.route.nav.util.RouteNavigator;

/**
 * Keeps the owning fragment so each branch can reach its context, activity and view model.
 */
class HomeFuncClickHandler constructor(private val fragment: HomeProfileFragmentB) :
    (RCHomeFuncBean, Int, Int) -> Unit {
    override fun invoke(bean: RCHomeFuncBean, actionType: Int, actionClickTipType: Int) {
        if (actionType == 0) {
            AlbumAdapter.build("/app/helpCenter").navigation(AppHelper.getAppContext())
        } else if (actionType == 1) {
            fragment.customService()
        } else if (actionType == 2) {
            // requireContext throws if the fragment is no longer attached, so this branch needs a
            // live fragment.
            TencentMgr.toServiceQQGroup(
                fragment.requireContext(),
                "QQ_GROUP_KEY_PLACEHOLDER"
            )
        } else if (actionType == 3) {
            val activity = fragment.mActivity
            RouteNavigator.navigate(activity, "context", "/app/AboutUs", activity)
        } else if (actionType == 4) {
            val url = Config.feedbackUrl
            // The three Suggestion routes differ only in the url and title resource passed.
            AlbumAdapter.build("/app/Suggestion")
                .withString("url", url)
                .withInt("paramTwo", R.string.app_sug_feedback)
                .withBoolean("isBaiDuOr360", false)
                .navigation(AppHelper.getAppContext())
        } else if (actionType == 5) {
            // The url is built by the view model from the current user and activity.
            val url = fragment.mViewModel.personalInformation(UserManager.getUser(), fragment.mActivity)
            AlbumAdapter.build("/app/Suggestion")
                .withString("url", url)
                .withInt("paramTwo", R.string.app_title_member)
                .withBoolean("isBaiDuOr360", false)
                .navigation(AppHelper.getAppContext())
        } else if (actionType == 6) {
            AlbumAdapter.build("/app/Suggestion")
                .withString("url", Config.privacyUrl)
                .withInt("paramTwo", R.string.app_title_privacy_policy)
                .withBoolean("isBaiDuOr360", false)
                .navigation(AppHelper.getAppContext())
        } else if (actionType == 7) {
            //检查更新
            DialogHelper.showDialog(
                "我的",
                content = "检查更新"
            )
            // The update dialog opens only for a version code strictly above 61500, so 61500
            // itself shows the toast.
            if (UserManager.getVersionCode() > 61500) {
                val dialog = AppUpdateDialog(fragment.mActivity)
                // The callback gets this handler, so update results can reach back to it.
                dialog.setCallback(UpdateCallback(this))
                dialog.show()
            } else {
                AppHelper.showToast(fragment.getString(R.string.update_new_version))
            }
        }
    }
}
