package com.solnero.androidpdfchanger.model.bean

/** Kind of a row of the records table; [value] is the stored number. */
enum class RCRecordType(val value: Int) {
    FILE(0),
    FOLDER(1),
    IDFOLDER(2),
    IDRECORD(3)
}
