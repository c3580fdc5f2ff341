/*
 * Runs the app's startup gate and then hands off to MainAty. onCreate first drops a duplicate
 * launcher launch and starts background init. It then chains two Observables: the protocol step,
 * which passes straight through or waits for the user to agree in a dialog, and the
 * storage-permission check. Post-protocol initialization and install tracking run inside the
 * permission Observable, so they start only after the protocol step emits. getResources pins the
 * font scale to the default, so layouts ignore the system text size.
 */
package com.solnero.androidpdfchanger

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr
import com.solnero.androidpdfchanger.sensors.SensorsMgr
import com.solnero.androidpdfchanger.service.AppJobIntentService
import com.solnero.androidpdfchanger.pdfConverter.utils.PermissionMgr
import com.solnero.androidpdfchanger.ui.dialog.ProtocolDlg
import com.solnero.sensors.utils.SensorsUtil
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.observers.DisposableObserver
import org.json.JSONException
import org.json.JSONObject

class SplashAty : FragmentActivity(), ScreenAutoTracker {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.i("====================SplashAty onCreate ")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            val layoutParams = window.attributes
            // ANDing with the inverse clears only FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and keeps
            // every other window flag as it was.
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.inv()
            window.attributes = layoutParams
        }

        // If other activities already sit below this one in the task, a launcher MAIN relaunch
        // just closes this copy and returns before any initialization runs.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        AppJobIntentService.appStartInit(this)

        // flatMap subscribes to the permission check only after the protocol step emits true.
        // onNext fires once: directory setup and onFilePermissionOk run only when permission is
        // held, but processStart runs either way.
        processProtocol()
            .flatMap { checkFilePermission() }
            .subscribe(object : DisposableObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    if (result) {
                        AppJobIntentService.initAppDir(this@SplashAty)
                        AppApplication.instance()?.onFilePermissionOk()
                    }
                    processStart()
                }

                // Error and completion only dispose the observer; an error never reaches
                // processStart, so nothing navigates.
                override fun onError(e: Throwable) {
                    dispose()
                }

                override fun onComplete() {
                    dispose()
                }
            })
    }


    /**
     * When the protocol still has to be shown, the emitter goes to SplashProtocolListener and
     * nothing is emitted until the user agrees; otherwise true is emitted and completed at once.
     */
    private fun processProtocol(): Observable<Boolean> {
        return Observable.create { emitter ->
            val preferenceMgr = PreferenceMgr.getInstance().commonPreference
            if (preferenceMgr.isShowProtocol()) {
                ProtocolDlg.newInstance().setOnProtocolClickListener(SplashProtocolListener(this, emitter))
                    .show(supportFragmentManager, "")
            } else {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }
    }

    private fun checkFilePermission(): Observable<Boolean> {
        // subscribeActual runs synchronously on the subscribing thread each time flatMap
        // subscribes, because no scheduler is applied in the chain.
        return object : Observable<Boolean>() {
            override fun subscribeActual(observer: Observer<in Boolean>) {
                AppApplication.instance()?.initAppAfterProtocol()
                SensorsMgr.trackInstallation()

                // Below Android M, storage access is granted at install, so the result is true;
                // from M on, the result is true only when getDeniedPermissions returns null for
                // the two storage permissions.
                val result = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    true
                } else {
                    val permissionMgr = PermissionMgr.getInstance()
                    val deniedPermissionList = permissionMgr.getDeniedPermissions(
                        this@SplashAty,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    )
                    deniedPermissionList == null
                }

                observer.onNext(result)
                observer.onComplete()
            }
        }
    }

    private fun processStart() {
        startActivity(Intent(this, MainAty::class.java))
        finish()
        // Passing 0 for both animations after finish suppresses the transition between splash and
        // MainAty.
        overridePendingTransition(0, 0)
    }


    /**
     * Any non-default font scale, such as 1.3, is replaced by a freshly defaulted Configuration,
     * so later reads see fontScale 1.0.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Reading resources runs the getResources override above, which resets the scale before the
     * superclass handles the change.
     */
    override fun onConfigurationChanged(config: Configuration) {
        if (config.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(config)
    }

    // Back is ignored while the splash screen is shown
    override fun onBackPressed() {

    }

    /**
     * Builds the analytics properties for this screen through SensorsUtil.registerActivity, using
     * the screen's label.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return SensorsUtil.registerActivity("启动页")
    }

    /**
     * No screen URL is reported for this page.
     */
    override fun getScreenUrl(): String? {
        return null
    }

}
