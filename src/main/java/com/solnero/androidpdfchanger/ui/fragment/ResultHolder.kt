package com.solnero.androidpdfchanger.ui.fragment

/** The result a reported dialog event carries; [VoidResult] when it has none. */
sealed class ResultHolder {
    object VoidResult : ResultHolder()
}
