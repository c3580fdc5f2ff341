package com.solnero.androidpdfchanger.account

import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.ui.fragment.RCSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing out on the settings page ("/app/Setting") clears the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : AccountTestBase() {
    @Test
    fun signOutClearsTheUser() {
        signInByPhone("13700000009")
        assertTrue(UserManager.isLogin())
        val settings = host(RCSettingFragment())
        val signOut = settings.findViewById<View>(R.id.close_login)
        assertEquals(View.VISIBLE, signOut.visibility)

        signOut.performClick()
        settle { !UserManager.isLogin() }
        assertFalse(UserManager.isLogin())
        assertEquals("", UserManager.user.username)
        assertEquals(RCLoginType.NONE, UserManager.loginType)
        assertTrue(settings.isFinishing)
    }
}
