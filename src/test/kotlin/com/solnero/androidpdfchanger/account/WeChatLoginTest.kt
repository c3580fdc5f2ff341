package com.solnero.androidpdfchanger.account

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * WeChat sign-in from the point where WeChat's answer reaches the app: WXEntryActivity broadcasts the
 * code, the login page's view model signs in with it at the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeChatLoginTest : AccountTestBase() {
    @Test
    fun codeFromWeChatSignsTheUserIn() {
        val vm = LoginViewModel()
        vm.registerWeChatReceiver()
        LocalBroadcastManager.getInstance(app)
            .sendBroadcast(Intent("com.solnero.androidpdfchanger.wechatcode").putExtra("code", "oWx42.code"))
        settle { UserManager.isLogin() }
        vm.unregisterWeChatReceiver()

        assertTrue(UserManager.isLogin())
        assertEquals("wx_oWx42", UserManager.user.username)
        assertEquals(RCLoginType.WECHAT, UserManager.loginType)
    }
}
