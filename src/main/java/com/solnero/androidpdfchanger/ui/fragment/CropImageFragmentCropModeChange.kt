/*
 * Callback that switches the crop screen's hint text and icon to match the chosen CropMode,
 * reading the fragment's binding afresh on each call.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.ui.view.CropMode

class CropImageFragmentCropModeChange(private val fragment: CropImageFragment) :
    Function1<CropMode, Unit> {
    override fun invoke(mode: CropMode) {
        fragment.mDataBinding.run {
            // Only SMART and FULL change the screen; any other mode leaves the current text and
            // icon as they are.
            when (mode) {
                CropMode.SMART -> {
                    tipText.setText(R.string.tap_to_crop_free)
                    cropIcon.setImageResource(R.drawable.icon_crop)
                }
                CropMode.FULL -> {
                    tipText.setText(R.string.tap_to_crop_4_1)
                    cropIcon.setImageResource(R.drawable.icon_4_1)
                }

                else -> {
                }
            }
        }
    }
}
