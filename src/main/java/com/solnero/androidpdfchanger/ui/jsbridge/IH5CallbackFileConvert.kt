package com.solnero.androidpdfchanger.ui.jsbridge

/**
 * Host actions that JsInvokeFileConvert runs on the main thread when the web page calls it.
 */
interface IH5CallbackFileConvert {
    fun gotoH5PayAty()
    fun gotoConverter()
    fun dlgDismiss()
}
