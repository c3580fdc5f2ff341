package com.solnero.androidpdfchanger.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider

/** Shows the tools whose names hold the typed words. */
class SearchToolsTextWatcher(private val fragment: RCSearchToolsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // the screen's view model, held by its activity
        ViewModelProvider(fragment.requireActivity())[SearchToolsViewModel::class.java]
            .getMatchTools(s?.toString()?.trim().orEmpty())
    }
}
