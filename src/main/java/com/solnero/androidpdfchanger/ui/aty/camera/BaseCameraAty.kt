/*
 * Base activity for camera screens. Before the subclass builds its views, it makes the window
 * fullscreen and puts a new CameraFrag into the container whose id the subclass gives through
 * cameraLayoutId. getFragment finds the fragment again by that id and returns null if the
 * container holds anything else. Every resume re-checks the camera permission.
 */
package com.solnero.androidpdfchanger.ui.aty.camera

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding
import com.solnero.androidpdfchanger.pdfConverter.aty.BaseHdAty
import com.solnero.androidpdfchanger.camera.CameraFrag
import com.solnero.androidpdfchanger.pdfConverter.utils.PermissionMgr

abstract class BaseCameraAty<T : ViewBinding> : BaseHdAty<T>() {
    override fun preInitViews(savedInstanceState: Bundle?) {
        super.preInitViews(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        supportFragmentManager.beginTransaction().replace(cameraLayoutId, CameraFrag()).commit()
    }
    /*
     * describe :通过ID查找Fragment，需要开发者在BaseCameraAty的子类中指定识别相机Fragment扽容器ID
     */
    fun getFragment(): CameraFrag? = supportFragmentManager.findFragmentById(cameraLayoutId) as? CameraFrag
    @get:IdRes
    abstract val cameraLayoutId: Int
    override fun onResume() {
        super.onResume()
        checkPermissions()
    }

    /*
     * describe :相机权限未授予时关闭页面
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val deniedPermissions = PermissionMgr.getInstance().getDeniedPermissions(this, arrayOf<String>(Manifest.permission.CAMERA))
            // Any non-null result closes the page. Because this runs on each resume, losing the
            // permission while the page is in the background also closes it.
            if (deniedPermissions != null) {
                finish()
            }
        }
    }


}
