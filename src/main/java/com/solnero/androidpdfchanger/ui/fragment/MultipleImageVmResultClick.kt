/*
 * Invoked as a no-argument function, shows a dialog, then hands the held OCR result to the
 * adapter's click callback.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.utils.DialogHelper

class MultipleImageVmResultClick(val adapter: ImageAdapter, val data: RCOcrResultBean) : () -> Unit {
    override fun invoke() {
        DialogHelper.showDialog("\u626b\u63cf\u7ed3\u679c", null, null, "\u67e5\u770b\u8bc6\u522b\u7ed3\u679c")
        // Nothing is forwarded when no callback is set; the single result goes as a one-element
        // list.
        adapter.itemClickCallback?.invoke(listOf(data))
    }
}
