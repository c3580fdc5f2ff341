package com.solnero.wifilibrary.bean

/** A file offered over the Wi-Fi transfer: a row of [com.solnero.wifilibrary.DBManger]. */
class FileItem {
    @JvmField var id: Int = 0
    @JvmField var fileName: String? = null
    @JvmField var filePath: String? = null
    @JvmField var size: Long = 0
    @JvmField var time: Long = 0
    var isSelected: Boolean = false
}
