package com.solnero.androidpdfchanger.ui.fragment.home

import android.app.Dialog
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.AppHelper.Companion.observeInLife
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.FragmentHomeProfile2Binding
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.model.bean.RCLiveUser
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.ui.fragment.cashier.CashierViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The "mine" tab: the user's header (login or refresh), the unpaid-order banner with its
 * countdown, and the list of other functions (help, service, about, feedback, privacy, update, settings).
 */
@AndroidEntryPoint
class HomeProfileFragment2 : Hilt_HomeProfileFragment2() {

    @Inject
    lateinit var liverUser: RCLiveUser

    val mViewModel: MineViewModel2 by viewModels()

    val mCashierViewModel: CashierViewModel by activityViewModels()

    private var notPayTimer: NotPayCountDownTimer? = null

    private val otherVm = MineOtherVm2()

    override fun getLayoutId(): Int = R.layout.fragment_home_profile2

    override fun needShowStatus(): Boolean = false

    override fun initView(dataBinding: FragmentHomeProfile2Binding) {
        dataBinding.rvOther.layoutManager = LinearLayoutManager(mActivity)
        dataBinding.rvOther.adapter = otherVm
        otherVm.setList(UIDataProvider.getMineFunctions())
        otherVm.setOnModuleItemClickListener(ProfileFuncRowClick(this))
        hideLayoutNotPay()
        // The header names the signed-in user; nobody signed in (or only the device) shows the app's name.
        observe(liverUser) { mDataBinding.tvUserName.text = if (it.isRealLogin) it.nickname.ifEmpty { it.username } else getString(R.string.app_name) }
        LiveEventBus.get("KEY_SHOW_NOT_PAY_DIALOG", RCEvent.HomeRefresh::class.java).observeInLife(this) {
            showLayoutNotPay(NOT_PAY_MILLS)
        }
    }

    private val clicks = object : ProfileClicks2 {
        override fun loginOrUpdateUserInfo() {
            if (liverUser.value.isRealLogin) {
                mViewModel.updateUserInfo()
            } else {
                ARouter.getInstance().build("/app/login").navigation(mActivity)
            }
        }

        override fun discount() {
            ProfileNotPayDialogAction(this@HomeProfileFragment2).invoke()
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.tvUserName -> clicks.loginOrUpdateUserInfo()
            mDataBinding.layoutNotPay, mDataBinding.layoutNotPayBTest -> clicks.discount()
        }
    }

    /** Shows the unpaid-order banner counting down from timeDown ms. */
    fun showLayoutNotPay(timeDown: Long) {
        AppHelper.setVisible(mDataBinding.layoutNotPay, true)
        notPayTimer?.cancel()
        notPayTimer = NotPayCountDownTimer(this, timeDown, timeDown, INTERVAL).also { it.start() }
    }

    fun hideLayoutNotPay() {
        notPayTimer?.cancel()
        notPayTimer = null
        AppHelper.setVisible(mDataBinding.layoutNotPay, false)
        AppHelper.setVisible(mDataBinding.layoutNotPayBTest, false)
    }

    /** The customer-service dialog; its close button dismisses it. */
    fun customService() {
        val dialog = Dialog(mActivity)
        dialog.setContentView(R.layout.dialog_custom_service)
        dialog.findViewById<View>(R.id.ivClose).setOnClickListener(CustomServiceClickListener(dialog))
        dialog.show()
    }

    override fun onDestroyView() {
        notPayTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val INTERVAL: Long = 10
        private const val NOT_PAY_MILLS: Long = 300000
    }
}
