/*
 * Supplies, on each invoke call, the wrapped activity's default ViewModelProvider.Factory as a
 * no-argument function, reading the property afresh each time.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class CashierAtyV2BCashierVmFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
