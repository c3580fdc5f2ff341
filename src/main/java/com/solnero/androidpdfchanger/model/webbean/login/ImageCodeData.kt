/*
 * Same code-and-message pair, marked Serializable so it can travel through Java serialization.
 */
package com.solnero.androidpdfchanger.model.webbean.login

import java.io.Serializable

data class ImageCodeData(
        val code: Int = 0,
        val message: String = ""
):Serializable
