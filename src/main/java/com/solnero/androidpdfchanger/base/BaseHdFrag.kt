/*
 * Fragment base that adds optional EventBus wiring and a guided runtime-permission flow on top of
 * BaseFragment. Subclasses opt into the bus with isBindEventBusHere, which registers in
 * onCreateView and unregisters in onDestroyView. Incoming events reach onXEventRecv on the main
 * thread, minus those tagged with this same class. appRequestPermissions shows a rationale dialog
 * and then requests only the permissions still denied. A denial that comes back quickly sends the
 * user to the app settings page and checks again on return.
 */
package com.solnero.androidpdfchanger.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.solnero.androidpdfchanger.AppApplication
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.dialog.AppPermissionDlgV2
import com.solnero.androidpdfchanger.pdfConverter.utils.PermissionMgr
import com.solnero.framework.base.BaseFragment
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseHdFrag<T : ViewBinding> : BaseFragment<T>() {

    /**
     * When true, events whose fromCls equals this fragment's class are dropped, so a fragment does
     * not react to its own posts.
     */
    protected open fun ignoreEventSelf(): Boolean = true
    protected open fun isBindEventBusHere(): Boolean = false
    protected open fun onXEventRecv(event: SolneRoEvent<*>) {}

    //懒加载默认不做任何事
    override fun lazyLoad() {

    }

    /**
     * Registration happens before the view is built, so events posted during inflation or setup
     * are delivered; it pairs with the unregister in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (isBindEventBusHere()) {
            registerEventBus()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isBindEventBusHere()) {
            unregisterEventBus()
        }
    }

    protected open fun registerEventBus() {
        // The isRegistered check keeps a second registration, such as an override calling this
        // again, from hitting EventBus a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    protected open fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so onXEventRecv may touch views; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessage(event: SolneRoEvent<*>?) {
        if (event != null) {
            if (ignoreEventSelf() && event.fromCls != null) {
                // This compares classes, not instances, so events from another instance of the
                // same fragment class are skipped too.
                if (event.fromCls == this.javaClass) {
                    return
                }
            }
            onXEventRecv(event)
        }
    }

    protected open fun postSolneRoEvent(event: SolneRoEvent<*>?) {
        if (event != null) {
            EventBus.getDefault().post(event)
        }
    }

    protected open fun postSolneRoEvent(eventCode: Int) {
        // Tagging the event with this class is what lets onMessage in the same class skip it.
        postSolneRoEvent(SolneRoEvent<Int>(eventCode, this.javaClass))
    }

    protected open fun postSolneRoEvent(eventCode: Int, data: Any) {
        postSolneRoEvent(SolneRoEvent(eventCode, data, this.javaClass))
    }

    fun appRequestPermissions(
        permissions: Array<String>,
        denied: (denied: ArrayList<String>) -> Unit = {},
        granted: () -> Unit = {}
    ) {
        // A null result means nothing is denied, so granted runs at once and no dialog appears.
        val deniedPermissions = PermissionMgr.getInstance().getDeniedPermissions(
            requireActivity(),
            permissions
        )
        if (deniedPermissions == null) {
            granted()
        } else {

            var permDlg =
                AppPermissionDlgV2.newInstance(
                    deniedPermissions.toCollection(
                        ArrayList()
                    )
                )
            permDlg.setOnPositiveClick(object : OnPositiveClickListener {
                override fun onPositiveClick() {
                    // The timestamp is taken when the user accepts the dialog, so the later
                    // interval covers only the system permission prompt.
                    val requestPermStartTime = SystemClock.elapsedRealtime()
                    requestPermissions(deniedPermissions, denied = {
                        /* denied Permissions list */
                        denied(it as ArrayList<String>)
                    }, explained = {
                        /* User Config是否禁用权限 */
                        val passTime = SystemClock.elapsedRealtime() - requestPermStartTime
                        Logger.i("===============passTime $passTime")
                        if (passTime > 500) {
                            denied(deniedPermissions.toCollection(ArrayList()))
                        } else {
                            // 请求后很快就被拒绝时跳转到应用详情设置页
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
                                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                                // After the user returns from settings, the same permissions are
                                // checked again; only the ones still denied are passed to denied.
                                launchActivity(intent = intent) {
                                    // 重新check权限
                                    var nowDeniedPerms = PermissionMgr.getInstance()
                                        .getDeniedPermissions(
                                            requireActivity(),
                                            deniedPermissions
                                        )
                                    if (nowDeniedPerms == null) {
                                        // The application is told about file access only when a
                                        // storage permission was part of the set just granted.
                                        if (deniedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            || deniedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                                        ) {
                                            AppApplication.instance()?.onFilePermissionOk()
                                        }
                                        granted()
                                    } else {
                                        denied(nowDeniedPerms.toCollection(ArrayList()))
                                    }

                                }
                            }
                        }
                    }, granted = {
                        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                        ) {
                            AppApplication.instance()?.onFilePermissionOk()
                        }
                        granted()
                    })
                }
            })
            // Cancelling the dialog reports every permission that was denied before the request,
            // without asking the system.
            permDlg.setOnNegativeClick(object : OnNegativeClickListener {
                override fun onNegativeClick() {
                    denied(deniedPermissions.toCollection(ArrayList()))
                }
            })
            // The fixed tag names the dialog within this fragment's child manager.
            permDlg.show(childFragmentManager, "__app_permission_dlg__")
        }
    }

    // 展示加载对话框
    open fun showLoadDialog() {
        this.showLoadDialog(getString(R.string.common_loading_message))
    }
}
