package com.solnero.androidpdfchanger.ui.fragment.identification

import android.text.Editable
import android.text.TextWatcher
import com.solnero.androidpdfchanger.databinding.FragmentSearchSpecBinding
import com.solnero.androidpdfchanger.utils.visible

/** Searches the specs for the words typed; the clear button shows while there is text. */
class SpecSearchWatcher(
    private val binding: FragmentSearchSpecBinding,
    private val fragment: SearchSpecFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.ivClear.visible = !s.isNullOrEmpty()
        fragment.specViewModel.search(s?.toString().orEmpty())
    }
}
