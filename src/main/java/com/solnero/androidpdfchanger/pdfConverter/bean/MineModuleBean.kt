package com.solnero.androidpdfchanger.pdfConverter.bean

/** One entry of the profile page's grid: its name and icon. */
data class MineModuleBean(val name: String, val icon: Int)
