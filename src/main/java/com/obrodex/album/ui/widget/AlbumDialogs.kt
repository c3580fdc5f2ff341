package com.obrodex.album.ui.widget

import android.app.Activity
import android.app.AlertDialog
import com.solnero.androidpdfchanger.R

/** Tells, once, that pictures are picked by tapping their corner, several at a time. */
class GuideDialog(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity).setMessage(R.string.album_guide).setPositiveButton(android.R.string.ok, null).show()
    }
}

/** Tells, once, what picture to pick for a signature on a PDF. */
class PdfDialog(private val activity: Activity) {
    fun show() {
        AlertDialog.Builder(activity).setMessage(R.string.album_pdf_sign_tip).setPositiveButton(android.R.string.ok, null).show()
    }
}
