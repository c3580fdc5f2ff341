/*
 * Shows ShareFragment in a window that sits at the bottom of the screen and closes when touched
 * outside. The launching intent's extras become the fragment's arguments.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/share")
@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity() {

    override fun createFragment(): Fragment = ShareFragment().apply {
        arguments = intent.extras
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(true)
    }


    override fun onStart() {
        super.onStart()
        // The window gravity is set on each start.
        window.setGravity(Gravity.BOTTOM)
    }

}
