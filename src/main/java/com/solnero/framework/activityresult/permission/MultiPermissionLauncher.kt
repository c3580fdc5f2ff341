package com.solnero.framework.activityresult.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import com.solnero.framework.activityresult.BaseLauncher

/**
 * 多权限启动器
 */
class MultiPermissionLauncher :
    BaseLauncher<Array<String>, Map<String, Boolean>>(contracts = ActivityResultContracts.RequestMultiplePermissions()) {

    var granted: () -> Unit = {}

    var denied: (List<String>) -> Unit = {}

    var explained: (List<String>) -> Unit = {}

    fun launch(
        permissions: Array<String>,
        denied: (List<String>) -> Unit,
        explained: (List<String>) -> Unit,
        granted: () -> Unit
    ) {
        this.granted = granted
        this.denied = denied
        this.explained = explained
        launcher.launch(permissions)
    }

    override fun onActivityResult(result: Map<String, Boolean>?) {
        val refused = result.orEmpty().filterValues { !it }.keys
        if (refused.isEmpty()) {
            granted.invoke()
            return
        }
        // As in PermissionLauncher: a refusal that may still be asked again goes to denied, one
        // refused for good (no rationale to show) goes to explained.
        val askAgain = refused.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (askAgain.isNotEmpty()) {
            denied.invoke(ArrayList(askAgain))
        } else {
            explained.invoke(ArrayList(refused))
        }
    }
}
