package com.solnero.androidpdfchanger.account

import android.app.Application
import appserver.AppServer
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.tencent.mmkv.MMKV
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import appserver.AccountRoutes
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel

/**
 * Starts the server stand-in and gives the program's helpers the application (RecognizeApp, which
 * does that at start, is not in the build yet).
 */
abstract class AccountTestBase {
    lateinit var app: Application

    @Before
    fun startServer() {
        AppServer.start()
        app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppHelper.application = app
        MMKV.initialize(app)
        UserManager.init(app)
        UserManager.setUser(RCUser())
    }

    /** Lets the server answer and the main thread run what the answers posted. */
    fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs [phone] in on the phone login page's view model with the code the server sent. */
    fun signInByPhone(phone: String) {
        val vm = LoginViewModel()
        var sent = false
        vm.sendSmsCode(phone, "") { sent = true }
        settle { sent }
        var done = false
        vm.phoneLogin(phone, AccountRoutes.smsInbox(phone)!!, "") { done = true }
        settle { done }
    }
}
