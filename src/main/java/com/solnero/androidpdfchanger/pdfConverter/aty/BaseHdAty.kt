/*
 * Base activity for ViewBinding screens that routes runtime permission requests through an
 * explanation dialog, pins the font scale at 1.0, and relays SolneRoEvent objects over the default
 * EventBus. appRequestPermissions asks PermissionMgr which permissions are missing, shows
 * AppPermissionDlgV2 for them, and on confirmation hands them to the inherited requestPermissions,
 * which may lead to this app's system settings page and a re-check. Events go out through the
 * postSolneRoEvent overloads, which stamp this class as their origin. They come back in through
 * onMessage, which drops self-originated events before calling onXEventRecv. Subclasses opt into
 * EventBus registration through isBindEventBusHere, which is checked in both onCreate and
 * onDestroy.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.interf.IAppPage
import com.solnero.androidpdfchanger.pdfConverter.dialog.AppPermissionDlgV2
import com.solnero.androidpdfchanger.pdfConverter.utils.PermissionMgr
import com.solnero.framework.base.BaseActivity
import com.solnero.sensors.utils.SensorsUtil
import com.obrodex.frame.base.ActivityResultLauncher
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.solnero.androidpdfchanger.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/** 基础 Activity */
abstract class BaseHdAty<T : ViewBinding>
        : BaseActivity<T>(), IAppPage, ScreenAutoTracker {

    // 注册EventBus
    private fun registerEventBus() {
        // EventBus refuses to register the same subscriber twice, so the isRegistered check keeps
        // a repeated call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // 关闭EventBus
    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    // 求取无权限列表 =======================================================================================================

    fun appRequestPermissions(
        permissions: Array<String>,
        denied: (ArrayList<String>) -> Unit = {},
        granted: () -> Unit = {}
    ) {

        // A null result is treated as nothing missing. Otherwise the array holds only the
        // permissions still denied, and every later callback reports from that subset rather than
        // from permissions.
        val deniedPermissions = PermissionMgr.getInstance().getDeniedPermissions(this, permissions)

        if (deniedPermissions == null) {

            granted.invoke()
        } else {

            // The dialog lists only the missing permissions. Confirming starts the request, while
            // the negative button reports all of them as denied.
            val dialog = AppPermissionDlgV2.newInstance(arrayListOf(*deniedPermissions))
                .setOnPositiveClick(
                    object : OnPositiveClickListener {
                        override fun onPositiveClick() {
                            // The time is taken just before the request so the second callback can
                            // measure how long it took to arrive.
                            val startTime: Long = SystemClock.elapsedRealtime()
                            requestPermissions(
                                deniedPermissions,
                                {
                                    // The first callback's list is cast to ArrayList<String> and
                                    // passed straight to denied.
                                    denied.invoke(it as ArrayList<String>)
                                },
                                {
                                    val durationTime = SystemClock.elapsedRealtime() - startTime
                                    LogUtil.log("===============passTime $durationTime")
                                    // Example: at 800 ms elapsed, which is over 500, the whole
                                    // missing list goes to denied and no settings page opens. At
                                    // 200 ms the code instead opens this app's details page in
                                    // system settings.
                                    if (durationTime > 500) {

                                        denied.invoke(
                                            arrayListOf(
                                                *deniedPermissions
                                            )
                                        )
                                        return@requestPermissions
                                    }

                                    //1、创建intent
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // 获取当前包名
                                    val packageNameUri: Uri = Uri.fromParts("package", packageName, null)
                                    //生成去到设置页面的隐式intent
                                    intent.data = packageNameUri
                                    // The trailing block re-queries the original missing list. A
                                    // null result means all were granted in the meantime;
                                    // otherwise only the ones still missing go to denied.
                                    launchActivity(intent) {

                                        val deniedPermissions2 =
                                            PermissionMgr.getInstance()
                                                .getDeniedPermissions(this@BaseHdAty, deniedPermissions)
                                        if (deniedPermissions2 == null) {

                                            // 存储权限检查，结果未使用
                                            if (!(
                                                        deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                                                deniedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                                                        )
                                            ) {
                                            }

                                            granted.invoke()
                                        } else {

                                            denied.invoke(
                                                arrayListOf(
                                                    *deniedPermissions2
                                                )
                                            )
                                        }
                                    }
                                },
                                {

                                        // 存储权限检查，结果未使用
                                        if (!(
                                                    permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                                            permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                                                    )
                                        ) {
                                        }


                                    // The third callback reports success without querying
                                    // PermissionMgr again.
                                    granted.invoke()
                                }
                            )
                        }
                    }
                )
                .setOnNegativeClick(
                    object : OnNegativeClickListener {
                        override fun onNegativeClick() {

                            denied.invoke(
                                arrayListOf(
                                    *deniedPermissions
                                )
                            )
                        }
                    }
                )
            dialog.show(supportFragmentManager, "__app_permission_dlg__")
        }
    }

    // Activity 启动器，用来获得返回值
    var activityResultLauncher = ActivityResultLauncher()

    /**
     * This runs on every resource lookup. When fontScale differs from 1.0, for example 1.3 from
     * the system font setting, the configuration is overwritten in place from a fresh
     * Configuration whose fontScale is 1.0, so sp-sized text keeps its default size. The same
     * Resources object is returned, now updated.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // 保持字体不变大
        if (res.configuration.fontScale != 1.0f) {
            val newConfig = Configuration()
            newConfig.fontScale = 1.0f
            res.updateConfiguration(newConfig, res.displayMetrics)
        }

        return res
    }


    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Tracking properties come from SensorsUtil, keyed by this page's pageName. A
        // JSONException thrown there propagates to the caller.
        return SensorsUtil.registerActivity(pageName)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // 保持字体不变大
        if (newConfig.fontScale != 1f) {
            // Calling getResources here runs its reset, so the scale goes back to 1.0 before the
            // base class handles the change.
            getResources()
        }
        super.onConfigurationChanged(newConfig)
    }

    fun <T> observe(livedata: LiveData<T>, call: (T) -> Unit) {
        // The activity is the lifecycle owner, so call fires only while the activity is at least
        // started, and the observer is removed when the activity is destroyed.
        livedata.observe(this, Observer<T> {
            call.invoke(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 把 activity 传递给 ActivityResultLauncher 进行注册
        activityResultLauncher.register(this)

        // Registration is opt-in. With the default false, onMessage never receives anything.
        if (isBindEventBusHere()) {
            registerEventBus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same opt-in check decides unregistering, which pairs it with the registration in
        // onCreate.
        if (isBindEventBusHere()) {
            unregisterEventBus()
        }
    }

    // 统一的接受事件通道 和 事件过滤器
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: SolneRoEvent<*>?) {
        // This runs on the main thread, and null events are ignored.
        event?.let {

            if (ignoreEventSelf()) {
                val targetClass: Class<*>? = it.fromCls
                // The comparison is by class, not by instance. With ignoreEventSelf true, an event
                // posted by one instance of a screen class is also dropped by every other
                // registered instance of that class.
                if (targetClass != null && targetClass == this::class.java) {
                    return
                }
            }

            onXEventRecv(it)
        }
    }

    // 把异步事件放置到 EventBus 中
    fun postSolneRoEvent(event: SolneRoEvent<*>?) {
        event?.let {
            // Null events are skipped. The rest go to every registered subscriber, including this
            // activity when it is bound.
            EventBus.getDefault().post(event)
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun showLoadDialog() {
        val string = getString(R.string.common_loading_message)
        // Uses the shared loading message text and delegates to the inherited String overload.
        showLoadDialog(string)
    }

    fun postSolneRoEvent(eventCode: Int) {
        // this::class.java is the runtime subclass, which onMessage compares against to filter out
        // self-originated events.
        val event = SolneRoEvent<Any>(eventCode, this::class.java)
        postSolneRoEvent(event)
    }

    fun postSolneRoEvent(eventCode: Int, data: Any) {
        val event = SolneRoEvent<Any>(eventCode, data, this::class.java)
        postSolneRoEvent(event)
    }

    override fun getScreenUrl(): String? {
        // No screen URL is supplied to the tracker.
        return null
    }


    // 子类可重写此方法，决定是否忽略自己发出的事件
    open fun ignoreEventSelf(): Boolean {
        // By default, events that this class posted itself are dropped.
        return true
    }

    // 子类可重写此类，实现处理 EventBus 事件的目的
    open fun onXEventRecv(event: SolneRoEvent<*>) {
    }

    // 子类可重写此类，判断是否绑定 EventBus
    open fun isBindEventBusHere(): Boolean {
        // By default the activity stays off EventBus; subclasses must return true to get
        // onXEventRecv calls.
        return false
    }

}
