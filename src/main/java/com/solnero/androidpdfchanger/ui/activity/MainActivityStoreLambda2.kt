/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore.
 */
package com.solnero.androidpdfchanger.ui.activity

import androidx.activity.ComponentActivity

import kotlin.jvm.internal.Lambda

class MainActivityStoreLambda2(@JvmField val activity: ComponentActivity) :
    Lambda<Any>(0),
    () -> Any {
    /**
     * The store is fetched on every call, not held from construction.
     */
    override operator fun invoke(): Any = activity.viewModelStore
}
