package com.solnero.androidpdfchanger.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obrodex.frame.base.BetterBaseActivity

/** An activity that shows the one fragment [createFragment] makes, over its whole window (the program's base, which its fragments take as their host). */
abstract class BaseFragmentActivity : BetterBaseActivity() {

    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, createFragment())
                .commitNow()
        }
    }
}
