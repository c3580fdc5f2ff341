/*
 * Handles the format picked in the conversion menu. A non-VIP user with no free uses left for that
 * type goes to the yearly cashier. Otherwise one free use is consumed and the quick-transform
 * screen opens with the record's PDF path and password.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.AppHelper

internal class RCPdfImagePreViewFragmentSetListenerMenuCallback(
    private val outer: RCPdfImagePreViewFragmentSetListener,
) : Function1<HomeMenu, Unit> {
    override fun invoke(homeMenu: HomeMenu) {
        val record = outer.fragment.record
        val path = record.pdfConfig.pdfPath
        // Pdf2Html has an extra allowance: a non-VIP user with no free Pdf2Html uses still
        // proceeds while getRemainTimes() is above zero. Other types skip that check. A null
        // ocrType throws here.
        if (!UserManager.getUserInfo().isVip && !Config.hasFreeTimes(homeMenu.ocrType!!) &&
            (homeMenu.ocrType != RCOcrType.Pdf2Html || UserManager.getRemainTimes() <= 0)
        ) {
            RouterUtils.navigateToYearCashier(
                outer.fragment.mActivity,
                AppHelper.getOcrTypeName(homeMenu.ocrType!!)
            )
        } else {
            // This runs on every allowed path, VIP users included.
            Config.consumeFreeTime(homeMenu.ocrType!!)
            RouterUtils.navigateToQuickTransform(
                outer.fragment.mActivity,
                homeMenu.ocrType!!,
                path,
                outer.fragment.record.pdfConfig.password,
                null,
                null
            )
        }
    }
}
