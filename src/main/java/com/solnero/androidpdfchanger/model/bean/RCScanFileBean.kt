package com.solnero.androidpdfchanger.model.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A document file found on the device, kept in t_scan_file. */
@Entity(tableName = "t_scan_file")
data class RCScanFileBean(
    @PrimaryKey var id: String = "",
    var filePath: String = "",
    var fileName: String = "",
    var lastModification: Long = 0,
    var length: Long = 0,
    var fileType: String = ""
)
