/*
 * Lists one directory's entries as FileEntityV2 objects, keeping only matching types and names.
 * queryFilesByDir lists entries through AppFileTypeFilter and sorts them with FileComparator. It
 * then checks each entry again with filterFile, the includeDir flag and the name filter. Each
 * entry that passes becomes an entity with a fresh UUID.
 */
package com.solnero.androidpdfchanger.filemanager

import android.text.TextUtils

import com.solnero.androidpdfchanger.constant.Constant
import com.solnero.androidpdfchanger.filter.AppFileTypeFilter
import com.solnero.filemanager.bean.FileEntityV2
import com.solnero.framework.utils.StringUtils

import java.io.File
import java.util.Arrays
import java.util.Locale

object FileSysDatabaseMgr {
    fun queryFilesByDir(dirPath: String, fileTypes: ArrayList<Constant.FileType>, includeDir: Boolean, filterStr: String?): ArrayList<FileEntityV2> {
        var appFiles = ArrayList<FileEntityV2>()
        // listFiles returns null when the path is not a directory or cannot be read. Both that
        // case and an empty listing give an empty result.
        var files = File(dirPath).listFiles(AppFileTypeFilter(fileTypes, includeDir, filterStr))
        if (files == null || files.isEmpty()) {
            return appFiles
        }
        Arrays.sort(files, FileComparator())
        for (file in files) {
            // filterFile returns "dir" for directories, so directories pass this check even with
            // an empty type list and are dropped only by includeDir. With an empty type list,
            // every plain file gives "" and is skipped.
            val type = filterFile(file, fileTypes)
            if (TextUtils.isEmpty(type)) {
                continue
            }
            if (file.isDirectory && !includeDir) {
                continue
            }
            if (!TextUtils.isEmpty(filterStr)) {
                // The match is a case-sensitive substring test. For example, the filter "Rep"
                // keeps Report.pdf but not report.pdf.
                if (!file.name.contains(filterStr!!)) {
                    continue
                }
            }
            appFiles.add(
                FileEntityV2.Builder()
                        .id(StringUtils.newUuid())
                        .name(file.name)
                        .size(file.length())
                        .time(file.lastModified())
                        .path(file.absolutePath)
                        .isDir(file.isDirectory)
                        .type(type).build()
            )
        }
        return appFiles
    }

    /**
     * Takes the text after the last dot of the full path and lowercases it, so /docs/A.PDF gives
     * pdf, which is returned if any listed type contains it. For a path with no dot, lastIndexOf
     * gives -1, start becomes 0, and the whole path is tested.
     */
    private fun filterFile(file: File, fileTypes: ArrayList<Constant.FileType>): String {
        if (file.isDirectory) {
            return "dir"
        }
        //获取文件的路径
        var absolutePath = file.absolutePath
        //获取文件后缀名
        val start = absolutePath.lastIndexOf(".") + 1
        val subStr = absolutePath.substring(start)
        val suffix = subStr.lowercase(Locale.getDefault())
        if (fileTypes.isNotEmpty()) {
            fileTypes.forEach {
                if (it.containsType(suffix)) {
                    return suffix
                }
            }
        }
        return ""
    }

    /**
     * Puts directories first, ordered by case-insensitive name, then files from newest to oldest.
     * For example, a file modified at 2000 ms sorts before one modified at 1000 ms, and equal
     * times compare as 0.
     */
    class FileComparator : Comparator<File> {
        override fun compare(f1: File, f2: File): Int {
            return if (f1.isDirectory && f2.isDirectory) {
                f1.name.lowercase(Locale.getDefault()).compareTo(f2.name.lowercase(Locale.getDefault()))
            } else if (f1.isDirectory && !f2.isDirectory) {
                -1
            } else if (f2.isDirectory && !f1.isDirectory) {
                1
            } else {
                // 使用最新修改时间排序
                if (f1.lastModified() > f2.lastModified()) {
                    -1
                } else if (f1.lastModified() < f2.lastModified()) {
                    1
                } else {
                    0
                }
            }
        }

        override fun hashCode(): Int {
            return super.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            return true
        }

    }
}
