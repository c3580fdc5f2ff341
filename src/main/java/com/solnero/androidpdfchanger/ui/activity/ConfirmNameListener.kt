package com.solnero.androidpdfchanger.ui.activity

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.hd.rectificationlib.repository.BaseRemoteRepository

/** Sends the typed nickname; the row and the profile change once the server accepts it. */
class ConfirmNameListener(
    private val activity: RectificationEditDataActivity,
    private val dialog: Dialog,
    private val editText: EditText
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nickname = editText.text.toString().trim()
        dialog.dismiss()
        activity.userRepository.changenick(nickname, object : BaseRemoteRepository.GeneralCallback {
            override fun onSucceed() {
                activity.nameItem.setItem_right(nickname)
                activity.profile.nickName = nickname
            }

            override fun onFailure(errorCode: Int) {}
        })
    }
}
