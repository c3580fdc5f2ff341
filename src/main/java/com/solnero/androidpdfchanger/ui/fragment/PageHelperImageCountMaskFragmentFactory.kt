package com.solnero.androidpdfchanger.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ui.fragment.scancount.ImageCountMaskFragment

/**
 * Each invoke builds a fresh ImageCountMaskFragment carrying ocrType, so callers get a new
 * instance per call.
 */
class PageHelperImageCountMaskFragmentFactory (private val ocrType: RCOcrType) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return ImageCountMaskFragment().apply {
            arguments = Bundle().apply {
                // The receiving fragment must read ocrType back under this same key (this helper's, not
                // the new fragment's own still-empty ocrType).
                putSerializable("paramOne", this@PageHelperImageCountMaskFragmentFactory.ocrType)
            }
        }
    }
}
