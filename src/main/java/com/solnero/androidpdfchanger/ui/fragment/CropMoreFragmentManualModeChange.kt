/*
 * Casts the incoming value to Boolean and hands it to the fragment's updateBottomTypes.
 */
package com.solnero.androidpdfchanger.ui.fragment

class CropMoreFragmentManualModeChange (val fragment: CropMoreFragment) : (Any?) -> Unit {
     override fun invoke(isManual: Any?) {
         fragment.updateBottomTypes(isManual as Boolean)
    }
}
