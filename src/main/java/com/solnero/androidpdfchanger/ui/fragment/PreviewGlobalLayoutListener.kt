package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.Rect
import android.view.ViewTreeObserver

/** Keeps the office preview's text editor above the soft keyboard: pads it by the height the keyboard covers. */
class PreviewGlobalLayoutListener(private val fragment: TbsFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val decor = fragment.activity?.window?.decorView ?: return
        val visible = Rect().also { decor.getWindowVisibleDisplayFrame(it) }
        val covered = (decor.height - visible.bottom).coerceAtLeast(0)
        val edit = fragment.mDataBinding.rrEdit
        if (edit.paddingBottom != covered) edit.setPadding(edit.paddingLeft, edit.paddingTop, edit.paddingRight, covered)
    }
}
