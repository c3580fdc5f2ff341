package com.solnero.androidpdfchanger.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

/** Unpacks an archive, reporting each file as soon as it is written. */
object ZipUtils {

    fun interface ZipListener {
        fun onProgress(value: File)
    }

    /** Unpacks [zipPath] into [outDir]; a read or write failure throws. */
    @JvmStatic
    fun unzipFile(zipPath: String, outDir: String?, listener: ZipListener?) {
        val dir = File(outDir!!)
        dir.mkdirs()
        val dirPath = dir.canonicalPath
        ZipInputStream(FileInputStream(zipPath)).use { zin ->
            var entry = zin.nextEntry
            while (entry != null) {
                val target = File(dir, entry.name)
                val targetPath = target.canonicalPath
                if (targetPath != dirPath && !targetPath.startsWith(dirPath + File.separator)) {
                    throw IOException("Entry outside target directory: " + entry.name)
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    FileOutputStream(target).use { zin.copyTo(it) }
                    listener?.onProgress(target)
                }
                entry = zin.nextEntry
            }
        }
    }
}
