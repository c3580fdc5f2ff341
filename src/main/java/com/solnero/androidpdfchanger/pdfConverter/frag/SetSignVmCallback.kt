/*
 * A three-argument callback that ignores the bean and both scroll values and only makes the
 * fragment exit edit mode.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

class SetSignVmCallback(private val fragment: RCSetSignCopyFragment) : kotlin.Function3<RCOcrResultBean, Int, Int, Unit> {
    override fun invoke(bean: RCOcrResultBean, currY: Int, scrollY: Int) {
        fragment.exitEdit()
    }
}
