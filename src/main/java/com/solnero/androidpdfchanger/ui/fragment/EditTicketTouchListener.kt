package com.solnero.androidpdfchanger.ui.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** A touch on the ticket editor's list outside any field ends the typing in the focused field. */
class EditTicketTouchListener(private val fragment: RCEditTicketFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) fragment.view?.findFocus()?.clearFocus()
        return false
    }
}
