package com.obrodex.frame.base

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * One registered "start activity for result" launcher per screen: register it while the screen is
 * created, then launch intents with the callback that the next result goes to.
 */
class ActivityResultLauncher {
    lateinit var activity: Activity
    lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Intent>
    private var onActivityResult: ((ActivityResult) -> Unit)? = null

    fun register(activity: ComponentActivity) {
        this.activity = activity
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult?.invoke(it)
        }
    }

    fun registerForActivityResult(activity: ComponentActivity) = register(activity)

    fun registerForActivityResult(fragment: Fragment) {
        activity = fragment.requireActivity()
        launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult?.invoke(it)
        }
    }

    fun setOnActivityResult(callback: (ActivityResult) -> Unit) {
        onActivityResult = callback
    }

    fun launch(intent: Intent, onActivityResult: (ActivityResult) -> Unit = {}) {
        setOnActivityResult(onActivityResult)
        launcher.launch(intent)
    }

    /** The callers check the outcome themselves (e.g. a permission granted in settings), so it runs on every return. */
    fun launch(intent: Intent, resultOKCall: () -> Unit) = launch(intent) { _: ActivityResult -> resultOKCall() }
}
