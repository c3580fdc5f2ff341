/*
 * Base for activities opened from a system share: setup turns off the transition animation, clears
 * the system-bar background flag and requests storage read and write permissions, passing finish
 * and the subclass's onPermissionOk as the two callbacks. A new intent replaces the current one
 * and runs the permission request again.
 */
package com.solnero.androidpdfchanger.ui.aty.sysaction

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.solnero.androidpdfchanger.base.BaseHdTranslateAty
import com.solnero.androidpdfchanger.utils.AppEventLocationUtil

abstract class BaseShareAty : BaseHdTranslateAty() {

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        //取消页面切换动画
        overridePendingTransition(0, 0)
        //清除系统栏背景绘制标记
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val attributes = this@BaseShareAty.window.attributes
            // Masking with the inverted flag clears only that bit; the copy must be assigned back
            // to window.attributes to take effect.
            attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.inv()
            this@BaseShareAty.window.attributes = attributes
        }
        checkPermissionFile()
        AppEventLocationUtil.fromLocationChanged(2)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent lets onPermissionOk read the new intent through getIntent.
        setIntent(intent)
        checkPermissionFile()
    }

    protected abstract fun onPermissionOk()

    /**
     * 检查文件读写权限
     */
    private fun checkPermissionFile() {
        appRequestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
            {
                finish()
            },
            {
                onPermissionOk()
            }
        )
    }

    override fun finish() {
        super.finish()
        //取消页面切换动画
        overridePendingTransition(0, 0)
    }
}
