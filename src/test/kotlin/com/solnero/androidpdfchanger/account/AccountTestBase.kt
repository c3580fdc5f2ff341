package com.solnero.androidpdfchanger.account

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import appserver.AccountRoutes
import com.obrodex.frame.base.BetterBaseActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.ui.fragment.RCPhoneLoginFragment
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment
import com.solnero.androidpdfchanger.ui.fragment.home.MainFragment
import android.content.Intent
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the program (ProgramStart: server stand-in, Splash, protocol accepted, MainActivity) and
 * shows the account pages as the program does, inside its own activity type.
 */
abstract class AccountTestBase {
    lateinit var main: FragmentActivity

    @Before
    fun startProgram() {
        // Nobody signed in yet, as in a new process (the user is kept in static state).
        UserManager.logout()
        main = ProgramStart.start()
        // The start signs the device in (its account, which a later sign-in binds).
        settle { UserManager.isLogin() }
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

    /** Shows [fragment] in a screen of the program's base activity. */
    fun host(fragment: androidx.fragment.app.Fragment): BetterBaseActivity {
        val host = Robolectric.buildActivity(BetterBaseActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    /** The phone login page ("/app/LoginPhone") with the privacy box ticked and [phone] typed. */
    fun phonePage(phone: String): BetterBaseActivity = host(RCPhoneLoginFragment()).also {
        it.findViewById<CompoundButton>(R.id.cb_privacy).isChecked = true
        it.findViewById<TextView>(R.id.et_number_saf).text = phone
    }

    /** Signs [phone] in on the phone login page with the code the server sent. */
    fun signInByPhone(phone: String): BetterBaseActivity {
        val page = phonePage(phone)
        ProgramStart.tap(page.findViewById<View>(R.id.btn_send_sms))
        settle { AccountRoutes.smsInbox(phone) != null }
        page.findViewById<TextView>(R.id.et_sms_code_saf).text = AccountRoutes.smsInbox(phone)
        var announced = false
        val announce = Observer<Any> { announced = true }
        LiveEventBus.get<Any>("KEY_LOGIN_SUCCESS").observeForever(announce)
        ProgramStart.tap(page.findViewById<View>(R.id.btn_login))
        // The page closes; the sign-in's success event has reached every screen.
        settle { page.isFinishing && announced }
        LiveEventBus.get<Any>("KEY_LOGIN_SUCCESS").removeObserver(announce)
        return page
    }

    /** The main screen's tab pages (MainFragment). */
    fun tabs() = ProgramStart.fragment(main, MainFragment::class.java)!!.mDataBinding

    /** Taps the tools tab's tile of [type], as a user would. */
    fun tapTool(type: RCOcrType) {
        tabs().btnTools.performClick()
        ProgramStart.idle()
        ProgramStart.tile(ProgramStart.fragment(main, HomeToolsFragment::class.java)!!.mDataBinding.rv, type).performClick()
    }

    /** The screen the main screen (or, without a context, the application) started last, not launched; null after a few seconds. */
    fun started(): Intent? {
        repeat(50) {
            (shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)?.let { return it }
            ProgramStart.idle()
            Thread.sleep(100)
        }
        return null
    }
}
