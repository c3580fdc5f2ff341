/*
 * Handles the main screen's tab and llRp clicks: each tab action sets the pager page and passes
 * the matching button to changeCheck, while closeRp hides llRp and records when, and rp2Vip clears
 * the floating tag before opening the year cashier.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.ReportInfo
import com.solnero.androidpdfchanger.databinding.FragmentMainBinding
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper

class MainClicksImpl(
    val binding: FragmentMainBinding,
    val mainFragment: MainFragment,
    val dataBinding: FragmentMainBinding
): MainFragment.MainClicks {
    override fun home() {
        // Page indexes 0 to 3 in the four tab handlers must stay matched to their buttons.
        mainFragment.mDataBinding.mainPager.currentItem = 0
        mainFragment.changeCheck(binding.btnHome)
    }

    override fun tools() {
        mainFragment.mDataBinding.mainPager.currentItem = 1
        mainFragment.changeCheck(binding.btnTools)
    }

    override fun file() {
        mainFragment.mDataBinding.mainPager.currentItem = 2
        mainFragment.changeCheck(binding.btnFile)
    }

    override fun mine() {
        mainFragment.mDataBinding.mainPager.currentItem = 3
        mainFragment.changeCheck(binding.btnMine)

        // Opening the mine tab also hides the home VIP-update layout.
        AppHelper.setVisible(mainFragment.mDataBinding.homeUpdateVipLayout,false)
    }


    override fun closeRp() {
        // The close time is stored in epoch milliseconds before the layout is hidden.
        UserManager.closeRpTime = System.currentTimeMillis()
        UserManager.setRpVisible(false)
        AppHelper.setVisible(binding.llRp, false)
    }

    override fun rp2Vip() {
        ReportInfo.floatingTag = ""
        RouterUtils.navigateToYearCashier(mainFragment.mActivity,"右下角悬浮红包")


    }
}
