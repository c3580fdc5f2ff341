package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/** The screen around a one-page crop (RCInnerCropOneFragment): told when the page is cropped and saved, and when to hide its top bar. */
interface OnInnerCropListener {
    /** The page was cropped (its cropFile written) and is to be processed. */
    fun onOcrResult(resultBean: RCOcrResultBean)

    /** Hides the top bar while a finger is on the crop view ([hide]), shows it again after. */
    fun setTopVisible(hide: Boolean)
}
