package com.solnero.androidpdfchanger.view

import java.io.File
import java.util.Comparator

/**
 * Orders files newest first by lastModified.
 */
class FileModifiedComparator : Comparator<File> {
    override fun equals(other: Any?): Boolean {
        return true
    }

    override fun compare(o1: File?, o2: File?): Int {
        // A null file throws NullPointerException.
        return compareByModified(file1 = o1!!, file2 = o2!!)
    }

    /**
     * 按最后修改时间排序
     */
    fun compareByModified(file1: File, file2: File): Int {
        // diff > 0 说明file1比file2新
        val diff = file1.lastModified() - file2.lastModified()
        // Testing the sign avoids converting the Long difference to Int, which could overflow.
        if (diff > 0)
            return -1
        else if (diff == (0).toLong())
            return 0
        else
            return 1
        //如果 if 中修改为 返回-1 同时此处修改为返回 1  排序就会是递减
        //如果 if 中修改为 返回 1 同时此处修改为返回 -1  排序就会是递增
    }
}
