package com.solnero.androidpdfchanger.ui.activity

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the FRAGMENT routes whose class is a dialog fragment ("/app/commonDialog"): shows the
 * dialog and finishes when it is dismissed.
 */
@Route(path = "/app/commonDialog")
@AndroidEntryPoint
class ContainerDialogActivity : Hilt_ContainerDialogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f.tag == TAG && !isChangingConfigurations) finish()
            }
        }, false)
        if (savedInstanceState == null) {
            (intent.routedFragment() as DialogFragment).show(supportFragmentManager, TAG)
        }
    }

    private companion object {
        const val TAG = "routedDialog"
    }
}
