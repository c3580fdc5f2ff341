/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared with the
 * activity.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore2(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
