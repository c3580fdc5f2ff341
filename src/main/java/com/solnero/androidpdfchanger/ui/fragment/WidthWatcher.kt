package com.solnero.androidpdfchanger.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.solnero.androidpdfchanger.databinding.SingleImageConvertBinding

/** A typed width sets the height that keeps the loaded image's proportions (while linking is on). */
class WidthWatcher(private val binding: SingleImageConvertBinding, private val fragment: SingleImageConvertFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val vm = fragment.viewModel
        val width = s?.toString()?.trim()?.toIntOrNull() ?: return
        if (!fragment.isSyncEnabled || vm.lastWidth == 0) return
        fragment.isSyncEnabled = false
        binding.etHeight.setText((width.toLong() * vm.lastHeight / vm.lastWidth).toString())
        fragment.isSyncEnabled = true
    }
}
