package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.widget.PopupWindow

/** The OCR result page's popup while a page's text is corrected. */
class CorrectingPop(activity: Activity) : PopupWindow(activity)
