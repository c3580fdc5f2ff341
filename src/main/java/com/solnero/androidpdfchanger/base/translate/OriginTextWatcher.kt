package com.solnero.androidpdfchanger.base.translate

import android.text.Editable
import android.text.TextWatcher
import com.solnero.androidpdfchanger.databinding.TextTranslateBinding

/** The clear button is enabled while the text to translate is not empty. */
class OriginTextWatcher(private val binding: TextTranslateBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.btnEmpty.isEnabled = !s.isNullOrEmpty()
    }
}
