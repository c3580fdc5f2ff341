package com.solnero.androidpdfchanger.base

import androidx.viewbinding.ViewBinding

abstract class BaseHdTranslateAty : BaseHdAty<ViewBinding>() {

    /**
     * Always null, because this activity type supplies no view binding.
     */
    override fun getBinding(): ViewBinding? {
        return null
    }
}
