package com.solnero.androidpdfchanger.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.solnero.androidpdfchanger.manager.UserManager

/** Searches the records (of the folder the search was opened from) for the typed words, and keeps them for the next search. */
class RCSearchTextWatcher(private val fragment: RCSearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val keyword = s?.toString()?.trim().orEmpty()
        UserManager.searchKeyword = keyword
        fragment.viewModel.searchRecord(keyword, fragment.arguments?.getString("parentId") ?: "")
    }
}
