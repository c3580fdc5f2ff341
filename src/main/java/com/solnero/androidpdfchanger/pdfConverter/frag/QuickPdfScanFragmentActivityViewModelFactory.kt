/*
 * Lazily gives back the default ViewModel factory of the activity that hosts the fragment.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class QuickPdfScanFragmentActivityViewModelFactory(
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached yet, so
        // invoke only after attachment.
        val activity: ComponentActivity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }

}
