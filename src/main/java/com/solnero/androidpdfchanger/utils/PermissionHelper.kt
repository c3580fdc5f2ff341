/*
 * Collects the app's runtime-permission requests, and every entry point ends up in
 * requestPermissions. That method checks each permission in an array and runs the granted callback
 * at once when all are held. Otherwise it shows a bottom dialog whose reload action is the
 * deferred system request built by showPermissionDescriptionDialog. That action attaches a
 * PermissionRequestFragment carrying a PermissionRequestModel and a PermissionRecord, which holds
 * both callbacks. On Android 11 and later, storage requests can wrap the granted callback so that
 * it then checks all-files access and, if it is missing, opens the system settings screen through
 * the activity's own result launcher.
 */
package com.solnero.androidpdfchanger.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.solnero.androidpdfchanger.pdfConverter.aty.UninstallActivity
import com.solnero.androidpdfchanger.pdfConverter.aty.paper.PaperCheckAty
import com.solnero.androidpdfchanger.ui.activity.receive.BaseReceiveActivity
import com.obrodex.frame.base.ActivityResultLauncher
import com.obrodex.frame.base.BaseActivity

import com.solnero.androidpdfchanger.utils.PermissionRequestModel
import com.solnero.androidpdfchanger.utils.PermissionRequestFragment
import com.solnero.androidpdfchanger.utils.PermissionItem
import com.solnero.androidpdfchanger.ui.dialog.BottomPermissionDialog


object PermissionHelper {
    /**
     * 请求相机与存储权限
     * @param activity  请求权限的Activity
     * @param call 授权成功的回调
     * @param onDenied  授权失败的回调
     */
    fun requestCameraAndStoragePermissions(
        activity: AppCompatActivity,
        call: () -> Unit,
        onDenied: (() -> Unit)? = null,
        requestStorage: Boolean
    ) {
        // The camera and both storage permissions pass the same all-or-nothing check, so call runs
        // only when all three are held; no all-files access step is added on this path.
        requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            call,
            onDenied
        )
    }

    /**
     * 请求存储权限
     * */
    fun requestStoragePermission(
        activity: AppCompatActivity,
        call: () -> Unit,
        onDenied: (() -> Unit)? = null,
        requestManageFile: Boolean = true,
    ) {
        // The granted callback depends on the platform: on Android 11 (R) or later with
        // requestManageFile true it is the wrapper below, otherwise call is passed unchanged. For
        // example, requestManageFile = false on Android 13 runs call right after the runtime
        // grant.
        requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            onGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && requestManageFile) {
                {
                    // The wrapper runs only once the runtime permissions are held; if all-files
                    // access is already on, call runs without opening settings.
                    if (Environment.isExternalStorageManager()) {
                        call.invoke()
                    } else {
                        // The settings screen for all-files access is opened for a single app.
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        // A "package" URI with this app's package name points that screen at this
                        // app's own toggle.
                        intent.setData(Uri.fromParts("package", activity.packageName, null))
                        // The activity's type is tested in this order, and the first match
                        // supplies the launcher that opens settings and hears the result.
                        if (activity is BaseActivity) {
                            // Access is read again in the result callback because the user can
                            // leave settings without turning the toggle on; in that case onDenied
                            // runs, if given.
                            activity.recordResultLive.launch(intent, resultOKCall = {
                                if (Environment.isExternalStorageManager()) {
                                    call.invoke()
                                } else {
                                    onDenied?.invoke()
                                }
                            })
                        } else if (activity is PaperCheckAty) {
                            activity.activityResultLauncher.launch(intent, resultOKCall = {
                                if (Environment.isExternalStorageManager()) {
                                    call.invoke()
                                } else {
                                    onDenied?.invoke()
                                }
                            })
                        } else if (activity is BaseReceiveActivity) {
                            activity.resultLauncher.launch(intent, resultOKCall = {
                                if (Environment.isExternalStorageManager()) {
                                    call.invoke()
                                } else {
                                    onDenied?.invoke()
                                }
                            })
                        } else if (activity is UninstallActivity) {
                            activity.activityResultLauncher.launch(intent, resultOKCall = {
                                if (Environment.isExternalStorageManager()) {
                                    call.invoke()
                                } else {
                                    onDenied?.invoke()
                                }
                            })
                        }
                    }
                }
            } else call,
            onDenied = onDenied
        )
    }

    /**
     * Runs onGranted at once when every permission is already held, and otherwise explains the
     * request in a bottom dialog before asking the system.
     */
    fun requestPermissions(
        activity: AppCompatActivity,
        permission: Array<String>,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)?
    ) {
        // all() stops at the first permission not granted and returns true for an empty array, so
        // an empty request runs onGranted straight away. For example, with CAMERA granted but
        // READ_EXTERNAL_STORAGE denied the result is false and the dialog is shown.
        val isPermissionGranted = permission.all { permission: String ->
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionGranted) {
            onGranted()
        } else {
            // The request action is built here but only returned as a lambda, so nothing is asked
            // of the system until the dialog calls onReload; onCancel receives onDenied, which may
            // be null.
            BottomPermissionDialog(
                activity = activity,
                permissions = permission,
                isReload = false,
                onReload = showPermissionDescriptionDialog(activity, onGranted, permission, onDenied),
                onCancel = onDenied
            ).showFromBottom()
        }
    }

    /**
     * The system request behind a permission explanation: the returned action asks for [permission]
     * through a screen-less fragment and then runs [onGranted] or [onDenied].
     */
    fun showPermissionDescriptionDialog(
        activity: AppCompatActivity,
        onGranted: () -> Unit,
        permission: Array<String>,
        onDenied: (() -> Unit)?
    ): () -> Unit = {
            val model = PermissionRequestModel()
                .apply {
                    // One PermissionItem per permission, in array order.
                    permission.forEach {
                        items.add(PermissionItem(it))
                    }
                }
            val recordRequest = PermissionRecord(
                System.currentTimeMillis(),
                activity,
                onGranted = onGranted,
                onDenied = onDenied
            )
            FragmentHelper(activity.supportFragmentManager)
                .apply {
                    // The fragment receives the model and the record before the transaction is
                    // committed, so it has the permission list and both callbacks when it starts;
                    // it is added under the tag "permission".
                    show(
                        0,
                        PermissionRequestFragment()
                            .apply {
                                // The model tells the fragment which permissions to ask for.
                                this.requestModel = model
                                // The record carries the request time, the activity and the
                                // callbacks for the fragment to run on the outcome.
                                this.permissionRecord = recordRequest
                            }, "permission", 1
                    )
                }.commit()
    }

    /** Explains and asks for [permissions], then runs [call] once they are granted. */
    fun showPermissionDescriptionDialog(activity: AppCompatActivity, permissions: Array<String>, call: () -> Unit) =
        requestPermissions(activity, permissions, call, null)

    /** Explains and asks for the storage permission, then runs [call]. */
    fun showPermissionDescriptionDialog(activity: AppCompatActivity, call: () -> Unit) =
        requestStoragePermission(activity, call)

    /** The storage permission (with all-files access from Android 11), then [onGranted]. */
    fun requestPermission(
        activity: AppCompatActivity,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)? = null,
        cancelable: Boolean = false
    ) = requestStoragePermission(activity, onGranted, onDenied)

    /**
     * Runs the same storage request as request, with no denied callback, so a refusal only closes
     * the flow.
     */
    fun requestPermission(activity: AppCompatActivity, granted: () -> Unit, canAskAgain: Boolean) =
        requestStoragePermission(activity, granted)

    /**
     * Storage permission with all-files access from Android 11, with no denied callback.
     */
    fun request(activity: AppCompatActivity, onGranted: () -> Unit) = requestStoragePermission(activity, onGranted)

    /** Reading the pictures of the album; [result] hears whether it was granted. */
    fun requestPermissions(activity: AppCompatActivity, result: (Boolean) -> Unit) =
        requestPhotoPermission(activity, { result(true) }, { result(false) })

    /** The camera (and storage) permissions of the OCR camera, then [onGranted]. */
    fun requestOcrCameraPermissions(activity: AppCompatActivity, onGranted: () -> Unit, onDenied: (() -> Unit)? = null) =
        requestCameraAndStoragePermissions(activity, onGranted, onDenied, true)

    /** Reading the pictures of the album, then [onGranted]. */
    fun requestPhotoPermission(activity: AppCompatActivity, onGranted: () -> Unit, onDenied: (() -> Unit)? = null, isReload: Boolean = false) =
        requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), onGranted, onDenied)

    /** [call] preceded, from Android 11, by the all-files access that storage work needs. */
    fun appendManagerStorePermission(call: () -> Unit, activity: AppCompatActivity, onDenied: (() -> Unit)?): () -> Unit =
        { requestStoragePermission(activity, call, onDenied) }
}
