package com.solnero.androidpdfchanger.ui.dialog


/**
 * Stateless, so one shared instance serves every permission request.
 */
object RCUpdateNewFolderDialogPermissionDenied : Function0<Unit> {
    // Nothing happens when the permission is denied
    override fun invoke() {}
}
