package com.solnero.androidpdfchanger.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** The check-text screen's first-visit tip on dragging over the lines to select them. */
class DragTipDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setPositiveButton(android.R.string.ok, null).create()
}
