package com.solnero.androidpdfchanger.account

import android.view.View
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCLoginType
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.ui.activity.ContainerActivity
import com.solnero.androidpdfchanger.ui.fragment.PermissionSettingFragment
import com.solnero.androidpdfchanger.ui.fragment.home.HomeProfileFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mine tab names the user signed in; its settings row opens the settings page ("/app/Setting"), which leads to
 * the permission page, and signing out there clears the user.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : AccountTestBase() {
    @Test
    fun signOutClearsTheUser() {
        signInByPhone("13700000009")
        assertTrue(UserManager.isLogin())
        tabs().btnMine.performClick()
        ProgramStart.idle()
        val mine = ProgramStart.fragment(main, HomeProfileFragment2::class.java)!!
        assertEquals("13700000009", mine.mDataBinding.tvUserName.text.toString())
        mine.mDataBinding.rvOther.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        val settings = ProgramStart.launch(started()!!)
        ProgramStart.tap(settings.findViewById<View>(R.id.permission))
        assertTrue((ProgramStart.next(settings) as ContainerActivity).supportFragmentManager.fragments.first() is PermissionSettingFragment)
        val signOut = settings.findViewById<View>(R.id.close_login)
        assertEquals(View.VISIBLE, signOut.visibility)

        ProgramStart.tap(signOut)
        settle { !UserManager.isLogin() }
        assertFalse(UserManager.isLogin())
        assertEquals("", UserManager.user.username)
        assertEquals(RCLoginType.NONE, UserManager.loginType)
        assertTrue(settings.isFinishing)
        assertEquals(main.getString(R.string.app_name), mine.mDataBinding.tvUserName.text.toString())
    }
}
