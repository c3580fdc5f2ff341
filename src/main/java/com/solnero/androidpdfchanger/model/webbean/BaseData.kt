/*
 * Generic response pair of a status code and message, defaulting to 0 and "".
 */
package com.solnero.androidpdfchanger.model.webbean

data class BaseData(
    val code: Int = 0,
    val message: String = ""
)
