package com.solnero.androidpdfchanger.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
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
        ZipInputStream(FileInputStream(zipFile)).use { zin ->
            var entry = zin.nextEntry
            while (entry != null) {
                val target = File(dir, entry.name)
                val base = dir.canonicalPath
                val targetPath = target.canonicalPath
                if (targetPath != base && !targetPath.startsWith(base + File.separator)) {
                    throw IOException("Entry outside target folder: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    FileOutputStream(target).use { zin.copyTo(it) }
                    files.add(target)
                }
                entry = zin.nextEntry
            }
        }
        files
    }.getOrNull()

    @JvmStatic
    fun copyFile(from: File, to: File): Boolean = runCatching { from.copyTo(to, true) }.isSuccess
}
