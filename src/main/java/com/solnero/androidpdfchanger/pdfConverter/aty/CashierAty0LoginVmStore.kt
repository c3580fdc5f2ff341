/*
 * Acts as a no-argument function that returns the activity's own ViewModelStore on every call.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CashierAty0LoginVmStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
