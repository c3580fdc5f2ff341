package com.solnero.androidpdfchanger.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts every FRAGMENT route as a full page ("/app/common"); PretreatmentServiceImpl sends those
 * routes here with the fragment's path.
 */
@Route(path = "/app/common")
@AndroidEntryPoint
class ContainerActivity : Hilt_ContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, intent.routedFragment())
                .commitNow()
        }
    }

    /** The result of a screen the shown fragment opened through the router (started from this activity) goes to it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(android.R.id.content)?.onActivityResult(requestCode, resultCode, data)
    }
}
