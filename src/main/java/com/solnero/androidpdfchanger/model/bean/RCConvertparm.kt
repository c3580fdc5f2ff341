/*
 * Holds one file version string, which defaults to "0".
 */
package com.solnero.androidpdfchanger.model.bean

data class RCConvertparm(val fileversion:String = "0")
