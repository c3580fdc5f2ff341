/*
 * Sets up process-wide services once at startup. It keeps the application context in a companion
 * property and creates the WeChat and QQ API objects that BaseActivity holds statically. It then
 * configures Umeng analytics and initialises the Unicorn SDK with an image loader built on this
 * context.
 */
package com.solnero.androidpdfchanger

import android.app.Application
import android.content.Context
import com.solnero.androidpdfchanger.base.BaseActivity
import com.solnero.androidpdfchanger.util.ContextImageLoader
import com.qiyukf.unicorn.api.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlin.properties.Delegates

class MyApplication : Application() {

    //register to wx
    private fun registerWechat(appId: String) {
        // registerApp is given the same appId used to create the API object, so both calls must
        // receive the same value.
        BaseActivity.wxApi = WXAPIFactory.createWXAPI(this, appId, true)
        BaseActivity.wxApi.registerApp(appId)
    }

    //register qq
    private fun registerTencent(appId: String) {
        BaseActivity.tencent = Tencent.createInstance(appId, this)
    }

    private fun initUnicorn() {
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", createOptions(), ContextImageLoader(this))
    }

    private fun initStub() {
    }

    override fun onCreate() {
        super.onCreate()
        // context is assigned before any other setup, so code reached from the SDK calls below can
        // already read MyApplication.context.
        context = applicationContext
        registerWechat("YOUR_WECHAT_APP_ID")
        registerTencent("YOUR_QQ_APP_ID")
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null)
        UMConfigure.setLogEnabled(true)
        // Automatic activity duration tracking is switched off and the normal scenario type is
        // used.
        MobclickAgent.openActivityDurationTrack(false)
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)
        initUnicorn()
        initStub()
    }

    private fun createOptions(): YSFOptions {
        val options = YSFOptions()
        // Only the status bar notification config is set, and all other options keep their
        // defaults.
        options.statusBarNotificationConfig = StatusBarNotificationConfig()
        return options
    }

    companion object {
        /**
         * Delegates.notNull makes any read before onCreate throw IllegalStateException. Because of
         * the private setter, onCreate is the only writer.
         */
        var context: Context by Delegates.notNull()
            private set
    }

}
