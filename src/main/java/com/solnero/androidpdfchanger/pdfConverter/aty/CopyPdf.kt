package com.solnero.androidpdfchanger.pdfConverter.aty

import java.io.File

/** Copies the PDF at src to dst (its folder made when missing), replacing dst. */
fun copyPdf(src: String, dst: String) {
    val target = File(dst)
    target.parentFile?.mkdirs()
    File(src).copyTo(target, overwrite = true)
}
