/*
 * Label record whose equality and hash use only labelName. Labels that differ just in type, time
 * or selection therefore count as duplicates in sets and maps.
 */
package com.solnero.androidpdfchanger.model.bean

data class FileLabelBean(
    var ocrType: RCOcrType,
    var labelName: String,
    var createTime: Long,
    var isSelect: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as FileLabelBean
        return labelName == other.labelName
    }

    override fun hashCode(): Int {
        return labelName.hashCode()
    }
}
