package com.solnero.androidpdfchanger

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import appserver.AccountRoutes
import appserver.AppServer
import com.solnero.androidpdfchanger.pdfConverter.utils.SharedFileUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start for tests, as a first-time user meets it: the server stand-in, the launcher
 * (SplashActivity) with its protocol dialog accepted, then MainActivity with MainFragment's tabs.
 * Screens are named, not imported, so this compiles whichever screens are built yet.
 *
 *     val main = ProgramStart.start()
 *     val screen = ProgramStart.next(main) // the screen a tap, route or grid item started
 */
object ProgramStart {
    const val SPLASH = "com.solnero.androidpdfchanger.ui.activity.SplashActivity"
    const val MAIN = "com.solnero.androidpdfchanger.ui.activity.MainActivity"

    /** Starts the server stand-in (with no accounts yet) and the program, accepts the protocol and returns the main screen. */
    fun start(): FragmentActivity {
        AppServer.start()
        AccountRoutes.reset()
        appserver.CloudControlRoutes.reset()
        val splash = launchSplash()
        answerProtocol(agree = true)
        val main = nextOrNull(splash) ?: error("the start did not reach MainActivity")
        check(main.javaClass.name == MAIN) { "the start opened ${main.javaClass.name}" }
        return main as FragmentActivity
    }

    /**
     * Launches the launcher activity. Robolectric gives each test fresh preferences, but
     * SharedFileUtils keeps the file it opened first (an earlier test's) in a static field: it is
     * let go here (and the tap guards' last tap), and RecognizeApp, if it was created on that earlier consent, is created again
     * on this test's, as a new process would.
     */
    fun launchSplash(): Activity {
        SharedFileUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        resetTapGuards()
        // FileProvider caches its roots (an earlier test's folders) statically too.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The signed-in user is kept in a static LiveData: nobody yet, as in a new process.
        com.solnero.androidpdfchanger.model.bean.RCLiveUser.instance.value = com.solnero.androidpdfchanger.model.bean.RCUser()
        // The tools tab's common tools are kept in memory only: none yet.
        com.solnero.androidpdfchanger.manager.UserManager.recentTools = ArrayList()
        // The folder a records screen shows is kept in a static too: none open yet.
        com.solnero.androidpdfchanger.model.bean.RCRecordConstant.CURRENT_PARENT_ID = ""
        // ARouter keeps the first test's application for routes started without a context: this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, org.robolectric.RuntimeEnvironment.getApplication())
        // The device's id, which every device has and the host leaves unset (requests carry it, hashed).
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver,
            android.provider.Settings.Secure.ANDROID_ID, "5e0c41a2b7d9f803")
        // The PDF SDK is not started in a new process (the program's key is refused; a test may mark it started).
        startPdfSdk(false)
        val app = RecognizeApp.instance
        if (!SharedFileUtils.getInstance(app).allowedProtocol && app.protocolCallback == null) app.onCreate()
        return launch(Intent().setClassName(BuildConfigPackage, SPLASH))
    }

    /** The tap guards keep the last tap's time in statics: no earlier test's tap counts as a recent one. */
    fun resetTapGuards() {
        for (guard in listOf(AppHelper::class.java, Class.forName("com.solnero.androidpdfchanger.utils.ViewExtKt")))
            guard.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        for (field in listOf("mLastClickTime", "mLastClickingTime", "mLastItemClickTime", "mLastItemClickingTime"))
            com.solnero.framework.click.XClickUtil::class.java.getDeclaredField(field).apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    /**
     * Marks the PDF SDK stand-in started (or not), as a key valid for the app would: only tests do this, for the
     * reader's jobs (reading, searching, signing, watermarking), which stand behind its licence check.
     */
    fun startPdfSdk(started: Boolean = true) =
        com.pspdfkit.PSPDFKit::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, started)

    /** Taps agree (or disagree) on the protocol dialog that is showing. */
    fun answerProtocol(agree: Boolean) {
        // The protocol dialog, though a late answer of an earlier test's server call may have shown another one after it.
        val dialog: Dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(R.id.tv_agree) != null } ?: error("no protocol dialog")
        dialog.findViewById<android.view.View>(if (agree) R.id.tv_agree else R.id.tv_disagree).performClick()
        idle()
    }

    /** Launches an activity from [intent] (class named in its component) and runs it to resumed. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** The activity [from] started last (a route, a grid item, a button), launched; fails if none. */
    fun next(from: Activity): Activity = nextOrNull(from) ?: error("${from.javaClass.simpleName} started nothing")

    /** Like [next], but null when nothing was started within a few seconds (work on other threads included). */
    fun nextOrNull(from: Activity): Activity? {
        repeat(50) {
            idle()
            val intent = shadowOf(from).nextStartedActivity
                ?: shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
            if (intent != null) return launch(intent)
            Thread.sleep(100)
        }
        return null
    }

    /** The fragment of [type] shown anywhere in [activity] (nested fragments included). */
    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T? {
        fun search(fragments: List<Fragment>): Fragment? = fragments.firstOrNull { type.isInstance(it) }
            ?: fragments.firstNotNullOfOrNull { if (it.isAdded) search(it.childFragmentManager.fragments) else null }
        return type.cast(search(activity.supportFragmentManager.fragments))
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets a screen's moving change (a pager's scroll) settle as a display would: a second of frames drawn as the clock goes on. */
    fun settle(screen: Activity) {
        val root = screen.window.decorView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            root.draw(canvas)
        }
    }

    /**
     * Taps [view] as a person would: it must be on the screen with a size, show a word or a picture
     * (its own, or a child's), and not lie under another shown view drawn after it, before it is tapped.
     */
    fun tap(view: View): Boolean {
        untappable(view)?.let { error(it) }
        return view.performClick()
    }

    /** Why a person could not tap [view] (the checks of [tap]), or null when they could. */
    fun untappable(view: View): String? {
        // The screen is drawn before a person taps: a pending layout (a control just shown) is done first.
        val root = view.rootView
        if (root.isLayoutRequested) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
        }
        val name = try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { view.javaClass.simpleName }
        if (!(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))) return "$name can't be seen (${view.width}x${view.height})"
        fun shows(v: View): Boolean = v.visibility == View.VISIBLE && (drawsItself(v) || (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) }))
        if (!shows(view)) return "$name shows no word or picture"
        return coveredBy(view)?.let { top ->
            val by = try { top.resources.getResourceEntryName(top.id) } catch (e: Exception) { top.javaClass.simpleName }
            "$name is covered by $by"
        }
    }

    /** [v] draws a background, a word or a picture of its own. */
    private fun drawsItself(v: View): Boolean =
        v.background != null || (v is TextView && v.text.isNotBlank()) || (v is ImageView && v.drawable != null)

    /** The last view drawn after [view] (its own subtree aside) that shows something at [view]'s centre: what a person's tap lands on. */
    private fun coveredBy(view: View): View? {
        val r = Rect(); if (!view.getGlobalVisibleRect(r)) return null
        var after = false; var top: View? = null
        fun walk(u: View) {
            if (u.visibility != View.VISIBLE) return
            if (u === view) { after = true; return }
            val ur = Rect()
            if (after && u.getGlobalVisibleRect(ur) && ur.contains(r.centerX(), r.centerY()) && drawsItself(u)) top = u
            if (u is ViewGroup) for (i in 0 until u.childCount) walk(u.getChildAt(i))
        }
        walk(view.rootView); return top
    }

    private const val BuildConfigPackage = "com.solnero.androidpdfchanger"

    /** The tile of [type] in a home or tools grid [list] (its sections of tiles in one ConcatAdapter), scrolled to. */
    fun tile(list: androidx.recyclerview.widget.RecyclerView, type: com.solnero.androidpdfchanger.model.bean.RCOcrType): View {
        val sections = (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters
        val grid = sections.filterIsInstance<com.solnero.androidpdfchanger.ui.fragment.home.HomeMenuVm>().first { s -> s.data.any { it.ocrType == type } }
        val position = sections.takeWhile { it !== grid }.sumOf { it.itemCount } + grid.data.indexOfFirst { it.ocrType == type }
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the tools tab, then its tile [id] (scrolled to), and returns the screen it starts. */
    fun tapToolsTile(main: FragmentActivity, id: Int): FragmentActivity {
        fragment(main, com.solnero.androidpdfchanger.ui.fragment.home.MainFragment::class.java)!!.mDataBinding.btnTools.performClick()
        idle()
        val list = fragment(main, com.solnero.androidpdfchanger.ui.fragment.home.HomeToolsFragment::class.java)!!.mDataBinding.rv
        val modules = (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters
        val grid = modules.filterIsInstance<com.solnero.androidpdfchanger.ui.fragment.home.HomeMenuVm>().last { m -> m.data.any { it.id == id } }
        val position = modules.takeWhile { it !== grid }.sumOf { it.itemCount } + grid.data.indexOfFirst { it.id == id }
        var tile: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
        repeat(20) { if (tile == null) { list.scrollToPosition(position); idle(); tile = list.findViewHolderForAdapterPosition(position) } }
        tile!!.itemView.performClick()
        return next(main) as FragmentActivity
    }

    /** Runs the main thread (its clock going on 20 ms a round) until [done]; fails naming [what] after some seconds. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(5)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
