package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.Rect
import android.view.ViewTreeObserver

/** Watches the window of the ticket editor: when the keyboard closes, the field being typed in loses focus (which keeps its text). */
class EditTicketLayoutListener(private val fragment: RCEditTicketFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardShown = false

    override fun onGlobalLayout() {
        val root = fragment.activity?.window?.decorView ?: return
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        val shown = root.height - visible.bottom > root.height / 4
        if (keyboardShown && !shown) fragment.view?.findFocus()?.clearFocus()
        keyboardShown = shown
    }
}
