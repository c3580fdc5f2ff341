package com.solnero.androidpdfchanger.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.solnero.androidpdfchanger.R

/**
 * duration is set to 1000 below, which is neither LENGTH_SHORT nor LENGTH_LONG.
 */
@SuppressLint("WrongConstant")
class QuickToast(private val context: Context) {

    private var toast: Toast? = null
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.view_toast, null)
    private val textView: TextView = contentView.findViewById(R.id.tv_text)

    fun showText(message: String) {
        // An empty message shows nothing. showTextRes has no such check.
        if (!TextUtils.isEmpty(message)) {
            display {
                textView.text = message
            }
        }
    }

    fun showTextRes(message: Int) {
        display {
            textView.setText(message)
        }
    }

    private fun display(block: () -> Unit) {
        // The previous toast is cancelled so rapid calls replace the message rather than queue it.
        toast?.cancel()
        toast = Toast(context)
        toast?.apply {
            // Every toast from this instance reuses the same inflated view.
            view = contentView
            block()
            setGravity(Gravity.CENTER, 0, 0)
            duration = 1000
            show()
        }
    }
}
