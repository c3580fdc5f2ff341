package com.solnero.androidpdfchanger.ui.dialog

/** The buttons of the dialog that clears or edits a record's watermark. */
interface WaterMarkPresenter {
    fun clear()
    fun edit()
    fun cancel()
}
