/*
 * Process-wide mutable holder for the current parent id and vertical-words flag.
 */
package com.solnero.androidpdfchanger.model.bean

object RCRecordConstant {
    var CURRENT_PARENT_ID: String = ""
    var IS_VERTICAL_WORDS = false
}
