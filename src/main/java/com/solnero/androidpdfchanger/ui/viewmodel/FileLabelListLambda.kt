/*
 * Builds the label list for OCR records: an All entry, then one label per record from its OCR
 * type, description and creation time, deduplicated through a HashSet. A null or empty record list
 * gives an empty list.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.FileLabelBean
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType

@Suppress("SpellCheckingInspection")
internal class FileLabelListLambda(
    private val fileList: List<RCOcrRecordBean>?,
) {
    operator fun invoke(): ArrayList<FileLabelBean> {
        val labelList = arrayListOf<FileLabelBean>()
        if (!fileList.isNullOrEmpty()) {
            labelList.add(FileLabelBean(RCOcrType.All, RCOcrType.All.des, 4070880001000, false))
            fileList.forEach { fileInfo ->
                val localFileLabel = FileLabelBean(
                    fileInfo.ocrType,
                    fileInfo.ocrType.des,
                    fileInfo.createTime,
                    false
                )
                labelList.add(localFileLabel)
            }
        }
        // Drop duplicate labels
        val labelSet = HashSet<FileLabelBean>(labelList)
        // Duplicates are found with FileLabelBean's equals and hashCode. HashSet order is
        // unspecified, so the returned order is arbitrary until FileLabelCallback sorts it.
        labelList.clear()
        labelList.addAll(labelSet)
        return labelList
    }
}
