package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.ui.view.graffiti.GraffitiView

/**
 * Runs the sign insertion through [call], then invokes [block] if one was given.
 */
suspend fun BaseSignViewModel.insertSign(view: GraffitiView, block: (()-> Unit)?) {
    // [block] is skipped when null and runs only after [call] returns.
    call { InsertSignInner(this, view).invoke() }
    block?.invoke()
}
