package com.solnero.androidpdfchanger.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Packs files into a zip archive and unpacks one. */
object ZipUtil {

    /** Packs the files at [paths] (by their names, flat) into the archive [zipPath]. */
    @JvmStatic
    fun zip(paths: List<String>, zipPath: String) {
        File(zipPath).parentFile?.mkdirs()
        ZipOutputStream(FileOutputStream(zipPath)).use { out ->
            for (path in paths) {
                val f = File(path)
                if (!f.isFile) continue
                out.putNextEntry(ZipEntry(f.name))
                FileInputStream(f).use { it.copyTo(out) }
                out.closeEntry()
            }
        }
    }

    /** Unpacks [zipFile] into [dir]; the files written, null when the archive can't be read. */
    @JvmStatic
    fun unzip(zipFile: File, dir: File): List<File>? = runCatching {
        val files = ArrayList<File>()
        ZipUtils.unzipFile(zipFile.path, dir.path) { files.add(it) }
        files
    }.getOrNull()

    @JvmStatic
    fun copyFile(from: File, to: File): Boolean = runCatching { from.copyTo(to, true) }.isSuccess
}
