package com.solnero.androidpdfchanger.pdfConverter.aty

import androidx.lifecycle.Observer

/** Forwards every observed value to the given callback. */
class ObserverAdapter<T>(private val call: (T) -> Unit) : Observer<T> {
    /**
     * Every value, repeats included, is passed to call unchanged.
     */
    override fun onChanged(value: T) {
        call.invoke(value)
    }
}
