package com.solnero.androidpdfchanger.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import com.solnero.androidpdfchanger.model.bean.RCPdfDirection

/**
 * Lets the user pick the page direction of a PDF (auto, portrait, landscape): the choice is
 * written into [config] and [onDirectionChanged] runs when it differs from the one before.
 */
class PdfDirectionDialog(private val activity: Activity, private val config: RCPdfConfig) {

    var onDirectionChanged: (() -> Unit)? = null

    private val directions = arrayOf(RCPdfDirection.Auto, RCPdfDirection.Vertical, RCPdfDirection.Horizontal)

    fun showDialog() {
        if (activity.isFinishing) return
        val labels = arrayOf(
            activity.getString(R.string.widgets_direction_auto),
            activity.getString(R.string.widgets_direction_vertical),
            activity.getString(R.string.widgets_direction_horizontal)
        )
        AlertDialog.Builder(activity)
            .setTitle(R.string.str_pdf_direction)
            .setSingleChoiceItems(labels, directions.indexOf(config.direction)) { dialog, which ->
                dialog.dismiss()
                val direction = directions[which]
                if (direction != config.direction) {
                    config.direction = direction
                    onDirectionChanged?.invoke()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
