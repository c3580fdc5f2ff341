/*
 * Starts the crop screen for the one photo at FileUtils.temppath as a camera-words OCR job that is
 * not an exam, then resets the fragment's capture controls and clears a camera flag on
 * UserManager.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.androidpdfchanger.utils.setEnable
import com.solnero.androidpdfchanger.manager.UserManager

// Sends the captured photo to the crop screen and re-enables the capture controls.
internal fun openCameraCrop(mainFunctionFragment: MainFunctionFragment) {

        // Navigating through mActivity with request code 1 sends any result back to that activity,
        // not to this fragment; the single path goes in a one-item list under "paramOne".
        ARouter.getInstance()
            .build("/app/cropOne")
            .withStringArrayList(
                "paramOne",
                arrayListOf<String>(FileUtils.temppath)
            )
            .withBoolean("fromCamera", true)
            .withBoolean("isExam", false)
            .withSerializable("paramTwo", RCOcrType.CameraWords)
            .navigation(mainFunctionFragment.mActivity, 1)
        // The example view and take control get false here, while switch and album get true.
        mainFunctionFragment.mDataBinding.rlExample.setEnable(false)
        mainFunctionFragment.mDataBinding.lavTake.setEnable(false)
        mainFunctionFragment.mDataBinding.btnSwitch.setEnable(true)
        mainFunctionFragment.mDataBinding.btnAlbum.setEnable(true)
        // All three view flags are set because a view that is disabled or not clickable still
        // ignores taps even when the other flags are true.
        mainFunctionFragment.mDataBinding.viewTab.isClickable = true
        mainFunctionFragment.mDataBinding.viewTab.isEnabled = true
        mainFunctionFragment.mDataBinding.viewTab.isFocusable = true
        mainFunctionFragment.mDataBinding.viewTab.setIsDispatch(true)
        UserManager.isShouldCameraRead = false
    }
