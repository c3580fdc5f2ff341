/*
 * Image separation reply. Only foreground has no default, so the parser must supply it.
 */
package com.solnero.androidpdfchanger.pdfConverter.net.material

data class MaterialResp(
    var code:Int = 0,
    var message:String = "",
    var foreground:String
)
