package com.solnero.androidpdfchanger.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.constant.Constant

/**
 * The conversion notification's click and swipe-away. Either removes the notification named by "type";
 * a click also opens the program's home (its files tab holds the converted file).
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(intent.getIntExtra("type", 0))
        if (intent.action == Constant.notification_clicked) {
            ARouter.getInstance().build("/app/main").navigation(context)
        }
    }
}
