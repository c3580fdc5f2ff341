/*
 * Application object that sets up app-wide services when a process starts and defers the rest to a
 * later call. onCreateProcess runs the core setup (crash handler, toast, preferences, directories,
 * login SDK, database, refresh layout defaults, RxJava handler, picture library, notification
 * channel) only in the main process. initAppAfterProtocol then starts sensors, the PDF kit and an
 * AppInit, which onFilePermissionOk needs. getResources pins the font scale at 1.0, and
 * onConfigurationChanged reapplies the system locale. The class also acts as IApp, supplying the
 * context and engine to the picture library.
 */
package com.solnero.androidpdfchanger

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.constant.UrlConstant
import com.solnero.androidpdfchanger.data.db.DataBaseMgr
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import com.solnero.androidpdfchanger.image.PictureSelectorEngineImp
import com.solnero.androidpdfchanger.sensors.AppSensorsUtil
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.utils.DeviceUtil
import com.solnero.androidpdfchanger.pdfConverter.constant.MetaDataUtils
import com.solnero.androidpdfchanger.utils.language.LanguageConfigUtil
import com.solnero.commom.utils.HdSdk
import com.solnero.framework.base.SolneRoEvent
import com.solnero.framework.utils.CrashHandler
import com.solnero.framework.utils.ToastUtils
import com.solnero.user.UserConfig
import com.solnero.user.UserSdk
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.crash.PictureSelectorCrashUtils
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.header.WaveSwipeHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import org.greenrobot.eventbus.EventBus

@HiltAndroidApp
class AppApplication : Hilt_AppApplication(), IApp {

    /**
     * Stays null until initAppAfterProtocol runs, so onFilePermissionOk does nothing before that
     * call because of the safe call.
     */
    private var appInit: AppInit? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Start is marked here in every process, but the matching appStartComplete is reached only
        // on the main-process path of onCreateProcess.
        AppSensorsUtil.appStart()
    }

    companion object {
        /**
         * Static reference set during onCreateProcess, so instance() returns null before that hook
         * has run.
         */
        private var instace: AppApplication? = null
        fun instance(): AppApplication? {
            return AppApplication.instace
        }
    }

    override fun onCreateProcess() {
        Log.v("PDF_TAG", "========onCreateProcess: ")
        // Set in every process; the main-process check below gates all remaining setup, so other
        // processes get no SDK, database or channel initialisation.
        if (instace == null) {
            instace = this
        }

        if (DeviceUtil.isInMainProcess(this)) {
            instace = this
            initLog()
            CrashHandler.getInstance().init(this)
            ToastUtils.init(this)
            PreferenceMgr.init(this)
            AppDirMgr.init(this)
            initLogin()
            initDb()
            initRefreshLayout()
            setRxJavaErrorHandler()
            initPictureLib()
            // Notification channels exist only from API 26, which is why createNotificationChannel
            // carries @RequiresApi(O).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(
                    Constant.channelId,
                    getString(R.string.string_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            }

            Log.v("PDF_TAG", "========神策渠道: ${MetaDataUtils.getSensorsChannel(this)}")
            Log.v("PDF_TAG", "========友盟渠道: ${MetaDataUtils.getUMChannel(this)}")
            AppSensorsUtil.appStartComplete()
        }
    }

    override fun initAppForRestart() {
        // The restart path reuses the deferred setup unchanged.
        initAppAfterProtocol()
    }

    fun initAppAfterProtocol() {
        Logger.e("=================initAppAfterProtocol")
        // A second call re-runs every init below and replaces appInit with a fresh AppInit
        // instance.
        isAppInitOk = true
        SensorsMgr.init(this)
        PSPDFKitMgr.init(this)
        appInit = AppInit()
        appInit?.initApp(this)
    }

    private fun initLogin() {
        HdSdk.initSdk(this, false)
        UserSdk.init(
            this, UserConfig(
                "YOUR_USER_SDK_KEY",
                "YOUR_USER_SDK_SECRET",
                UrlConstant.getBaseUrl(),
                UrlConstant.getProtocolPrivacy(),
                UrlConstant.protocolUser,
                true
            )
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here goes through the getResources override below, which rebuilds them
        // at scale 1.0.
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
        // The locale is read in a different way depending on the SDK level, API 24 and above
        // versus older, and then applied to the whole app.
        var locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LanguageConfigUtil.getSystemLocale(newConfig)
        } else {
            LanguageConfigUtil.getSystemLocaleLegacy(newConfig)
        }
        LanguageConfigUtil.changeAppLanguage(this, locale)
    }

    /**
     * For example, with a system font scale of 1.3, newConfig is given fontScale 1.0 and the
     * resources of a new configuration context are returned. At 1.0, the resources from super come
     * back untouched. A new context is built on every call while the scale differs from 1.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        val newConfig = Configuration()
        newConfig.setToDefaults() // This makes sure we don't unintentionally overriding custom values
        resources.configuration?.let {
            // Any font scale other than 1 builds a context at scale 1.0, and its resources are
            // returned instead of the ones from super.
            if (it.fontScale != 1f) {
                newConfig.fontScale = 1.0f
                return createConfigurationContext(newConfig).resources
            }
        }
        return resources
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String, importance: Int) {
        val channel = NotificationChannel(channelId, channelName, importance)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    private fun initDb() {
        DataBaseMgr.init(applicationContext)
    }

    private fun initRefreshLayout() {
        // Lets vector drawables referenced from resources load through AppCompat on older API
        // levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            WaveSwipeHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setDrawableSize(20f).setTextSizeTitle(12f)
        }

        //设置全局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            //全局设置（优先级最低）
            layout.setEnableLoadMore(false)
            // These defaults apply to every SmartRefreshLayout unless a layout sets its own
            // values, which take precedence over this initializer.
            layout.setEnableAutoLoadMore(true)
            layout.setEnableOverScrollDrag(false)
            layout.setEnableOverScrollBounce(true)//回弹
            layout.setEnableHeaderTranslationContent(false)
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableScrollContentWhenRefreshed(true)
            layout.setPrimaryColorsId(R.color.white, R.color.colorPrimary)//全局设置主题颜色
        }
    }

    private fun setRxJavaErrorHandler() {
        //忽略未被处理的RxJava异常
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer())
    }

    //每次进入后台时就调用的方法
    override fun onGotoBackground() {

    }

    //每次进入前台时就调用的方法
    override fun onGotoForeground() {
    }

    //==========picture_library_engine ==============
    override fun getAppContext(): Context {
        return this
    }


    private fun initLog() {
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine? {
        // A new engine instance is returned on every request.
        return PictureSelectorEngineImp()
    }

    private fun initPictureLib() {
        // Registers this object as the IApp, so the library obtains its context and engine through
        // getAppContext and getPictureSelectorEngine.
        PictureAppMaster.getInstance().app = this
        PictureSelectorCrashUtils.init { t, e -> }
    }

    private fun postSolneRoEvent(event: SolneRoEvent<*>?) {
        // A null event is ignored; any other event goes to the default EventBus.
        if (event == null) return
        EventBus.getDefault().post(event)
    }

    private fun postSolneRoEvent(eventCode: Int) {
        // Wraps the bare code in an event that names this class as its source.
        postSolneRoEvent(SolneRoEvent<Any>(eventCode, AppApplication::class.java))
    }

    //用户已允许“存储空间权限”
    fun onFilePermissionOk() {
        // Forwards to AppInit only after initAppAfterProtocol has created it; before that, the
        // call has no effect.
        appInit?.filePermissionOk(applicationContext)
    }
}
