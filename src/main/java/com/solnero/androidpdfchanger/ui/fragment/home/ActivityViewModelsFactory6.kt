/*
 * On request, hands back the activity's default ViewModel factory; throws if no activity is
 * attached.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactory6(val fragment:Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
