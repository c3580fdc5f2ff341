package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.solnero.androidpdfchanger.R

/** The tip beside the privacy check box: sign-in needs the agreement accepted first. */
class PrivacyTipPopup(activity: Activity) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.pop_privacy_tip, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        isOutsideTouchable = true
    }
}
