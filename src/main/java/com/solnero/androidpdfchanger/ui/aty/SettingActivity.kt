/*
 * Settings screen with two notification switches, a cache row and a logout action.
 * initViewsAndEvents sizes the status-bar spacer, loads the switch states from PreferenceMgr, then
 * attaches the listeners. The conversion-notification switch shares isClickNofi and isNotiChecked
 * with onResume. When system notifications are off, the listener calls requestNotify, and onResume
 * later matches the switch and the stored preference to the system setting. Logout signs out of
 * Firebase and revokes Google access, then clears the local user and closes the screen.
 */
package com.solnero.androidpdfchanger.ui.aty

import android.os.Bundle
import android.view.View

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.ActivitySettingBinding
import com.solnero.androidpdfchanger.utils.NotificationsUtils
import com.solnero.androidpdfchanger.utils.ProjectUtil
import com.solnero.framework.utils.ToastUtils
import com.solnero.androidpdfchanger.manager.UserManager

class SettingActivity : BaseHdAty<ActivitySettingBinding>() {

    /**
     * Set by the notification switch listener and cleared in onResume, so onResume reconciles only
     * after the user has changed that switch.
     */
    var isClickNofi: Boolean = false
    /**
     * Last value the user chose on the notification switch, read by onResume.
     */
    var isNotiChecked: Boolean = false
    override fun getBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        whenStatusTranslation()
        // initData runs before initListener, so setting the switches' initial checked state does
        // not fire the change listeners.
        initData()
        initListener()
    }

    fun initData() {
        viewBinding.headRight.visibility = View.GONE
        // The logout row is shown only when the stored login flag is set.
        if (!PreferenceMgr.getInstance().isLogin) viewBinding.closeLogin.visibility =
            View.GONE else viewBinding.closeLogin.visibility = View.VISIBLE
        // Checked only when both the stored preference and the system setting are on, so a stored
        // true with system notifications disabled shows as off.
        viewBinding.setNotificationSwitch.isChecked =
            PreferenceMgr.getInstance().commonPreference.isNotificationConvert() && NotificationsUtils

                .isNotificationEnabled(this)
        viewBinding.setFlowNotificationSwitch.isChecked =
            PreferenceMgr.getInstance().commonPreference.isNotificationWifi()

        viewBinding.cancellation.visibility = View.GONE

        viewBinding.permission.visibility = View.GONE
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

    }

    fun initListener() {
        viewBinding.headBack.setOnClickListener {
            onBackPressed()
        }
        viewBinding.setNotificationSwitch.setOnCheckedChangeListener { _, b ->
            isClickNofi = true


            if (b) {
                isNotiChecked = b
                if (NotificationsUtils.isNotificationEnabled(this)) {
                    PreferenceMgr.getInstance()
                        .commonPreference.saveNotificationConvert(true)
                } else {

                    // Nothing is saved here; onResume stores true or false depending on whether
                    // notifications are enabled on return.
                    NotificationsUtils.requestNotify(this)
                }


            } else {
                isNotiChecked = b
                PreferenceMgr.getInstance()
                    .commonPreference.saveNotificationConvert(false)
            }
        }
        // Stored straight from the switch, with no system check.
        viewBinding.setFlowNotificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) PreferenceMgr.getInstance()
                .commonPreference.saveNotificationWifi(true)
            else PreferenceMgr.getInstance()
                .commonPreference.saveNotificationWifi(false)

        }
        viewBinding.clearCacheContainer.setOnClickListener {
            // The listener only shows the success message.
            ToastUtils.showNormal(R.string.string_clear_cache_success)
        }
        viewBinding.closeLogin.setOnClickListener {
            logout()
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: the user turns the switch on while system notifications are off. On return
        // isNotiChecked is true but isNotificationEnabled is false, so the switch is set off and
        // false is stored.
        if (isClickNofi){
            isClickNofi = false
            if (isNotiChecked){
                if (NotificationsUtils.isNotificationEnabled(this)){
                    viewBinding.setNotificationSwitch.isChecked = true
                    PreferenceMgr.getInstance()
                        .commonPreference.saveNotificationConvert(true)
                }else{
                    viewBinding.setNotificationSwitch.isChecked = false
                    PreferenceMgr.getInstance()
                        .commonPreference.saveNotificationConvert(false)
                }
            }else{
                viewBinding.setNotificationSwitch.isChecked = false
                PreferenceMgr.getInstance()
                    .commonPreference.saveNotificationConvert(false)
            }
        }

    }


    override fun getPageName(): String {
        return "设置页面"
    }

    private fun whenStatusTranslation() {
        var layoutParams = viewBinding.statusBar.layoutParams
        // The spacer view takes the status-bar height, keeping content below the status bar.
        layoutParams.height = ProjectUtil.getStateBar(this)
        viewBinding.statusBar.layoutParams = layoutParams

        viewBinding.noInternetTextview.visibility = View.GONE
        viewBinding.statusBar.visibility = View.VISIBLE
    }

    private fun logout() {
        // The loading dialog stays up until revokeAccess completes.
        showLoadDialog()
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val gsc = GoogleSignIn.getClient(this, gso)
        // Firebase sign-out happens at once, but local user state is cleared only in the callback.
        Firebase.auth.signOut()
        // The completion listener runs on success and failure alike, so the local logout and
        // finish always follow once the revoke task ends.
        gsc.revokeAccess().addOnCompleteListener(this) {
            hideLoadDialog()
            UserManager.logout()
            ToastUtils.showNormal(R.string.string_logout)
            finish()
        }
    }
}
