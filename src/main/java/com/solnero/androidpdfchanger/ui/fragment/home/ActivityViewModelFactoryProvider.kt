/*
 * Lazily returns the host activity's default ViewModel factory; calling it before the fragment is
 * attached makes requireActivity throw.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().run {
        defaultViewModelProviderFactory
    }
}
