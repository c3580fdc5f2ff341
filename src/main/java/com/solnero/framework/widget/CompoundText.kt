package com.solnero.framework.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A text in which some ranges are coloured links with their own click (setSpecialClick). */
open class CompoundText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var spannable = SpannableString("")

    fun setCompoundText(text: CharSequence) {
        spannable = SpannableString(text)
        setText(spannable)
    }

    /** Makes [start, end) of the text a link in [color] (underlined when [underline]) that runs [listener]. */
    fun setSpecialClick(start: Int, end: Int, color: Int, underline: Boolean, listener: View.OnClickListener?) {
        if (start < 0 || end > spannable.length || start >= end) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = 0
        setText(spannable)
    }
}
