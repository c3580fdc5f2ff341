package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import android.widget.PopupWindow

/** The OCR result page's hint to swipe to the next page. */
class NextPagePop(activity: Activity) : PopupWindow(activity)
