package com.solnero.androidpdfchanger.model.bean

/** How many PDF pages go into one long image; [value] is that count. */
enum class RCLongImagePageSizeType(val value: Int) {
    Page1(1),
    Page10(10),
    Page20(20);

    /** Label of the choice in tracking events. */
    val typeName: String get() = value.toString()
}
