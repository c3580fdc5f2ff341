package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.content.Context

/** The OCR result page's guide dialog. */
class GuideDialog(context: Context) : Dialog(context)
