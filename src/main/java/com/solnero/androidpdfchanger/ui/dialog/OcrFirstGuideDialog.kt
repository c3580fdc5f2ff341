package com.solnero.androidpdfchanger.ui.dialog

import android.app.Dialog
import android.content.Context

/** The multi-image OCR screen's first-visit guide. */
class OcrFirstGuideDialog(context: Context) : Dialog(context)
