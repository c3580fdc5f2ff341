package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.frame.base.BetterBaseFragment
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RcUpdateUserType
import com.solnero.androidpdfchanger.utils.setVisible
import com.solnero.androidpdfchanger.utils.showToast

/**
 * Settings ("/app/Setting"): clear the cache, the permission settings ("/app/permissionSetting"),
 * and sign out, which is offered only while someone is signed in.
 */
@Route(path = "/app/Setting")
class RCSettingFragment : BetterBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rc_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeLogin = view.findViewById<View>(R.id.close_login)
        closeLogin.setVisible(UserManager.isLogin())
        view.findViewById<View>(R.id.clear_cache_container).setOnClickListener {
            requireContext().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            showToast(R.string.string_clear_cache_success)
        }
        view.findViewById<View>(R.id.permission).setOnClickListener {
            ARouter.getInstance().build("/app/permissionSetting").navigation(mActivity)
        }
        closeLogin.setOnClickListener {
            UserManager.logout()
            showToast(R.string.string_logout)
            LiveEventBus.get<Any>("KEY_UPDATE_USER_SUCCESS").post(RCEvent.UpdateRefresh(RcUpdateUserType.HomeProfile))
            mActivity.finish()
        }
    }
}
