/*
 * Supplies the host activity's ViewModelStore, so the fragment shares view models with its
 * activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment

internal class ActivityViewModelsStoreLambda(private val fragment: Fragment): () -> Any {
    override fun invoke(): Any {
        return this.fragment.requireActivity().viewModelStore
    }
}
