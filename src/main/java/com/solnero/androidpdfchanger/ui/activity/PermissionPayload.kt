package com.solnero.androidpdfchanger.ui.activity

/** The head picture's permission refused: the picture stays as it is. */
object PermissionPayload : () -> Unit {
    override fun invoke() {}
}
