package com.solnero.androidpdfchanger.account

import android.app.Application
import appserver.AccountRoutes
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Phone sign-in through the phone login page's view model (LoginViewModel, as RCPhoneLoginFragment
 * calls it) against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest : AccountTestBase() {
    private val phone = "13800001234"

    @Test
    fun phoneAndSmsCodeSignTheUserIn() {
        val vm = LoginViewModel()
        var countdown = false
        vm.sendSmsCode(phone, "") { countdown = true }
        settle { countdown }
        val code = AccountRoutes.smsInbox(phone)!!
        var closed = false
        vm.phoneLogin(phone, code, "") { closed = true }
        settle { closed }

        assertTrue(UserManager.isLogin())
        assertEquals(phone, UserManager.user.username)
        assertTrue(UserManager.user.isRealLogin)
        assertFalse(UserManager.isVip())
        assertEquals(RCLoginType.PHONE, UserManager.loginType)
    }

    @Test
    fun phoneSignInAfterTheStartsDeviceAccountBindsIt() {
        val vm = LoginViewModel()
        vm.preInit()
        settle { UserManager.isLogin() }
        assertTrue(UserManager.user.needBindVirtual())

        signInByPhone("13800005678")
        settle { UserManager.user.username == "13800005678" }
        assertEquals("13800005678", UserManager.user.username)
        assertTrue(UserManager.user.isRealLogin)
        assertFalse(UserManager.user.needBindVirtual())
    }

    @Test
    fun malformedNumberAndEmptyCodeAreRefusedWithTheirMessages() {
        val vm = LoginViewModel()
        vm.sendSmsCode("12345", "") {}
        assertEquals(1, vm.resultCode.value)
        assertNull(AccountRoutes.smsInbox("12345"))

        vm.phoneLogin(phone, "", "") {}
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast())
        // (the start's own device sign-in may land meanwhile: what must not happen is this phone signed in)
        assertNotEquals(phone, UserManager.user.username)
    }
}
