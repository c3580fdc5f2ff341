package com.solnero.androidpdfchanger.model.localbean

/** One function tile of the older home page: its title and the operation it starts. */
data class HomeModuleBean(val name: String, val opType: FileOperate)
