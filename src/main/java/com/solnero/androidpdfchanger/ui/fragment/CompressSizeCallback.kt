/*
 * Stores the received value as the current record's compressed size; any value that is not an
 * RCCompressSize throws at the cast.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCCompressSize

class CompressSizeCallback(private val fragment: RCPdfImagePreViewFragment) : (Any) -> Unit {
    override fun invoke(value: Any) {
        val size = value as RCCompressSize
        fragment.record.pdfConfig.compressSize = size
    }
}
