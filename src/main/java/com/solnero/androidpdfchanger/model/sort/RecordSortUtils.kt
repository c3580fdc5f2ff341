package com.solnero.androidpdfchanger.model.sort

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import java.io.File

/** Orders records by a sort mode of [FileSortModel]; "change time" and size are the PDF file's. */
object RecordSortUtils {
    fun sort(list: List<RCOcrRecordBean>, mode: FileSortModel.ModeItem?): ArrayList<RCOcrRecordBean> {
        val changed = { r: RCOcrRecordBean -> File(r.pdfConfig.pdfPath).lastModified() }
        val size = { r: RCOcrRecordBean -> File(r.pdfConfig.pdfPath).length() }
        val sorted = when (mode?.method ?: ISort.SortMethod.createTimeNew2Old) {
            ISort.SortMethod.nameA2Z -> list.sortedBy { it.recordName }
            ISort.SortMethod.nameZ2A -> list.sortedByDescending { it.recordName }
            ISort.SortMethod.sizeSmall2Big -> list.sortedBy(size)
            ISort.SortMethod.sizeBig2Small -> list.sortedByDescending(size)
            ISort.SortMethod.createTimeOld2New -> list.sortedBy { it.createTime }
            ISort.SortMethod.createTimeNew2Old -> list.sortedByDescending { it.createTime }
            ISort.SortMethod.changeTimeOld2New -> list.sortedBy(changed)
            ISort.SortMethod.changeTimeNew2Old -> list.sortedByDescending(changed)
        }
        return ArrayList(sorted)
    }
}
