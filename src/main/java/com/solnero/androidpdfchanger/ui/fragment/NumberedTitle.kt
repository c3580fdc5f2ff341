package com.solnero.androidpdfchanger.ui.fragment

/** [title] followed by its number [index] (the second "自定义项" is "自定义项1"). */
fun numberedTitle(title: String, index: Int): String = "$title$index"
