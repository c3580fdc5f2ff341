/*
 * Sets up process-wide state when the app starts. onCreate records screen metrics, shared
 * preferences, a toast helper and routing in static holders such as AppHelper and ScreenUtils. It
 * then either calls initAnalytics straight away, when the protocol is already accepted, or stores
 * a callback that calls it later. initAnalytics resolves a distribution channel and fills
 * AnalyticsConfig. It then starts storage, cropping, database, PDF and directory helpers and
 * registers app-wide activity callbacks.
 */
package com.solnero.androidpdfchanger

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.DisplayMetrics
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.router.RouteTable
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.pdfConverter.screen.ScreenAdapterActivityLifecycleCallbacks
import com.solnero.androidpdfchanger.pdfConverter.utils.SharedFileUtils
import com.solnero.sensors.utils.ChannelUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.frame.utils.BetterToast
import com.tencent.mmkv.MMKV
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.data.file.AppConfig
import com.solnero.androidpdfchanger.utils.ScreenUtils
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper

@HiltAndroidApp
class RecognizeApp : Hilt_RecognizeApp() {
    /**
     * Null when the protocol was already accepted at startup; otherwise holds the callback that
     * runs initAnalytics.
     */
    var protocolCallback: ProtocolCallback? = null
    var count: Int = 0

    /**
     * Hilt fills this during super.onCreate(), so initAnalytics can only use it after that call.
     */
    @Inject
    lateinit var mLocalRepository: LocalRepository

    interface ProtocolCallback {
        /**
         * The callback ignores isAgreed and passes activity on to initAnalytics as its context.
         */
        fun onProtocolResult(isAgreed: Boolean, activity: Activity)
    }

    init {
        // Registered in the constructor, so it is in place before any activity is created.
        registerActivityLifecycleCallbacks(ScreenAdapterActivityLifecycleCallbacks())
    }

    override fun onCreate() {
        super.onCreate()
        // Set after super.onCreate() so that injected fields are ready before other code reaches
        // the app through instance.
        instance = this
        AppConfig.autoLogin = false
        AppHelper.context = this
        val widthPixels = resources.displayMetrics.widthPixels
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        ScreenUtils.screenWidth = displayMetrics.widthPixels
        ScreenUtils.screenHeight = displayMetrics.heightPixels
        ScreenUtils.statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        val resources = resources
        ScreenUtils.navigationBarHeight = resources.getDimensionPixelSize(
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        )
        // Preferences and their shared editor are created only once, even if this runs again while
        // AppHelper still holds them.
        if (AppHelper.sharedPreferences == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            AppHelper.sharedPreferences = preferences
            AppHelper.editor = preferences.edit()
        }
        AppHelper.toast = BetterToast(this)
        RouteTable.writeCache(this)
        ARouter.init(this)
        if (SharedFileUtils.getInstance(this).allowedProtocol) {
            initAnalytics(this)
        } else {
            // Initialization waits until the user has accepted the protocol
            protocolCallback = object : ProtocolCallback {
                override fun onProtocolResult(isAgreed: Boolean, activity: Activity) {
                    // Here the context is an Activity, so MMKV, PSPDFKitMgr and AppDirMgr receive
                    // that activity rather than the application.
                    initAnalytics(activity)
                }
            }
        }
    }

    fun initAnalytics(context: Context) {
        val appApplication = AppHelper.context
        var channel: String?
        if (appApplication == null) {
            channel = null
        } else {
            // The channel stays null only when AppHelper.context is unset; every fallback below
            // yields a non-null string.
            channel = ChannelUtil.getChannel(appApplication)
            // Fall back to the channel declared in the manifest meta-data
            if (TextUtils.isEmpty(channel) || channel == "SENSORS_CHANNEL") {
                channel = try {
                    val packageManager = appApplication.packageManager
                    if (packageManager != null) {
                        val appInfo: ApplicationInfo = packageManager.getApplicationInfo(
                            appApplication.packageName,
                            PackageManager.GET_META_DATA
                        )
                        val appMetadata = appInfo.metaData
                        if (appMetadata != null) {
                            appMetadata.getString("SENSORS_CHANNEL") ?: ""
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            }
        }
        AnalyticsConfig.appId = "YOUR_APP_ID"
        AnalyticsConfig.appKey = "YOUR_APP_KEY"
        AnalyticsConfig.appVersion = "6.15.0.0"
        // The channel may be null or empty here and is stored as-is.
        AnalyticsConfig.channel = channel
        MMKV.initialize(context)

        // These coroutines run in GlobalScope, detached from any lifecycle, so SmartCropper and
        // the database may still be starting when this method returns.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                SmartCropper.init(applicationContext)
            }
        }
        GlobalScope.launch {
            // Exceptions from database setup are printed, not rethrown, so a failure here does not
            // stop startup.
            try {
                mLocalRepository.initDatabase()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true)
        // Locking on the class object means only one OcrRepositoryImpl is created even under
        // concurrent calls.
        synchronized(OcrRepositoryImpl::class.java) {
            if (OcrRepositoryImpl.instance == null) {
                OcrRepositoryImpl.instance = OcrRepositoryImpl()
            }
        }
        OcrRepositoryImpl.instance!!

        // The callback object is given this application instance.
        val callback = AppLifecycleCallbacks(this)
        registerActivityLifecycleCallbacks(callback)

        PSPDFKitMgr.init(context)
        AppDirMgr.init(context)
        synchronized(AppHelper::class.java) {
            // Only the application context is kept, so the holder never keeps an Activity passed
            // in as context.
            AppHelper.application = context.applicationContext
        }

        val userManager = UserManager.userHolder
        userManager.setPrivacyAccepted(true)
        userManager.setAnalyticsEnabled(false)
    }

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: RecognizeApp
    }
}
