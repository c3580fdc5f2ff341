/*
 * Yields the hosting activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelsStore5(val fragment:Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
