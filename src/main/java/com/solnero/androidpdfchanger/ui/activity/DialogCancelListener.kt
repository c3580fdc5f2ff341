package com.solnero.androidpdfchanger.ui.activity

import android.app.Dialog
import android.view.View

/** The cancel button of the edit-data dialogs: closes [dialog] and changes nothing. */
class DialogCancelListener(private val activity: RectificationEditDataActivity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
