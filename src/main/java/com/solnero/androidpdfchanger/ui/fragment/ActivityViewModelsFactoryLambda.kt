/*
 * Acts as a factory provider that returns the default view-model factory of the fragment's host
 * activity, so view models are created in the activity's scope.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

internal class ActivityViewModelsFactoryLambda(private val fragment: Fragment): () -> Any {
    override fun invoke(): Any {
        val activity: ComponentActivity = this.fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
