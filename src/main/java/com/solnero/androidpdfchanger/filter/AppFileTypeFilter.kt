/*
 * Decides which entries of a directory listing are kept. A directory is kept only when it is not
 * hidden and includeDir is true. A file is kept only when it is not hidden, its extension matches
 * one of fileTypes (or no type check applies), and its name contains filterStr when filterStr is
 * non-empty.
 */
package com.solnero.androidpdfchanger.filter

import android.text.TextUtils
import com.solnero.androidpdfchanger.constant.Constant
import java.io.File
import java.io.FilenameFilter

class AppFileTypeFilter(private val fileTypes: ArrayList<Constant.FileType>, private val includeDir: Boolean,
                        private val filterStr: String?) : FilenameFilter {

    override fun accept(dir: File, name: String): Boolean {
        val file = File(dir, name)
        //返回当前目录所有以某一类后缀结尾的文件名
        if (file.isDirectory) { //是目录
            return !file.isHidden && includeDir //不是隐藏文件，是否将目录添加到数据中
        } else { //文件
            // The extension is whatever follows the last dot, so "report.tar.gz" gives "gz". A
            // name with no dot gives the whole name, and a name ending in "." gives "", which
            // skips the type check.
            val type = name.substring(name.lastIndexOf(".") + 1)
            // The extension is lowercased before containsType, so "PDF" and "pdf" are treated
            // alike. An empty fileTypes list lets every file extension through.
            val fileMatched: Boolean = if (fileTypes.isNotEmpty() && !TextUtils.isEmpty(type)) {
                fileTypes.any { it.containsType(type.lowercase()) }
            } else {
                //不需要对文件类型过滤
                true
            }
            var strMatched = false
            if (fileMatched && !file.isHidden) {
                strMatched = if (!TextUtils.isEmpty(filterStr)) {
                    // The match is a case-sensitive substring test on the full name, extension
                    // included.
                    name.contains(filterStr!!)
                } else {
                    true
                }
            }
            return strMatched
        }
    }

}
