package com.solnero.androidpdfchanger.ui.activity

import android.app.Dialog
import android.view.View

/** Gender "女": sent to the server as gender 2 (any gender but 1 reads back as "女"). */
class SelectFemaleListener(private val activity: RectificationEditDataActivity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        changeGender(activity, "2", "女")
    }
}
