package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.content.Context

/** The OCR result page's tip dialog. */
class OcrTipDialog(context: Context) : Dialog(context)
