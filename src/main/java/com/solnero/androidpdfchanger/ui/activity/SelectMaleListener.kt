package com.solnero.androidpdfchanger.ui.activity

import android.app.Dialog
import android.view.View
import com.hd.rectificationlib.repository.BaseRemoteRepository

/** Gender "男": sent to the server as gender 1; the row and the profile change once it is accepted. */
class SelectMaleListener(private val activity: RectificationEditDataActivity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        changeGender(activity, "1", "男")
    }
}

internal fun changeGender(activity: RectificationEditDataActivity, gender: String, sex: String) {
    activity.userRepository.modifyBasicInfo("gender", gender, object : BaseRemoteRepository.GeneralCallback {
        override fun onSucceed() {
            activity.genderItem.setItem_right(sex)
            activity.profile.sex = sex
        }

        override fun onFailure(errorCode: Int) {}
    })
}
