/*
 * Works like DefaultFactoryProvider: each invoke reads the activity's
 * defaultViewModelProviderFactory, the factory used for ViewModel creation.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
