package com.solnero.androidpdfchanger.account

import android.view.View
import android.widget.TextView
import appserver.AccountRoutes
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Phone sign-in on the phone login page (RCPhoneLoginFragment) after the program's start. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest : AccountTestBase() {
    private val phone = "13800001234"

    @Test
    fun phoneAndSmsCodeSignTheUserInAndCloseThePage() {
        val page = signInByPhone(phone)
        assertTrue(UserManager.isLogin())
        assertEquals(phone, UserManager.user.username)
        assertTrue(UserManager.user.isRealLogin)
        assertFalse(UserManager.user.needBindVirtual())
        assertFalse(UserManager.isVip())
        assertEquals(RCLoginType.PHONE, UserManager.loginType)
        assertTrue(page.isFinishing)
    }

    @Test
    fun malformedNumberAndEmptyCodeAreRefusedWithTheirMessages() {
        val page = phonePage("12345")
        ProgramStart.tap(page.findViewById<View>(R.id.btn_send_sms))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_error_phone).visibility)
        assertNull(AccountRoutes.smsInbox("12345"))

        page.findViewById<TextView>(R.id.et_number_saf).text = phone
        ProgramStart.tap(page.findViewById<View>(R.id.btn_login))
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast())
        assertNotEquals(phone, UserManager.user.username)
        assertTrue(UserManager.user.needBindVirtual())
        assertFalse(page.isFinishing)
    }
}
