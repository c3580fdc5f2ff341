/*
 * Operation listener for one sign view on a bound page item that forwards edit-mode changes and
 * delete taps to the view model's onSignChanged, passing the page position, the view and its sign
 * bean.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import android.view.ViewGroup
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.ui.view.sign.NewSignView
import com.solnero.androidpdfchanger.databinding.FragmentPdfImagePreviewSetSignItemBinding
class RCSetSignNewFragmentSetSignNewVmOnBindDataInlinedApplyLambda1(
    private val signView: NewSignView,
    private val signBean: RCSignBean,
    private val vm: RCSetSignNewFragment.SetSignNewVm,
    private val layoutParams: ViewGroup.LayoutParams,
    private val data: RCOcrResultBean,
    private val dataPosition: Int,
    private val dataBinding: FragmentPdfImagePreviewSetSignItemBinding
) : NewSignView.OperationListener {
    override fun onEditModeChanged(inEdit: Boolean) {
        // Passes the new edit state and false as the last flag, which marks the call as an edit
        // toggle and not a delete.
        vm.onSignChanged(dataPosition, signView, signBean, inEdit, false)
    }

    override fun onDeleteClick() {
        // A delete always reports edit mode as off and sets the last flag to true.
        vm.onSignChanged(dataPosition, signView, signBean, false, true)
    }

    /**
     * Moves are ignored.
     */
    override fun onMove(x: Float, y: Float) {

    }
}
