/*
 * Forwards the chosen menu item to the activity's pdfToOther together with the current record's
 * PDF path, and throws if the record is null.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.bean.HomeMenu

/**
 * 菜单点击回调：按所选菜单处理当前 PDF
 */
internal class SetListenerMenuCallback(private val activity: MyPdfActivity) : (HomeMenu) -> Unit {
    override fun invoke(menu: HomeMenu) {
        activity.pdfToOther(menu, activity.record!!.pdfConfig.pdfPath)
    }
}
