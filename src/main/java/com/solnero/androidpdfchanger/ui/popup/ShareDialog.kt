package com.solnero.androidpdfchanger.ui.popup

import android.app.Activity
import android.app.AlertDialog
import com.solnero.androidpdfchanger.model.bean.RCShareType

/**
 * The export panel of a result page: copy the text ([callback], true when [flag] is 1, every page)
 * or share it as one of the [RCShareType]s ([callbackOther]). [withCopy] offers the copy entry.
 */
class ShareDialog(private val activity: Activity, private val flag: Int, private val withCopy: Boolean) {
    var callback: ((Boolean) -> Unit)? = null
    var callbackOther: ((RCShareType) -> Unit)? = null
    private var dialog: AlertDialog? = null

    fun showFromBottom() {
        val types = RCShareType.values().filter { it != RCShareType.TXT }
        val labels = (if (withCopy) listOf(RCShareType.TXT.name) else emptyList()) + types.map { it.name }
        dialog = AlertDialog.Builder(activity)
            .setItems(labels.toTypedArray()) { _, which ->
                val index = if (withCopy) which - 1 else which
                if (index < 0) callback?.invoke(flag == 1) else callbackOther?.invoke(types[index])
            }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
