/*
 * Holds a single mutable url string, with data-class equality and copy.
 */
package com.solnero.androidpdfchanger.model.bean

data class RCFileInfoBean (
    var url: String,
)
