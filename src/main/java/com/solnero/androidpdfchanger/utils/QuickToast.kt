/*
 * Shows short, centred toasts built on one inflated layout, whose text view each call fills. Every
 * display cancels this instance's previous toast and shows a new one with the same view. Plain
 * texts go through showText or showTextRes. Builder collects an image and either a content text or
 * left and right texts, and build returns a new QuickToast that carries them for showToast.
 */
package com.solnero.androidpdfchanger.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.R

@SuppressLint("WrongConstant")
class QuickToast(private val context: Context) {

    private var toast: Toast? = null
    /**
     * Inflated once with no parent and reused by every toast from this instance.
     */
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.view_toast, null)
    private val textView: TextView = contentView.findViewById(R.id.tv_text)

    fun showText(message: String) {
        // An empty message shows nothing and leaves any current toast on screen.
        if (!TextUtils.isEmpty(message)) {
            display {
                textView.text = message
            }
        }
    }

    fun show(message: Int) = showTextRes(message)

    fun showTextRes(message: Int) {
        display {
            textView.setText(message)
        }
    }

    /**
     * Set only by Builder.build; on an instance made directly it stays null, and showToast returns
     * without showing anything.
     */
    private var built: Builder? = null

    /** Shows what the [Builder] set: the content text, or the left text followed by the right text in its colour, under the image. */
    fun showToast() {
        val spec = built ?: return
        display {
            // contentText takes priority. Otherwise the span covers only the right part: a
            // 9-character left text plus "Files" colours positions 9 to 14.
            textView.text = spec.contentText ?: SpannableStringBuilder().apply {
                if (spec.leftTextResId != 0) append(context.getString(spec.leftTextResId))
                spec.rightText?.let { right ->
                    val start = length
                    append(right)
                    if (spec.rightTextColorRes != 0) {
                        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, spec.rightTextColorRes)), start, length, 0)
                    }
                }
            }
            // An imageResId of 0 clears any top drawable that an earlier call left on the shared
            // view.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, spec.imageResId, 0, 0)
        }
    }

    /** A toast made of an image, a content text or a left text with a coloured right text; shown by showToast. */
    class Builder {
        internal var contentText: String? = null
        internal var leftTextResId = 0
        internal var rightText: CharSequence? = null
        internal var rightTextColorRes = 0
        internal var imageResId = 0

        fun setContentText(text: String?) = apply { contentText = text }

        fun setLeftTextResId(resId: Int) = apply { leftTextResId = resId }

        fun setRightTextView(text: CharSequence?) = apply { rightText = text }

        fun setRightTextViewTextColor(colorRes: Int) = apply { rightTextColorRes = colorRes }

        fun setImageResId(resId: Int) = apply { imageResId = resId }

        /**
         * Always uses the app context, whatever context the caller holds.
         */
        fun build(): QuickToast = QuickToast(AppHelper.context).also { it.built = this }
    }

    private fun display(block: () -> Unit) {
        // Cancelling first means repeated calls replace each other instead of queueing.
        toast?.cancel()
        toast = Toast(context)
        toast?.apply {
            view = contentView
            // The block runs after the view is attached, so it edits the view the toast will show.
            block()
            setGravity(Gravity.CENTER, 0, 0)
            duration = 1000
            show()
        }
    }
}
