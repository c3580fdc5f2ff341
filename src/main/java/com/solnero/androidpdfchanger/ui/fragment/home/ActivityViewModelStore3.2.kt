package com.solnero.androidpdfchanger.ui.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore3(
    val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Activity-scoped store, so the view model outlives this fragment's own lifecycle.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
