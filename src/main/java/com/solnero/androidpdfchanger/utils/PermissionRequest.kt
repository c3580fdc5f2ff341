package com.solnero.androidpdfchanger.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** One permission of a request. */
class PermissionItem(val permission: String)

/** The permissions a request asks for, in order. */
class PermissionRequestModel {
    val items: MutableList<PermissionItem> = ArrayList()
}

/** A request made at [time] from [activity], with what to run when it is granted or denied. */
class PermissionRecord(
    val time: Long,
    val activity: Activity,
    val onGranted: () -> Unit,
    val onDenied: (() -> Unit)?
)

/**
 * A screen-less fragment that asks the system for the permissions of [requestModel] and reports
 * the outcome to [permissionRecord]: granted when every one is granted. It removes itself after.
 */
class PermissionRequestFragment : Fragment() {
    var requestModel: PermissionRequestModel? = null
    var permissionRecord: PermissionRecord? = null

    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val record = permissionRecord
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (record == null) return@registerForActivityResult
        val granted = result.isNotEmpty() && result.values.all { it } ||
            requestModel?.items.orEmpty().all {
                record.activity.checkSelfPermission(it.permission) == PackageManager.PERMISSION_GRANTED
            }
        if (granted) record.onGranted() else record.onDenied?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = requestModel?.items.orEmpty().map { it.permission }.distinct()
        if (permissions.isEmpty()) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        } else {
            request.launch(permissions.toTypedArray())
        }
    }
}

/** Adds fragments to a manager in one transaction. */
class FragmentHelper(manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    /** Adds [fragment] under [tag]; a [containerId] of 0 adds it without a view. */
    fun show(containerId: Int, fragment: Fragment, tag: String, transit: Int): FragmentHelper {
        transaction.setTransition(if (transit == 1) FragmentTransaction.TRANSIT_FRAGMENT_OPEN else FragmentTransaction.TRANSIT_NONE)
        transaction.add(containerId, fragment, tag)
        return this
    }

    fun commit() {
        transaction.commitAllowingStateLoss()
    }
}
