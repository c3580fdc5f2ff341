/*
 * Starts verification of a paper and reports its results to the given callback.
 */
package com.solnero.androidpdfchanger.pdfConverter.component

import com.solnero.androidpdfchanger.model.localbean.PaperData

interface PaperVerifyComponent {
    fun verify(paperData: PaperData, callback: PaperVerifyCallback)
}
