package com.solnero.androidpdfchanger.ui.dialog

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.solnero.androidpdfchanger.model.bean.RCTicketInfo
import com.solnero.androidpdfchanger.ui.fragment.EditViewModel

/**
 * Renames a custom ticket field: the name field starts with [title]; a new name that is not empty
 * and not taken in [dataList] is handed to [callback] with the row's [position].
 */
class UpdateCustomTicketDialog(
    context: Context,
    private val viewModel: EditViewModel,
    private val callback: (String, Int) -> Unit
) {
    class Views(val btnRemove: EditText)

    val dialog = Views(EditText(context))
    var title: String = ""
    var dataList: List<RCTicketInfo> = emptyList()
    var position: Int = -1

    private val alert: AlertDialog = AlertDialog.Builder(context)
        .setView(dialog.btnRemove)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok) { _, _ -> confirm() }
        .create()

    /** Shows the dialog (once). */
    fun prepare() {
        if (!alert.isShowing) alert.show()
    }

    private fun confirm() {
        val name = dialog.btnRemove.text.toString().trim()
        if (name.isEmpty() || name == title || viewModel.containsTitle(dataList, name)) return
        callback(name, position)
    }
}

/** Puts the cursor at the end of the dialog's name field and focuses it. */
class ResetRunnable(private val owner: UpdateCustomTicketDialog) : Runnable {
    override fun run() {
        val field = owner.dialog.btnRemove
        field.setSelection(field.text.length)
        field.requestFocus()
    }
}
