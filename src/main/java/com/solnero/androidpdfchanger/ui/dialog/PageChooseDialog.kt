package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.solnero.androidpdfchanger.R

/**
 * A bottom dialog that asks whether [title] (share, copy ...) applies to all pages or to the
 * current page ([currentPage], 1-based): [onChoose] gets 1 for all pages, 0 for the current one.
 */
class PageChooseDialog(
    private val activity: Activity,
    private val title: String,
    private val outsideCancel: Boolean,
    private val currentPage: Int,
    private val onChoose: (Int) -> Unit
) {
    private val dialog = Dialog(activity)

    fun showFromBottom() {
        if (activity.isFinishing) return
        val density = activity.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        fun option(text: CharSequence, size: Float = 15f) = TextView(activity).apply {
            this.text = text
            textSize = size
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
        }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(option(title, 16f).apply { setTextColor(Color.BLACK) })
            addView(option(activity.getString(R.string.widgets_all_pages)).apply {
                setOnClickListener {
                    dialog.dismiss()
                    onChoose(1)
                }
            })
            addView(option(activity.getString(R.string.widgets_current_page, currentPage)).apply {
                setOnClickListener {
                    dialog.dismiss()
                    onChoose(0)
                }
            })
            addView(option(activity.getString(R.string.cancel)).apply {
                setOnClickListener { dialog.dismiss() }
            })
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(content)
        dialog.setCanceledOnTouchOutside(outsideCancel)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
