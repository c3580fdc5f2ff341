/*
 * Activity base for screens without view binding; getBinding always returns null.
 */
package com.solnero.androidpdfchanger.base

import androidx.viewbinding.ViewBinding
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty

abstract class BaseHdTranslateAty : BaseHdAty<ViewBinding>() {

    override fun getBinding(): ViewBinding? {
        return null
    }
}
