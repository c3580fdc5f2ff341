package com.solnero.androidpdfchanger.ui.dialog

/** The buttons of the watermark setting dialog: the five colours, confirm and cancel. */
interface ColorSelectListener {
    fun selectBlack()
    fun selectWhite()
    fun selectBlue()
    fun selectOrange()
    fun selectRed()
    fun confirm()
    fun onCancel()
}
