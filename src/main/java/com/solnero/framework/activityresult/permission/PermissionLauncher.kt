/*
 * Requests one runtime permission through the RequestPermission contract and sends the boolean
 * answer to one of three callbacks set by the caller's PermissionBuilder block. launch stores the
 * callbacks and the permission before starting the request, and onActivityResult reads them back.
 */
package com.solnero.framework.activityresult.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import com.solnero.framework.activityresult.BaseLauncher

/**
 * 权限启动器
 */
class PermissionLauncher : BaseLauncher<String, Boolean>(contracts = ActivityResultContracts.RequestPermission()) {

    var granted: (String) -> Unit = {}

    var denied: (String) -> Unit = {}

    var explained: (String) -> Unit = {}

    /**
     * Holds the permission of the latest launch so onActivityResult can pass it to the callback; a
     * second launch overwrites it.
     */
    var permission = ""

    fun launch(permission: String, builderPermission: PermissionBuilder.() -> Unit) {
        val permissionBuilder = PermissionBuilder()
        permissionBuilder.builderPermission()
        granted = permissionBuilder.granted
        explained = permissionBuilder.explained
        denied = permissionBuilder.denied
        this.permission = permission
        launcher.launch(permission)
    }

    override fun onActivityResult(result: Boolean?) {
        if (result == true) {
            granted.invoke(permission)
        } else {
            // A false or null result goes to denied when the system says a rationale should be
            // shown, and to explained otherwise.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                denied.invoke(permission)
            } else {
                explained.invoke(permission)
            }
        }
    }


}
