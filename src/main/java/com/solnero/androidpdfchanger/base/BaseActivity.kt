/*
 * Common base for the app's screens. onCreate sets the layout from getLayoutId, styles the status
 * bar by API level, registers a weak reference to the activity with ActivityTracker's stack, and
 * then calls initView. Subclasses supply these three abstract members. onDestroy removes that same
 * reference, and onResume and onPause report page start and end to MobclickAgent under
 * getTitleText. Account strings are exposed as properties stored through PreferenceDelegate, with
 * empty-string defaults.
 */
package com.solnero.androidpdfchanger.base

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.solnero.common.manager.ActivityTracker
import com.solnero.androidpdfchanger.util.PreferenceDelegate
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * These are shared by every activity and are declared lateinit. Reading one before it is
         * assigned throws UninitializedPropertyAccessException.
         */
        lateinit var mTencent: Tencent
        lateinit var mWxApi: IWXAPI
    }

    private var activityRef: WeakReference<Activity>? = null

    private val userIdDelegate = PreferenceDelegate("userId", "")
    internal var userId by userIdDelegate
    private val authDelegate = PreferenceDelegate("auth", "")
    internal var auth by authDelegate
    private val headimgurlDelegate = PreferenceDelegate("headimgurl", "")
    internal var headimgurl by headimgurlDelegate
    private val nicknameDelegate = PreferenceDelegate("nickname", "")
    internal var nickname by nicknameDelegate
    private val cookieDelegate = PreferenceDelegate("cookie", "")
    internal var cookie by cookieDelegate

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected abstract fun getLayoutId(): Int

    protected abstract fun getTitleText(): String

    fun showToast(test: String) {
        Toast.makeText(this, test, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A layout id of 0 means no layout, so setContentView is skipped.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }

        when {
            // API 21 and above lays the content out behind a transparent status bar. API 19–20
            // only gets the translucent flag, and older versions are left unchanged.
            Build.VERSION.SDK_INT >= 21 -> {
                val window = window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
            Build.VERSION.SDK_INT >= 19 -> window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // The reference is kept in a field so onDestroy passes the same object to removeActivity.
        activityRef = WeakReference(this)
        ActivityTracker.ActivityStack.getInstance().addActivity(activityRef!!)

        // Runs last, after the content view is set, so subclasses can look up their views.
        initView(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityTracker.ActivityStack.getInstance().removeActivity(activityRef!!)
    }

    override fun onPause() {
        super.onPause()
        // The page name must match the one passed to onPageStart in onResume, so getTitleText
        // should return the same value both times.
        MobclickAgent.onPageEnd(getTitleText())
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(getTitleText())
        MobclickAgent.onResume(this)
    }

}
