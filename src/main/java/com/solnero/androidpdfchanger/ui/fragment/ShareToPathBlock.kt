package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCShareType
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the share inputs; the fetch reads them from this instance when it runs.
 */
class ShareToPathBlock(
    val model: OCRResultViewModel,
    val content: String?,
    val name: String,
    val type: RCShareType,
    val fileType: String
) {

    // Runs the share request through the view model's call wrapper, with loading shown.
    suspend operator fun invoke(scope: CoroutineScope) {
        model.call(true) {
            ShareToPathFetch(this@ShareToPathBlock).invoke()
        }
    }

}
