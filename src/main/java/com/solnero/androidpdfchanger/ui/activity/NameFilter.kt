package com.solnero.androidpdfchanger.ui.activity

import android.text.InputFilter
import com.solnero.androidpdfchanger.filter.FileNameFilter

/** The nickname field: no characters a name may not hold (the program's name filter). */
object NameFilter : InputFilter by FileNameFilter()
