package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.bean.HomeMenu

/** The format chosen in the conversion dialog of the reader's bottom tools. */
class PdfToOtherCallback(private val outer: MyPdfActivityBottomMenuClick) : (HomeMenu) -> Unit {
    override fun invoke(menu: HomeMenu) {
        SetListenerMenuCallback(outer.pdfActivity).invoke(menu)
    }
}
