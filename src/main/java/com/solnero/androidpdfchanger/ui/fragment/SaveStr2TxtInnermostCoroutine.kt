/*
 * Writes the outer object's content to a File at destPath through FileUtils.saveText, passing
 * false.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.FileUtils
import java.io.File

class SaveStr2TxtInnermostCoroutine(private val parent: SaveStr2TxtInnerCoroutine) {

    suspend operator fun invoke() = FileUtils.saveText(File(parent.parent.destPath),
        parent.parent.content, false)
}
