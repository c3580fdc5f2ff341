/*
 * Base dialog that is on the default EventBus for its lifetime unless a subclass opts out. It
 * registers in onCreate, unregisters in onDestroy, and dismisses itself on one event code.
 */
package com.solnero.androidpdfchanger.base

import android.os.Bundle
import com.solnero.framework.base.BaseDialogV2
import com.solnero.framework.base.SolneRoEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseHdDialogV2 : BaseDialogV2() {

    /**
     * Defaults to true, unlike the activity base; both onCreate and onDestroy read it, so it must
     * not change in between.
     */
    protected open fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBindEventBusHere()) {
            registerEventBus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isBindEventBusHere()) {
            unregisterEventBus()
        }
    }

    /**
     * Open so subclasses can change how they join the bus; the isRegistered check prevents a
     * double registration.
     */
    protected open fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    protected open fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessage(event: SolneRoEvent<*>?) {
        event?.let {
            // Events whose sender is this same class are always skipped; there is no switch like
            // the activity's ignoreEventSelf.
            if (it.fromCls != null && it.fromCls == javaClass) {
                return
            }
            // 事件码210：关闭对话框
            if (it.eventCode == 210) {
                dismiss()
            }
        }
    }
}
