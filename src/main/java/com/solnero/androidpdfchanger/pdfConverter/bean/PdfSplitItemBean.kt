/*
 * Serializable path-and-index item; only isSelect can change after construction, and it counts in
 * equality.
 */
package com.solnero.androidpdfchanger.pdfConverter.bean

import java.io.Serializable

data class PdfSplitItemBean(val path: String, val index: Int, var isSelect: Boolean) : Serializable
