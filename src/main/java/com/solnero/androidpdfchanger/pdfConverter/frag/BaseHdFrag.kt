/*
 * Base fragment that adds a permission request flow with a rationale dialog and optional EventBus
 * wiring for subclasses. appRequestPermissions finds the permissions still denied and shows a
 * dialog; confirming it requests them, and if the second callback arrives within 500 ms the app's
 * details settings page is opened and the permissions are checked again on return. Subclasses opt
 * into EventBus by overriding isBindEventBusHere, which registers in onCreateView and unregisters
 * in onDestroyView. Received events go to onXEventRecv, and events posted from the same class are
 * dropped unless ignoreEventSelf returns false.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.dialog.AppPermissionDlgV2
import com.solnero.androidpdfchanger.pdfConverter.utils.PermissionMgr
import com.solnero.framework.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBinding
import com.solnero.androidpdfchanger.utils.LogUtil
import com.solnero.framework.utils.StringUtils
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.base.interf.OnNegativeClickListener
import com.solnero.framework.base.interf.OnPositiveClickListener

abstract class BaseHdFrag<T : ViewBinding> : BaseFragment<T>() {
    fun appRequestPermissions(
        permissions: Array<String>,
        denied: (ArrayList<String>) -> Unit = {},
        granted: () -> Unit = {}
    ) {
        val deniedPermission =
            PermissionMgr.getInstance().getDeniedPermissions(requireActivity(), permissions)
        // A null result means nothing is denied, so granted runs at once and no dialog is shown.
        if (deniedPermission == null) {
            granted()
        } else {
            // The dialog lists only the permissions still denied, not the whole requested array.
            val dialog = AppPermissionDlgV2.newInstance(arrayListOf(*deniedPermission))
                .setOnPositiveClick(object : OnPositiveClickListener{override fun onPositiveClick() {
                    // The clock starts when the user confirms, so passTime measures only how long
                    // the request itself took.
                    val srtTime = SystemClock.elapsedRealtime()
                    requestPermissions(
                        deniedPermission,
                        { rejectedPermissions ->
                            denied(rejectedPermissions as ArrayList<String>) },
                        {
                            val passTime = SystemClock.elapsedRealtime() - srtTime
                            LogUtil.log(StringUtils.concat("===============passTime ", passTime))
                            // For example, 1200 ms means the user took time to answer, so denied
                            // gets the full list; 200 ms counts as an instant denial and sends the
                            // user to settings instead.
                            if (passTime > 500) {
                                denied(
                                    arrayListOf(
                                        *deniedPermission
                                    )
                                )
                            } else {
                                // Denied almost instantly: open the app's details settings page instead
                                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                // A package-scheme URI built from this app's package name makes
                                // the settings intent open this app's own details page.
                                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                                intent.data = uri
                                // The permissions are checked again when the settings activity
                                // returns, and only the subset that was originally denied is
                                // rechecked.
                                launchActivity(intent) {
                                    val deniedPermission2 =
                                        PermissionMgr.getInstance().getDeniedPermissions(
                                            requireActivity(),
                                            deniedPermission
                                        )
                                    if (deniedPermission2 == null) {
                                        if (deniedPermission.contains("android.permission.WRITE_EXTERNAL_STORAGE") ||
                                            deniedPermission.contains("android.permission.READ_EXTERNAL_STORAGE")
                                        ) {
                                        }
                                        granted()
                                    } else {
                                        // Only the permissions that are still denied after the
                                        // settings page are reported, not the original list.
                                        denied(
                                            arrayListOf(
                                                *deniedPermission2
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    ) {
                        if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE") ||
                            permissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                        ) {
                        }
                        granted()
                    }
                }}).setOnNegativeClick(object : OnNegativeClickListener{override fun onNegativeClick() {
                    // Dismissing through the negative button reports every permission that was
                    // denied at the start, and no request is made.
                    denied(arrayListOf(*deniedPermission))
                }})
            // The dialog is shown through the child fragment manager under a fixed tag, so it is
            // tied to this fragment.
            dialog.show(childFragmentManager, "__app_permission_dlg__")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This registration pairs with the unregistration in onDestroyView, so the subscription
        // lasts only as long as the view.
        if (isBindEventBusHere) {
            registerEventBus()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isBindEventBusHere) {
            unregisterEventBus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessage(event: SolneRoEvent<*>?) {
        if (event != null) {
            // The check compares against the runtime class, so events from any instance of the
            // same subclass are skipped, not just events from this instance.
            if (ignoreEventSelf() && event.fromCls == this.javaClass) {
                return
            }
            this.onXEventRecv(event)
        }
    }

    open fun onXEventRecv(event: SolneRoEvent<*>) {}
    open fun ignoreEventSelf(): Boolean {
        return true
    }

    open val isBindEventBusHere: Boolean
        get() = false

    open fun postSolneRoEvent(event: SolneRoEvent<*>?) {
        if (event != null) {
            EventBus.getDefault().post(event)
        }
    }

    open fun registerEventBus() {
        // EventBus throws if the same subscriber registers twice, so this check lets
        // registerEventBus be called more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    open fun showLoadDialog() {
        val tips = getString(R.string.common_loading_message)
        showLoadDialog(tips)
    }

    open fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    open fun postSolneRoEvent(eventCode: Int) {
        // The sender's class is attached to each event so that receivers can drop their own events
        // in onMessage.
        this.postSolneRoEvent(SolneRoEvent<Any>(eventCode, this.javaClass))
    }

    open fun postSolneRoEvent(eventCode: Int, data: Any) {
        this.postSolneRoEvent(SolneRoEvent<Any>(eventCode, data, this.javaClass))
    }

    /**
     * Left empty on purpose, so subclasses load nothing unless they override this.
     */
    override fun lazyLoad() {
    }
}
