/*
 * Function object that writes a computed size straight into the view model's compressSize value.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCCompressSize

class CompressSizeCallback(private val viewModel: RecordViewModel) : (RCCompressSize) -> Unit {
    override fun invoke(p1: RCCompressSize) {
        viewModel.compressSize.value = p1
    }
}
