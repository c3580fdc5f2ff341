/*
 * Immutable record of title and info, with defaults for toolbar and icon.
 */
package com.solnero.androidpdfchanger.model.bean

data class RCFaqBean(val toolbar: String = "", val title: String, val info: String, val icon: Int = 2131623999)
