package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.FragmentPageBinding
import com.solnero.androidpdfchanger.AppHelper

class InitViewFlashAction(
    private val binding: FragmentPageBinding,
    private val fragment: MainFunctionFragment
) : Function0<Unit> {
    override fun invoke() {
        // The camera is switched first, so isBackCamera is read only after switchCamera has
        // returned.
        fragment.mCameraFragment.switchCamera()

        val flashButton = binding.flashButton

        // The flash button is only shown while the back camera is active
        AppHelper.setVisible(flashButton, !fragment.mCameraFragment.isBackCamera())
    }
}
