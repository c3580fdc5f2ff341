package com.solnero.androidpdfchanger.ui.viewmodel

import java.io.File

/** Sizes of the files the edit flow works on. */
object FileHelper {
    /** The size in bytes of the PDF at path (0 when it is missing). */
    fun getSizeFromPDF(path: String): Long = File(path).length()
}
