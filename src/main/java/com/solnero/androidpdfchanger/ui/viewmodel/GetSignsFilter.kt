package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCSign
import com.solnero.androidpdfchanger.utils.FileUtils

import java.io.File

internal class GetSignsFilter(private val block: GetSignsBlock) : (List<RCSign>) -> List<RCSign> {

    // Keeps only the signs whose file is still valid and publishes them.
    override fun invoke(_list: List<RCSign>): List<RCSign> {
        val signs = arrayListOf<RCSign>()
        for (item in _list) {
            if (FileUtils.isValid(File(item.signPicPath))) signs.add(item)
        }
        // An empty or all-invalid input publishes an empty list, replacing any previously
        // published signs.
        block.viewModel._signs.value = signs
        return signs
    }
}
