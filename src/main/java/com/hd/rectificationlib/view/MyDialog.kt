package com.hd.rectificationlib.view

import android.app.Dialog
import android.content.Context
import androidx.annotation.StyleRes

/** A plain dialog in the given theme; its callers give the content view and the window settings. */
open class MyDialog(context: Context, @StyleRes themeResId: Int) : Dialog(context, themeResId)
