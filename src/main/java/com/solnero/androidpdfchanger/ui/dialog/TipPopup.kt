package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes

/** The camera page's one-time hint bubble showing [text]. */
class TipPopup(activity: Activity, @StringRes text: Int) :
    PopupWindow(TextView(activity).apply { setText(text) }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
