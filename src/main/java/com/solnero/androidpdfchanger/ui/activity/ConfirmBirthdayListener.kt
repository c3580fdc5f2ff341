package com.solnero.androidpdfchanger.ui.activity

import android.app.Dialog
import android.view.View
import android.widget.DatePicker
import com.hd.rectificationlib.repository.BaseRemoteRepository
import java.util.Locale

/**
 * Sends the picked date as the birthday, written year-month-day ("1990-05-17", the form the birthday
 * dialog reads back); the row and the profile change once the server accepts it.
 */
class ConfirmBirthdayListener(
    private val activity: RectificationEditDataActivity,
    private val dialog: Dialog,
    private val datePicker: DatePicker
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val birthday = String.format(Locale.US, "%04d-%02d-%02d", datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
        activity.userRepository.modifyBasicInfo("birthday", birthday, object : BaseRemoteRepository.GeneralCallback {
            override fun onSucceed() {
                activity.birthdayItem.setItem_right(birthday)
                activity.profile.birthday = birthday
            }

            override fun onFailure(errorCode: Int) {}
        })
    }
}
