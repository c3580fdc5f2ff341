package com.solnero.framework.activityresult

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/**
 * One Activity Result API launcher for a contract: registered while its screen is created, then
 * launched; each result goes to [onActivityResult].
 */
abstract class BaseLauncher<I, O>(private val contracts: ActivityResultContract<I, O>) {

    lateinit var launcher: ActivityResultLauncher<I>

    lateinit var activity: Activity

    fun registerForActivityResult(activity: ComponentActivity) {
        this.activity = activity
        launcher = activity.registerForActivityResult(contracts) { onActivityResult(it) }
    }

    fun registerForActivityResult(fragment: Fragment) {
        activity = fragment.requireActivity()
        launcher = fragment.registerForActivityResult(contracts) { onActivityResult(it) }
    }

    abstract fun onActivityResult(result: O?)
}
