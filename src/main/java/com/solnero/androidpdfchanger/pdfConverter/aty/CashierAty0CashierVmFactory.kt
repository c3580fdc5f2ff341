/*
 * Acts as a no-argument function that returns the activity's default ViewModelProvider.Factory
 * each time it is called.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CashierAty0CashierVmFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
