package com.solnero.androidpdfchanger.account

import android.app.Application
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import com.solnero.androidpdfchanger.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * WeChat sign-in from the point where WeChat answers the app: WXEntryActivity gets the SDK's
 * answer (here handed to it as the SDK would, there being no WeChat app), broadcasts the code, and
 * the login page's view model signs in with it at the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest : AccountTestBase() {
    @Test
    fun codeFromWeChatSignsTheUserIn() {
        val vm = LoginViewModel()
        vm.registerWeChatReceiver()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "oWx42.code" })
        settle { UserManager.isLogin() }
        vm.unregisterWeChatReceiver()

        assertTrue(entry.isFinishing)
        assertTrue(UserManager.isLogin())
        assertEquals("wx_oWx42", UserManager.user.username)
        assertEquals(RCLoginType.WECHAT, UserManager.loginType)
    }
}
