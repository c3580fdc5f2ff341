/*
 * Returns the current user held by UserManager, read on each call.
 */
package com.solnero.androidpdfchanger.pdfConverter.utils

import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCUser

class UserInfoUtil {
    fun getUserInfo(): RCUser = UserManager.user
}
