/*
 * Serializable pairing of a name with an icon id; equality and hashing compare both fields.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean

import java.io.Serializable

data class PdfMenu(val name: String, val iconId: Int) : Serializable
