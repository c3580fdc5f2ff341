package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.CropMoreBinding
/**
 * Locks or unlocks paging of the crop pager.
 */
class CropMoreFragmentPagerLock (val dataBinding: CropMoreBinding) : (Any?) -> Unit {
     override fun invoke(locked: Any?) {
         // Any value other than a non-null Boolean makes this cast throw.
         dataBinding.vpCropMore.setLocked(locked as Boolean)
    }

}
