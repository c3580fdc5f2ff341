/*
 * Splash screen that shows a full-screen layout for two seconds and then opens MainActivity. The
 * delay is a message sent to a static Handler subclass that holds the activity only through a
 * WeakReference. onDestroy clears pending messages so the switch never runs after this screen is
 * gone. An instance that was merely brought to the front finishes at once without scheduling
 * anything. Pause and resume report page timing to Umeng's MobclickAgent analytics.
 */
package com.solnero.androidpdfchanger

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.app.AppCompatActivity
import android.view.Window
import android.view.WindowManager

import com.umeng.analytics.MobclickAgent

import java.lang.ref.WeakReference

/*
 * 欢迎界面Activity
 */

class WelcomeActivity : AppCompatActivity() {

    /**
     * Created with the activity itself so handleMessage can start MainActivity and close this
     * screen.
     */
    private val delayHandler: LaunchHandler = LaunchHandler(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // 已有的实例被带到前台时直接关闭，避免重复启动
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
       // 设置全屏以及取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_welcome)
        //延迟2秒跳转到MainActivity
        delayHandler.sendEmptyMessageDelayed(1, 2000.toLong())
    }

    /**
     * Being a nested class rather than an inner class, it holds no implicit reference to the
     * activity, only the weak one set in the secondary constructor.
     */
    class LaunchHandler() : Handler() {
        private var activityRef: WeakReference<WelcomeActivity>? = null

        constructor(activity: WelcomeActivity) : this() {
            activityRef = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Message 1 is the one sent from onCreate. Other codes are ignored.
                1 -> {
                    activityRef!!.get()!!.startActivity(Intent(activityRef!!.get()!!, MainActivity::class.java))
                    activityRef!!.get()!!.finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message and callback, including the delayed message
        // 1.
        delayHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Page end and pause are reported in onPause, matching the start and resume calls in
        // onResume.
        MobclickAgent.onPageEnd("")
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("")
        MobclickAgent.onResume(this)
    }
}
