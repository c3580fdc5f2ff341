/*
 * Operation listener for one sign view on a page that forwards edit-mode changes and delete taps
 * to the view model's onSignChanged, along with the page position, the view and its sign bean, and
 * ignores moves.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.ui.view.sign.NewSignView

class RCSetSignNewFragmentSetSignNewVmOnBindDataInlinedForEachIndexedLambda1(
    private val signView: NewSignView,
    private val signBean: RCSignBean,
    private val vm: RCSetSignNewFragment.SetSignNewVm,
    private val data: RCOcrResultBean,
    private val dataPosition: Int
) : NewSignView.OperationListener {
    override fun onEditModeChanged(inEdit: Boolean) {
        vm.onSignChanged(dataPosition, signView, signBean, inEdit, false)
    }

    override fun onDeleteClick() {
        // A delete reports edit mode as off and sets the final flag to true.
        vm.onSignChanged(dataPosition, signView, signBean, false, true)
    }

    override fun onMove(x: Float, y: Float) {

    }
}
