/*
 * Shows centered toasts that reuse one inflated layout and replace any toast already showing. Each
 * show overload only sets the text. showToast cancels the old toast, drops pending posts, builds a
 * new Toast around the shared view and posts its show to the main looper.
 */
package com.obrodex.frame.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.obrodex.frame.R

@SuppressLint("WrongConstant")
class BetterToast(private val context: Context) {

    private val contentView = LayoutInflater.from(context).inflate(R.layout.better_quick_toast, null)
    private var textView = contentView.findViewById<TextView>(R.id.tv_text)
    private val handler = Handler(Looper.getMainLooper())
    private var toast: Toast? = null

    fun show(message: String) {
        showToast { textView.text = message }
    }

    fun show(messageId: Int) {
        showToast { textView.setText(messageId) }
    }

    // Cancels the previous toast and shows a new one with the shared content view
    fun showToast(setContent: () -> Unit) {
        toast?.cancel()
        // Clearing every pending callback stops a show posted for the earlier toast from running
        // after the cancel.
        handler.removeCallbacksAndMessages(null)

        toast = Toast(context)
        toast!!.view = contentView
        setContent()
        toast!!.setGravity(Gravity.CENTER, 0, 0)
        // This raw 1000 is not LENGTH_SHORT or LENGTH_LONG, which is why the class suppresses
        // WrongConstant.
        toast!!.duration = 1000
        handler.post(toast!!::show)
    }

}
