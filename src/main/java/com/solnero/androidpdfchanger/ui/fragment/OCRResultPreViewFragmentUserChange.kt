/*
 * Asks the preview fragment to refresh error correction whenever a user update arrives, ignoring
 * the user value.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCUser

class OCRResultPreViewFragmentUserChange(private val fragment: OCRResultPreViewFragment) :
    Function1<RCUser, Unit> {

    override fun invoke(p1: RCUser) {
        fragment.refreshErrorCorrection()
    }

}
