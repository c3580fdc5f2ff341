package com.solnero.androidpdfchanger.ui.fragment

import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService

/** Puts the cursor into the password field of [dialog] and brings up the keyboard. */
class ShowInputRunnable(private val dialog: EncryptPdfDialog) : Runnable {
    override fun run() {
        val edit = dialog.binding.passwordEdit
        edit.requestFocus()
        edit.context.getSystemService<InputMethodManager>()?.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT)
    }
}
