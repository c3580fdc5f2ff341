package com.solnero.androidpdfchanger.model.sort

import com.solnero.androidpdfchanger.model.bean.FileLabelBean

/** Newest label first (the "All" label carries a far-future time, so it leads). */
class FileLabelSorter : Comparator<FileLabelBean> {
    override fun compare(a: FileLabelBean, b: FileLabelBean): Int = b.createTime.compareTo(a.createTime)
}
