/*
 * Returns the hosting activity's default ViewModel factory; requireActivity throws if the fragment
 * is not attached.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
