/*
 * Decides at launch whether to ask for protocol consent or go straight to the main screen. When
 * SharedFileUtils already holds consent, toHome runs at once; otherwise ProtocolDialog's yes
 * callback reports and stores consent before calling toHome, and its no callback closes the
 * activity. toHome probes hosts, runs preInit, then opens MainActivity.
 */
package com.solnero.androidpdfchanger.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obrodex.frame.base.BaseActivity
import com.solnero.androidpdfchanger.RecognizeApp
import com.solnero.androidpdfchanger.pdfConverter.utils.SharedFileUtils
import com.solnero.androidpdfchanger.ui.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.solnero.androidpdfchanger.base.pref.AppSettings
import com.solnero.androidpdfchanger.utils.YKRSDK
import com.solnero.androidpdfchanger.ui.dialog.ProtocolDialog
import com.solnero.androidpdfchanger.utils.HostProbe

@AndroidEntryPoint
class SplashActivity : BaseActivity() {
    private val loginViewModel : LoginViewModel by viewModels()

    override fun onCreateView(savedInstanceState: Bundle?) {
        // Relaunched on top of an existing task: nothing to show here
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }

        val sharedFileUtils = SharedFileUtils.getInstance(this)
        if (sharedFileUtils.allowedProtocol) {
            // The application instance must already be set at this point
            RecognizeApp.instance!!
            toHome()
        } else {
            ProtocolDialog(this).apply {
                onNo = {
                   finish()
                }
                
                // Consent is reported to the protocol callback before it is saved, and the !!
                // throws if no callback is registered.
                onYes = {
                    RecognizeApp.instance?.protocolCallback!!.onProtocolResult(true,this@SplashActivity)
                    SharedFileUtils.getInstance(this@SplashActivity).allowedProtocol = true
                    AppSettings.passport = true
                    toHome()
                }
            }.show(this)
        }
    }

    fun toHome() {
        HostProbe.probe("host-a.example", "host-b.example", "host-c.example", "host-b.example", "host-d.example", "host-e.example", "host-f.example")
        // lifecycleScope cancels this coroutine if the activity is destroyed before it reaches
        // startActivity.
        lifecycleScope.launch {
            loginViewModel.preInit()
            HostProbe.probe("host-g.example", listener = YKRSDK(application))
            startActivity(Intent(this@SplashActivity,MainActivity::class.java))
            // Passing zero for both animations shows MainActivity with no transition.
            overridePendingTransition(0,0)
            // The splash stays under MainActivity for 1200 ms before it finishes.
            handler.postDelayed({
                finish()
            }, 1200)
        }
    }
}
