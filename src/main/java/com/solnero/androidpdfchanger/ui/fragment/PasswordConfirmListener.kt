/*
 * Runs with the password typed into InputPwdDialog and checks it by reading the page count. If the
 * page count is -1, it shows a string-resource toast through the dialog and stops. Otherwise it
 * passes the path and password to the fragment's toTrans.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.ui.dialog.InputPwdDialog
import com.solnero.androidpdfchanger.utils.LocalFileLoader

internal class PasswordConfirmListener(
    private val dialog: InputPwdDialog,
    private val listener: FileClickListener,
    private val file: LocalFileLoader.LocalFileInfo
): (String) -> Unit {
    override fun invoke(pwd: String) {
        if (LocalPicToPDF.getPageCount(this.file.path, pwd) == -1) {
            this.listener.fragment.toast.showText(this.dialog.getString(2131821486))
            return
        }
        this.listener.fragment.toTrans(this.file.path, pwd)
    }
}
