/*
 * Serializable menu entry that pairs a display name with an icon id.
 */
package com.solnero.androidpdfchanger.model.localbean

import java.io.Serializable

data class PdfMenu(val name: String, val iconId: Int) : Serializable
