package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalRepository

/** A paper-check record holds its report's URL; it has no page results, so nothing is added. */
internal suspend fun LocalRepository.fillOcrResults(list: MutableList<RCOcrResultBean>) {
    list.clear()
}
