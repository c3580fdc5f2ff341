/*
 * Copies a file to its destination and records the destination's absolute path in the shared
 * reference only when the copied file passes the validity check.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.ZipUtil
import java.io.File
import kotlin.jvm.internal.Ref

private fun copyAndRecordPath(
    f: File,
    destFile: File,
    unzipDir: Ref.ObjectRef<String>
) {
    ZipUtil.copyFile(f, destFile)
    if (FileUtils.isValid(destFile)) {
        unzipDir.element = destFile.absolutePath
    }
}
