package com.solnero.androidpdfchanger.ui.fragment

import android.text.Editable
import android.text.TextWatcher

/** Runs a search screen's search for the text as typed. */
class SearchTextWatcher(private val onText: (String) -> Unit) : TextWatcher {
    /** The PDF file search: narrows its list to the files whose names hold the text. */
    constructor(fragment: RCSearchPDFFragment) : this({ fragment.viewModel.search(it) })

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = onText(s?.toString() ?: "")
}
