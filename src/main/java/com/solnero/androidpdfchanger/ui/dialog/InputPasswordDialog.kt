package com.solnero.androidpdfchanger.ui.dialog

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.base.BaseBindingDialog
import com.solnero.androidpdfchanger.databinding.InputPwdBinding

/**
 * Asks for the [password] of a PDF: the right button checks the entry and, when it matches,
 * closes the dialog and runs [onSuccess]; the left button closes it.
 */
class InputPasswordDialog(private val password: String?) : BaseBindingDialog<InputPwdBinding>(R.layout.input_pwd) {

    var onSuccess: (() -> Unit)? = null

    override fun initView() {
        isCancelable = false
        binding.btnLeft.setOnClickListener {
            hideKeyboard()
            dismissDialog()
        }
        binding.btnRight.setOnClickListener {
            val entered = binding.etPwd.text.toString()
            when {
                entered.isEmpty() -> showMessage(R.string.widgets_password_empty)
                entered != password -> showMessage(R.string.widgets_password_wrong)
                else -> {
                    hideKeyboard()
                    onSuccess?.invoke()
                }
            }
        }
    }

    private fun showMessage(resId: Int) {
        binding.tvMsg.visibility = View.VISIBLE
        binding.tvMsg.setText(resId)
    }

    private fun hideKeyboard() {
        requireContext().getSystemService<InputMethodManager>()
            ?.hideSoftInputFromWindow(binding.etPwd.windowToken, 0)
    }
}
