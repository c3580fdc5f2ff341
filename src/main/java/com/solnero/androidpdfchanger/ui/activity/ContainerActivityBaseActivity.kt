package com.solnero.androidpdfchanger.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obrodex.frame.base.BetterBaseActivity
import com.obrodex.frame.base.BetterBaseFragment
import com.solnero.androidpdfchanger.R

/** Base of the screens that show one fragment over the whole window; the fragment may take the back press. */
abstract class ContainerActivityBaseActivity : BetterBaseActivity() {
    /** The fragment this screen shows. */
    abstract val ticketCropFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, ticketCropFragment).commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val shown = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (shown is BetterBaseFragment && shown.onBackPressed()) return
        super.onBackPressed()
    }
}
