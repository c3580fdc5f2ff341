/*
 * Reports the response's hd_utm_source only when code is 0; any other code gives an empty string.
 */
package com.solnero.androidpdfchanger.model.bean

data class RCOcpcResult(
    val code: Int,
    var msg: String,
    var data: RCOcpcBean
) {
    fun getSource(): String {

        if (code == 0) {
            data?.let {
                return it.hd_utm_source
            }
        }
        return ""
    }
}
