/*
 * Base activity that pins the font scale to 1, shows a rationale dialog before asking for runtime
 * permissions, and can join the default EventBus. Subclasses opt into the bus through
 * isBindEventBusHere, which both onCreate and onDestroy read. Incoming SolneRoEvent objects pass
 * through onMessage, which may drop events sent by the same class, before they reach the
 * onXEventRecv hook. postSolneRoEvent stamps outgoing events with the sending class so receivers
 * can recognise them.
 */
package com.solnero.androidpdfchanger.base

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import androidx.viewbinding.ViewBinding
import com.solnero.androidpdfchanger.AppApplication
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.interf.IAppPage
import com.solnero.androidpdfchanger.pdfConverter.dialog.AppPermissionDlgV2
import com.solnero.androidpdfchanger.pdfConverter.utils.PermissionMgr
import com.solnero.framework.base.BaseActivity
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.sensors.utils.SensorsUtil
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity基类：事件总线注册、固定字体缩放及权限申请
 */
abstract class BaseHdAty<T : ViewBinding> : BaseActivity<T>(), IAppPage,
    ScreenAutoTracker {

    /**
     * When true, onMessage drops any event whose fromCls equals this runtime class. An event
     * posted by one instance of a screen is then not delivered to any instance of that same screen
     * class, itself included.
     */
    protected open fun ignoreEventSelf(): Boolean {
        return true
    }

    /**
     * Defaults to false, so an activity gets no events until a subclass returns true; the dialog
     * bases default the other way.
     */
    protected open fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBindEventBusHere()) {
            registerEventBus()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * isBindEventBusHere is read again here, not stored, so it must return the same value as in
     * onCreate for registration and unregistration to pair up.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isBindEventBusHere()) {
            unregisterEventBus()
        }
    }

    /**
     * Asks in stages. Permissions already held are filtered out, and if none are missing, granted
     * runs at once with no dialog. Otherwise a rationale dialog lists the missing ones: a negative
     * click reports them all as denied, and a positive click starts the system request. Both
     * callbacks default to doing nothing.
     */
    fun appRequestPermissions(
        permissions: Array<out String>,
        denied: (ArrayList<String>) -> Unit = {},
        granted: () -> Unit = {}
    ) {
        val deniedPermissions = PermissionMgr.getInstance().getDeniedPermissions(this, permissions)
        // A null result from getDeniedPermissions is taken to mean every requested permission is
        // already held.
        if (deniedPermissions == null) {
            granted()
        } else {
            val dlg = AppPermissionDlgV2.newInstance(arrayListOf(*deniedPermissions))
                .setOnPositiveClick(object : OnPositiveClickListener {
                    override fun onPositiveClick() {
                        val start = SystemClock.elapsedRealtime()
                        // Only the still-missing permissions are requested. The start time is
                        // taken first so the second callback can measure how quickly the refusal
                        // came back.
                        this@BaseHdAty.requestPermissions(deniedPermissions, {
                            // The first callback passes the list it receives, cast to ArrayList,
                            // straight to denied.
                            denied(it as ArrayList<String>)
                        }, {
                            val delta = SystemClock.elapsedRealtime() - start
                            Logger.i("===============passTime $delta")
                            // 从发起请求到被拒绝不超过500毫秒时视为系统自动拒绝，跳转应用详情设置页由用户手动授权
                            if (delta > 500) {
                                denied(arrayListOf(*deniedPermissions))
                            } else {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                // Once the user returns from the settings page, the permissions
                                // are checked again; the activity result itself is not inspected.
                                launchActivity(intent) { result ->
                                    val deniedPermissions2 =
                                        PermissionMgr.getInstance()
                                            .getDeniedPermissions(
                                                this@BaseHdAty,
                                                deniedPermissions
                                            )
                                    if (deniedPermissions2 == null) {
                                        // Only the permissions that were missing before the dialog
                                        // are searched for a storage permission here, so
                                        // onFilePermissionOk fires only when a storage permission
                                        // was obtained in this flow.
                                        if (deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                            deniedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                                        ) {
                                            AppApplication.instance()?.onFilePermissionOk()
                                        }
                                        granted()
                                    } else {
                                        // Only the permissions still missing after the settings
                                        // visit are reported, which can be fewer than were first
                                        // requested.
                                        denied(arrayListOf(*deniedPermissions2))
                                    }
                                }
                            }
                        }, {
                            // The third callback ends in granted. Unlike the settings path, it
                            // searches the full requested array for a storage permission before
                            // notifying the application.
                            if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                            ) {
                                AppApplication.instance()?.onFilePermissionOk()
                            }
                            granted()
                        })
                    }

                })
                .setOnNegativeClick(object : OnNegativeClickListener {
                    override fun onNegativeClick() {
                        denied(arrayListOf(*deniedPermissions))
                    }

                })
            dlg.show(supportFragmentManager, "__app_permission_dlg__")
        }
    }

    /**
     * Any font scale other than 1 is overwritten in the returned Resources, so sp-sized text
     * ignores the system font setting. With a system scale of 1.3, text renders as it would at
     * 1.0. Once the scale is already 1, later calls skip the update.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.fontScale = 1f
            res.updateConfiguration(
                newConfig,
                res.displayMetrics
            )
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            // Reading resources runs the override above, which resets the scale before super
            // handles the new configuration.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 显示加载对话框
     */
    fun showLoadDialog() {
        val message = getString(R.string.common_loading_message)
        showLoadDialog(message)
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Sensors tracking properties for this page come from SensorsUtil, keyed by pageName.
        return SensorsUtil.registerActivity(pageName)
    }

    /**
     * Returning null supplies no screen URL to the tracker.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    private fun registerEventBus() {
        // The isRegistered check turns a repeated call into a no-op, since EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so onXEventRecv overrides may touch views directly. A null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: SolneRoEvent<*>?) {
        event?.let {
            if (ignoreEventSelf()) {
                if (it.fromCls != null && it.fromCls == javaClass) {
                    return
                }
            }
            onXEventRecv(it)
        }
    }

    /**
     * Hook for subclasses; the default ignores every event.
     */
    protected open fun onXEventRecv(event: SolneRoEvent<*>) {

    }

    /**
     * Posts to the default bus, so every registered subscriber of SolneRoEvent receives it. A null
     * event is not posted.
     */
    protected fun postSolneRoEvent(event: SolneRoEvent<*>?) {
        event?.let {
            EventBus.getDefault().post(it)
        }
    }

    protected fun postSolneRoEvent(eventCode: Int) {
        // Tagging the event with this class lets receivers of the same class skip it.
        postSolneRoEvent(SolneRoEvent<Any>(eventCode, javaClass))
    }

    protected fun postSolneRoEvent(eventCode: Int, data: Any) {
        postSolneRoEvent(
            SolneRoEvent(
                eventCode, data, javaClass
            )
        )
    }

}
