/*
 * Subscribes each dialog to the default EventBus from onCreate until onDestroy, as long as
 * isBindEventBusHere stays true. A subclass can override that property to opt out. While
 * subscribed, onMessage runs on the main thread and dismisses the dialog on event code 210.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog

import android.os.Bundle
import com.solnero.framework.base.BaseDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.solnero.framework.base.SolneRoEvent

abstract class BaseHdDialog : BaseDialog() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBindEventBusHere) {
            registerEventBus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isBindEventBusHere) {
            unregisterEventBus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessage(baseEvent: SolneRoEvent<*>?) {
        if (baseEvent == null) return
        // Events aimed at this dialog's own class are ignored here
        val targetClass: Class<*>? = baseEvent.fromCls
        // The match is on the exact runtime class, so events from subclasses or unrelated classes
        // still go on to the switch.
        if (targetClass != null && targetClass == javaClass) return
        // Every code other than 210 is ignored here. Subclasses can override onMessage to handle
        // more.
        when (baseEvent.eventCode) {
            210 -> dismiss()
        }
    }

    open fun registerEventBus() {
        // The isRegistered check stops a second register call, which EventBus would reject with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    open fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    open val isBindEventBusHere: Boolean
        get() = true
}
