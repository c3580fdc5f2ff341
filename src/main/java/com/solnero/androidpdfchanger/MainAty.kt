/*
 * Hosts a three-tab ViewPager that stays in step with a bottom RadioGroup both ways: tapping a
 * button moves the pager, and swiping checks the matching button. initViewsAndEvents registers a
 * time-change receiver and a network watcher, observes BookModel.pageState to show or hide the
 * bottom bar, and builds the fragments. onDestroy undoes those registrations before calling super.
 * Regaining a network, whether reported by a NetworkCallback on API 24+ or by
 * NetworkChangedReceiver on older releases, runs the same UTC-time check and event post. Back
 * presses go to the fragments first, then need a second press within two seconds to exit.
 */
package com.solnero.androidpdfchanger

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.databinding.AtyMainBinding
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.service.AppJobIntentService
import com.solnero.androidpdfchanger.service.INetChangeListener
import com.solnero.androidpdfchanger.service.NetworkChangedReceiver
import com.solnero.androidpdfchanger.service.TimeChangeReceiver
import com.solnero.androidpdfchanger.ui.adapter.MyFragPageAdapter
import com.solnero.androidpdfchanger.ui.frag.BookFrag
import com.solnero.androidpdfchanger.ui.frag.HomeFrag
import com.solnero.androidpdfchanger.ui.frag.MineFrag
import com.solnero.androidpdfchanger.ui.model.BookModel
import com.solnero.framework.backfragment.BackHandlerHelper
import com.solnero.framework.utils.AppManager
import com.solnero.framework.utils.ToastUtils
import com.orhanobut.logger.Logger
import com.pspdfkit.preferences.PSPDFKitPreferences
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MainAty : BaseHdAty<AtyMainBinding>(), RadioGroup.OnCheckedChangeListener,
    INetChangeListener {

    private var receiver: TimeChangeReceiver? = null
    private var intentFilter: IntentFilter? = null

    private lateinit var mAdapter: MyFragPageAdapter

    override fun getBinding(): AtyMainBinding {
        return AtyMainBinding.inflate(layoutInflater)
    }

    /**
     * When the activity is launched again while it already exists, the tab comes from the
     * "key_goto_book_page" extra. A null intent, or one without the extra, falls back to the home
     * tab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.getBooleanExtra("key_goto_book_page", false)) {
            viewBinding.viewPager.currentItem = TAB_BOOK
        } else {
            viewBinding.viewPager.currentItem = TAB_HOME
        }
    }

    private var mDataModel: BookModel? = null
    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        //注册接收系统事件监听广播
        registerReceiver()

        initNetObserver()

        // The model is scoped to this activity, so fragments that ask this activity for BookModel
        // share the instance, and their pageState values reach onBookPageChanged.
        mDataModel = ViewModelProviders.of(this).get(BookModel::class.java)
        mDataModel?.pageState?.observe(this, Observer {
            onBookPageChanged(it)
        })

        initFragments(savedInstanceState)
        viewBinding.radioGroup.setOnCheckedChangeListener(this)
        val preferences = PSPDFKitPreferences.get(this)
        // A creator name is written only when none is stored, so a value already saved in the
        // preferences is kept.
        if (!preferences.isAnnotationCreatorSet()) {
            PSPDFKitPreferences.get(this).setAnnotationCreator("PDF Converter")
        }
    }


    override fun onDestroy() {
        //注销接收系统事件监听广播
        unRegisterReceiver()

        destroyNetObserver()

        ToastUtils.clear()

        mDataModel?.pageState?.removeObservers(this)


        super.onDestroy()
    }

    override fun initImmersionBar() {
        val barConfig: ImmersionBar = ImmersionBar.with(this)
        barConfig.statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Each index is both a ViewPager position and the id in the fragment tag, so the indices must
     * stay within 0 until tabCount.
     */
    private val tabCount = 3
    private var TAB_HOME = 0
    private val TAB_BOOK = 1
    private val TAB_MINE = 2
    private fun initFragments(savedInstanceState: Bundle?) {
        val fragments = arrayOfNulls<Fragment>(tabCount)
        // After a state restore, the FragmentManager has already re-created the pager's fragments,
        // so they are looked up by tag instead of built again. A tag that is not found leaves a
        // null slot in the array.
        if (savedInstanceState != null) {
            fragments[TAB_HOME] =
                supportFragmentManager.findFragmentByTag(
                    makeFragmentName(
                        viewBinding.viewPager.id,
                        TAB_HOME.toLong()
                    )
                )
            fragments[TAB_BOOK] =
                supportFragmentManager.findFragmentByTag(
                    makeFragmentName(
                        viewBinding.viewPager.id,
                        TAB_BOOK.toLong()
                    )
                )
            fragments[TAB_MINE] =
                supportFragmentManager.findFragmentByTag(
                    makeFragmentName(
                        viewBinding.viewPager.id,
                        TAB_MINE.toLong()
                    )
                )
        } else {
            fragments[TAB_HOME] = HomeFrag()
            fragments[TAB_BOOK] = BookFrag()
            fragments[TAB_MINE] = MineFrag()
        }
        mAdapter = MyFragPageAdapter(supportFragmentManager, fragments)
        viewBinding.viewPager.adapter = mAdapter

        // Checking a button here also triggers onCheckedChanged, which sets currentItem to the
        // page already shown. For the book tab, that call goes through the permission request
        // again.
        viewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == TAB_HOME) {
                    viewBinding.tabHome.isChecked = true
                } else if (position == TAB_BOOK) {
                    SensorsMgr.trackTask("Tab_文件库按钮点击数")
                    viewBinding.tabBook.isChecked = true
                } else if (position == TAB_MINE) {
                    SensorsMgr.trackTask("Tab_我的按钮点击数")
                    viewBinding.tabMine.isChecked = true
                }
            }
        })

        // Makes the same tab choice as onNewIntent, but reads the intent the activity was first
        // started with.
        if (intent.getBooleanExtra("key_goto_book_page", false)) {
            viewBinding.viewPager.currentItem = (TAB_BOOK)
        } else {
            viewBinding.viewPager.currentItem = (TAB_HOME)
        }
    }

    /**
     * Builds the tag that initFragments searches for. For example, a view id of 5 and tab 1 give
     * "android:switcher:5:1".
     */
    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    private val requestCodePermission = 2256
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        Logger.i("===============onCheckedChanged $checkedId")
        when (checkedId) {
            R.id.tab_home -> {
                viewBinding.viewPager.currentItem = TAB_HOME
            }
            R.id.tab_book -> {

                // The trailing lambda moves the pager to the book page. The other lambda re-checks
                // the button for the page still shown, so the radio group does not stay on Book
                // while the pager has not moved.
                appRequestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    {
                        val item = viewBinding.viewPager.currentItem
                        if (item == TAB_HOME) {
                            viewBinding.tabHome.isChecked = true
                        } else if (item == TAB_BOOK) {
                            viewBinding.tabBook.isChecked = true
                        } else if (item == TAB_MINE) {
                            viewBinding.tabMine.isChecked = true
                        }
                    }
                ) {
                    viewBinding.viewPager.currentItem = (TAB_BOOK)
                }
            }
            R.id.tab_mine -> {
                viewBinding.viewPager.currentItem = (TAB_MINE)
            }
        }

        // Tracking is reported for every checked change, including changes made programmatically
        // from onPageSelected or the permission lambda.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    // 1: 显示底部导航, 2: 隐藏底部导航
    private fun onBookPageChanged(state: Int) {
        when (state) {
            1 -> {
                if (viewBinding.divider.visibility != View.VISIBLE) {
                    viewBinding.divider.visibility = View.VISIBLE
                }
                if (viewBinding.radioGroup.visibility != View.VISIBLE) {
                    viewBinding.radioGroup.visibility = View.VISIBLE
                }
            }
            2 -> {
                if (viewBinding.divider.visibility != View.GONE) {
                    viewBinding.divider.visibility = View.GONE
                }
                if (viewBinding.radioGroup.visibility != View.GONE) {
                    viewBinding.radioGroup.visibility = View.GONE
                }
            }
        }
    }

    private var doubleClickTime: Long = 0L
    override fun onBackPressed() {
        if (!BackHandlerHelper.handleBackPress(this)) {
            val nowTime = SystemClock.elapsedRealtime()
            // For example, a first press at 10000 ms elapsed shows the toast and stores the time.
            // A press at 11500 gives 1500 ≤ 2000 and exits. A press at 12500 gives 2500 > 2000, so
            // the toast shows again and the window restarts.
            if (nowTime - doubleClickTime > 2000) {
                ToastUtils.showNormal(R.string.exit_click_again)
                doubleClickTime = SystemClock.elapsedRealtime()
            } else {
                AppManager.getInstance().appExit(false)
            }
        }
    }

    /**
     * The filter and receiver are created once and reused. onDestroy pairs this registration with
     * unRegisterReceiver.
     */
    private fun registerReceiver() {
        if (intentFilter == null) {
            intentFilter = IntentFilter()
            intentFilter!!.addAction(Intent.ACTION_TIME_CHANGED)
            intentFilter!!.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        if (receiver == null) {
            receiver = TimeChangeReceiver()
        }
        registerReceiver(receiver, intentFilter)
    }

    private fun unRegisterReceiver() {
        unregisterReceiver(receiver)
    }


    /**
     * netCallback is assigned only on the API 24+ path and netReceiver only below it.
     * destroyNetObserver depends on this split.
     */
    private var netCallback: ConnectivityManager.NetworkCallback? = null
    private var netReceiver: NetworkChangedReceiver? = null

    //7.0网络切换 注册回调
    private fun initNetObserver() {
        // On API 24+, a callback with a default NetworkRequest fires onAvailable for each network
        // that becomes available. Older releases use the CONNECTIVITY_ACTION broadcast plus a
        // static observer registration that leads to onNetChanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val cm: ConnectivityManager? =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm?.requestNetwork(
                NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        appStartInitOnNetChanged()
                        postSolneRoEvent(700)
                    }
                }.also { netCallback = it }
            )
        } else {
            val receiver = NetworkChangedReceiver().also { netReceiver = it }
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(receiver, intentFilter)
            NetworkChangedReceiver.registerObserver(this)
        }
    }

    // 7.0网络切换 去除监听
    private fun destroyNetObserver() {
        // Below N, both the broadcast receiver and the static observer must be removed. The
        // callback is non-null only on the N+ path, so the let covers that case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            NetworkChangedReceiver.removeRegisterObserver(this)
            netReceiver?.let { unregisterReceiver(it) }
            netReceiver = null
        }
        netCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(it)
        }
        netCallback = null
    }

    /**
     * Only a gained connection triggers work. Losing the connection does nothing here.
     */
    override fun onNetChanged(isConnected: Boolean) {
        if (isConnected) {
            appStartInitOnNetChanged()
            postSolneRoEvent(700)
        }
    }

    private fun appStartInitOnNetChanged() {
        val preferenceMgr = PreferenceMgr.getInstance()
        // The job service is asked for UTC time only while the shared preference reports the time
        // as not ok. Repeated network events are skipped once it reports ok.
        if (!preferenceMgr.getCommonPreference().isUtcTimeOk()) {
            AppJobIntentService.getUtcTime(this)
        }

    }

    override fun getPageName(): String {
        return "主页"
    }
}
