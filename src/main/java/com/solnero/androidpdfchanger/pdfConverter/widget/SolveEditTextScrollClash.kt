package com.solnero.androidpdfchanger.pdfConverter.widget

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * A touch listener for a scrolling text field inside a scrolling page: while the field can still
 * scroll its text, the page may not take the gesture.
 */
class SolveEditTextScrollClash(private val editText: EditText) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (view === editText && canVerticalScroll(editText)) {
            view.parent?.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                view.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    private fun canVerticalScroll(editText: EditText): Boolean {
        val layout = editText.layout ?: return false
        val scrollRange = layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        return scrollRange > 0
    }
}
