package com.solnero.androidpdfchanger.ui.fragment

import android.widget.CompoundButton

/** Keeps the privacy check image in step with the check box. */
class PrivacyCheckListener(private val fragment: RCPhoneLoginFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.mDataBinding.ivPrivacyCheck.isSelected = isChecked
    }
}
