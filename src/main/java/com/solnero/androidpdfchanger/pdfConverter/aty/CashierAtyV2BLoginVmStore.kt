/*
 * Supplies, on each invoke call, the wrapped activity's ViewModelStore as a no-argument function,
 * so view models share its lifetime.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CashierAtyV2BLoginVmStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
