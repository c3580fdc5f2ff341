/*
 * Reloads the fragment's current record by its id through the view model; record must be non-null.
 */
package com.solnero.androidpdfchanger.ui.fragment

class AddResultBeansAction(private val owner: MultipleImageOcrFragment) : Function0<Unit> {
    override fun invoke() {
        owner.viewModel.getRecordById(owner.record!!.id, true)
    }
}
