package com.solnero.androidpdfchanger.ui.activity

import android.text.InputFilter
import com.solnero.androidpdfchanger.filter.EditEmojiFilter

/** The nickname field: no emoji (the program's emoji filter). */
object NickNameFilter : InputFilter by EditEmojiFilter()
