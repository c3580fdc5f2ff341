package com.solnero.androidpdfchanger.ui.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.solnero.androidpdfchanger.databinding.RcSearchBinding

/** Puts the cursor in the search field and opens the keyboard. */
class SearchInputRunnable(private val binding: RcSearchBinding) : Runnable {
    override fun run() {
        val field = binding.etSearch
        field.requestFocus()
        (field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
