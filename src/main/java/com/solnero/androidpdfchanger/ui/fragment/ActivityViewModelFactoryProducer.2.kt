package com.solnero.androidpdfchanger.ui.fragment

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Pairs with the activity store so activity-scoped models use the activity's own factory;
     * throws when detached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val activity: ComponentActivity = this.fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
