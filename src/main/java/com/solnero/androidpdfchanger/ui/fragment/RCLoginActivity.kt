/*
 * Runs a login screen whose work is done by RCLoginPresenter: onCreate initialises the presenter,
 * mirrors its loading, toast and login-state LiveData onto the screen, then shows loading and
 * requests a login token. Event-bus messages link this page to RCQQLoginActivity: a QQ login
 * request sets a pending flag and opens that activity, while success or failure events clear the
 * flag. The pending flag, the paused flag and loginState together decide in onResume whether the
 * page closes. onDestroy dismisses the dialog and releases the presenter.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.solnero.androidpdfchanger.utils.observeEvent
import com.solnero.androidpdfchanger.utils.observeEventOnce
import com.solnero.androidpdfchanger.utils.showToast
import com.solnero.framework.base.LoadingDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.androidpdfchanger.model.bean.RCEvent
import com.solnero.androidpdfchanger.ui.viewmodel.RCLoginPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/login")
class RCLoginActivity : Hilt_RCLoginActivity() {
    /**
     * Resolved on first access of presenter, scoped to this activity's ViewModelStore with the
     * default factory.
     */
    private val presenterLazy = ViewModelLazy(RCLoginPresenter::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private val presenter get() = presenterLazy.value
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Set on the first onPause and never reset, so the onResume check is skipped on the first
     * resume after onCreate.
     */
    private var paused = false
    /**
     * True from a QQ login request until its success or failure event, so returning from the QQ
     * screen does not close this page.
     */
    private var qqLoginPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init(this)

        presenter.dialogLoading.observe(this) {
            if (it) loadingDialog.show()
            else loadingDialog.dismiss()
        }
        presenter.toastMessage.observe(this) { showToast(it) }
        presenter.loginState.observe(this) {
            when (it) {
                // Only state 2 closes the page here; other values are ignored by this observer.
                2 -> finish()
            }
        }

        LiveEventBus.get("KEY_ONE_KEY_LOGIN_CLOSE", RCEvent.OneKeyLoginClose::class.java)
                .observeEvent(this) { finish() }

        LiveEventBus.get("KEY_QQ_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java)
                .observeEventOnce(this) {
                    qqLoginPending = false
                    // Value 1 is what onResume treats as a finished login.
                    presenter.loginState.value = 1
                    presenter.closeLoginPage()
                    finish()
                }

        LiveEventBus.get("KEY_QQ_LOGIN_FAIL", RCEvent.QQLogin::class.java)
                .observeEventOnce(this) { qqLoginPending = false }

        LiveEventBus.get("KEY_QQ_LOGIN", RCEvent.QQLogin::class.java)
                .observeEvent(this) {
                    qqLoginPending = true
                    startActivity(Intent(this, RCQQLoginActivity::class.java))
                }

        presenter.showLoading()
        presenter.authHelper.getLoginToken(presenter.context, 5000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers the case where loading was still showing when the activity is destroyed.
        loadingDialog.dismiss()
        presenter.release()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Returning to this page without a finished login and without a pending QQ login closes it
        if (paused) {
            if (presenter.loginState.value != 1
                    && !qqLoginPending) {
                finish()
            }
        }
    }
}
