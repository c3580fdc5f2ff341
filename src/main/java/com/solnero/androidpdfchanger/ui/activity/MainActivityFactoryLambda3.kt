/*
 * Wraps an activity as a no-argument function that returns its default ViewModel provider factory.
 */
package com.solnero.androidpdfchanger.ui.activity

import androidx.activity.ComponentActivity

import kotlin.jvm.internal.Lambda

class MainActivityFactoryLambda3(@JvmField val activity: ComponentActivity) :
    Lambda<Any>(0),
    () -> Any {
    /**
     * The factory is looked up again on each invocation.
     */
    override operator fun invoke(): Any = activity.defaultViewModelProviderFactory
}
