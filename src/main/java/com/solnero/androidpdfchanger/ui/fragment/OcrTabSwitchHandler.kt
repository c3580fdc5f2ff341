/*
 * Maps the toggle's tab choice to a ViewPager page: TAB_INFO selects page 0 and every other tab
 * selects page 1, each after a DialogHelper.show call with a tab label.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.view.OcrToggleButton
import com.solnero.androidpdfchanger.utils.DialogHelper

class OcrTabSwitchHandler(private val fragment: RCTicket540Fragment) :
    (OcrToggleButton.Tab) -> Unit {
    override fun invoke(tab: OcrToggleButton.Tab) {
        if (tab == OcrToggleButton.Tab.TAB_INFO) {
            DialogHelper.show("证件结果页", name = "信息tab")
            fragment.mDataBinding.viewPager.currentItem = 0
        } else {
            DialogHelper.show("证件结果页", name = "文件tab")
            fragment.mDataBinding.viewPager.currentItem = 1
        }
    }
}
