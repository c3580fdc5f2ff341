/*
 * Broadcast receiver that turns a system locale change into a SolneRoEvent with code 210, tagged
 * with this receiver's class and posted on the default EventBus for subscribers.
 */
package com.solnero.androidpdfchanger.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solnero.framework.base.SolneRoEvent
import org.greenrobot.eventbus.EventBus

/**
 * 系统语言发生了改变
 */
class LanguageChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // Any other action, or a null one, posts nothing.
        if (Intent.ACTION_LOCALE_CHANGED == action) {
            //系统语言切换
            postSolneRoEvent(210)
        }
    }

    private val xClass: Class<*>
        get() = javaClass

    /**
     * A null event is ignored rather than posted.
     */
    private fun postSolneRoEvent(runEvent: SolneRoEvent<*>?) {
        if (runEvent != null) {
            EventBus.getDefault().post(runEvent)
        }
    }

    private fun postSolneRoEvent(runCode: Int) {
        val solneRoEvent = SolneRoEvent<Int>(runCode, xClass)
        postSolneRoEvent(solneRoEvent)
    }

    private fun postSolneRoEvent(runCode: Int, runData: Any) {
        val solneRoEvent = SolneRoEvent(runCode, runData, xClass)
        postSolneRoEvent(solneRoEvent)
    }
}
