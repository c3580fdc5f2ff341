/*
 * Turns destPath into a File and passes it with content to FileUtils.saveText, returning its
 * Boolean.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.FileUtils
import java.io.File

suspend fun saveStr2TxtWrite(destPath: String, content: String): Boolean {
    val file = File(destPath)
    return FileUtils.saveText(file, content, false)
}
