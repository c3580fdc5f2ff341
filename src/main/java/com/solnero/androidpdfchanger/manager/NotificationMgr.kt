/*
 * Posts a "conversion succeeded" notification on Constant.channelId. A tap and a swipe-away each
 * send a one-shot broadcast to NotificationReceiver, told apart by their action strings. On
 * Android 8.0 and later, the notification only appears if a channel with that id has been created.
 */
package com.solnero.androidpdfchanger.manager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.service.NotificationReceiver

object NotificationMgr {

    /**
     * 转化成功通知
     */
    fun notifyConvertSuccess(context: Context) {
        //点击事件
        val clickIntent = Intent(context, NotificationReceiver::class.java).apply {
            action = Constant.notification_clicked
            // Both broadcasts carry the extra type = 33, the same number used as the notification
            // id below.
            putExtra("type", 33)
        }
        // Both PendingIntents use request code 0 and the same receiver. Their different actions
        // keep Intent.filterEquals from treating them as one, so neither replaces the other.
        // FLAG_ONE_SHOT makes each usable only once.
        val pendingClickIntent =
            PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_ONE_SHOT)

        //滑动删除事件
        val cancelIntent = Intent(context, NotificationReceiver::class.java).apply {
            action = Constant.notification_cancelled
            putExtra("type", 33)
        }
        val pendingCancelIntent =
            PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_ONE_SHOT)

        // Channel ID 参数用于保持 Notification 与 Channel 间联系
        val builder = NotificationCompat.Builder(context, Constant.channelId)
            .setSmallIcon(R.mipmap.ic_app_logo)
            .setContentTitle(context.getString(R.string.string_convert_success_noti_title))
            .setContentText(context.getString(R.string.string_convert_success_noti_content))
            .setContentIntent(pendingClickIntent)
            .setDeleteIntent(pendingCancelIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed id of 33 means each new success notification replaces the previous one instead
        // of stacking.
        notificationManager.notify(
            33,
            builder.build()
        )
    }
}
