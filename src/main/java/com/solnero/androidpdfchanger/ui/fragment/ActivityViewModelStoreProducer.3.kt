package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Shares the host activity's store, and requireActivity throws if the fragment is detached.
 */
class ActivityViewModelStoreProducer(val fragment: Fragment): () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().getViewModelStore()
    }

}
