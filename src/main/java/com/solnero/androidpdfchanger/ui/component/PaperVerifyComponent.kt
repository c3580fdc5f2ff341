/*
 * Starts verifying one PaperData and reports its stages through PaperVerifyCallback.
 */
package com.solnero.androidpdfchanger.ui.component

import com.solnero.androidpdfchanger.model.localbean.PaperData

interface PaperVerifyComponent {

    fun verify(paperData: PaperData, callback: PaperVerifyCallback)

}
