package com.solnero.androidpdfchanger.account

import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * WeChat sign-in from the login page: WeChat answers the app through WXEntryActivity (handed the
 * SDK's answer as the SDK would, there being no WeChat app), which broadcasts the code to the
 * page; the page signs in with it at the server stand-in and closes.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest : AccountTestBase() {
    @Test
    fun codeFromWeChatSignsTheUserInAndClosesTheLoginPage() {
        val page = phonePage("")
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "oWx42.code" })
        settle { UserManager.user.username == "wx_oWx42" }

        assertTrue(entry.isFinishing)
        assertEquals("wx_oWx42", UserManager.user.username)
        assertEquals(RCLoginType.WECHAT, UserManager.loginType)
        assertTrue(page.isFinishing)
    }
}
