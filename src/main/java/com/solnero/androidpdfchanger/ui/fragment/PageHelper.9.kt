package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.FragmentManager
import base.ui.fragment.FragmentSwitcher
import com.solnero.androidpdfchanger.utils.bindClick
import com.solnero.androidpdfchanger.utils.setVisible

abstract class PageHelper(
    @JvmField val dataBinding: CameraPageBinding,
    @JvmField val pageTag: String
) {

    @JvmField
    var remainingCount = 0
    @JvmField
    var imagePaths = arrayListOf<String>()


    class OcrIdScan(dataBinding: CameraPageBinding, pageTag: String) : PageHelper(dataBinding, pageTag) {
        // Must be assigned before handlerUI runs; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var fragmentManager: FragmentManager

        override fun handlerUI() {
            super.handlerUI()
            // The camera button stays disabled and hidden until Start is tapped, which re-enables
            // it.
            dataBinding.btnCamera.isEnabled = false
            // Dispatch is on while the pages fragment is shown and turned off again once Start
            // switches back to the camera.
            dataBinding.cameraView.setIsDispatch(true)
            dataBinding.pagesContainer.setVisible(true)
            dataBinding.btnAlbum.setVisible(false)
            dataBinding.btnStart.setVisible(true)
            dataBinding.btnCamera.setVisible(false)
            // 2131297518 is the container view id that hosts the pages fragment
            FragmentSwitcher(fragmentManager).run {
                replace(2131297518, getPagesFragment(), null)
                commit()
            }
            dataBinding.btnStart.bindClick {
                dataBinding.btnStart.setVisible(false)
                dataBinding.btnCamera.setVisible(true)
                dataBinding.btnCamera.isEnabled = true
                dataBinding.cameraView.setIsDispatch(false)
                //切回相机时隐藏返回按钮
                dataBinding.btnCameraBack.setVisible(false)
                dataBinding.btnBack.setVisible(true)
                dataBinding.btnAlbum.setVisible(true)
                val fragment = getPagesFragment()
                fragment.mDataBinding.run {
                    viewImageMask.setVisible(true)
                    viewImageMask1.setVisible(true)
                    viewImageDemo.setVisible(false)
                }
                fragment.updateHintByType(fragment.currentIndex)

                // No dialog is shown when there is no item at the current index.
                fragment.pagevm.getItem(fragment.currentIndex)?.let { item ->
                    DialogHelper.showDialog("相机", "证件管理",
                        buttonText = "立即制作",
                        title = item.title)
                }
            }
        }

        override fun getPageType(): Int {
            return getRemainingCount()
        }
    }

}
