package com.solnero.androidpdfchanger.ui.dialog

import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Puts the cursor in the new folder's name field and opens the keyboard. */
class FolderInputRunnable(private val dialog: RCCreateNewFolderDialog) : Runnable {
    override fun run() {
        val field = dialog._binding.etFolderName
        field.requestFocus()
        (field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
