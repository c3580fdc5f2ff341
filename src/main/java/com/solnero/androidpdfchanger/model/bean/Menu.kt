package com.solnero.androidpdfchanger.model.bean

/** One choice of a type menu (ID photo kinds, counting models). */
data class Menu(val nameRes: Int, val icon: Int, val ocrType: RCOcrType) : java.io.Serializable
