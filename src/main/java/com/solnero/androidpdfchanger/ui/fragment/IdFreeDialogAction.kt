/*
 * Starts OCR on the fragment's current record when the user is VIP or the record's OCR type still
 * has free uses, and sets the toggle button to its in-progress state. Otherwise it opens the
 * yearly cashier for that OCR type. With no record, nothing happens.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.view.OcrToggleButton
import com.solnero.androidpdfchanger.manager.UserManager
import UiHelper.AlbumAdapter.AlbumAdapter.util.toCashierType

class IdFreeDialogAction(private val fragment: RCTicket540Fragment) : () -> Unit {
    override fun invoke(): Unit {
        val record = fragment.ocrRecord
        if (record != null) {
            if (UserManager.instance.user.isVip() || Config.instance.hasFreeTimes(record.ocrType)) {
                // This runs in both the VIP case and the free-use case.
                Config.instance.consumeFreeTime(record.ocrType)
                fragment.mDataBinding.ocrToggleButton.applyState(
                    OcrToggleButton.State.OCR_ING
                )
                fragment.ticketViewModel.startOcr(record)
                return Unit
            }
            RouterUtils.navigateToYearCashier(
                fragment.mActivity,
                record.ocrType.toCashierType()
            )
        }
        return Unit
    }
}
